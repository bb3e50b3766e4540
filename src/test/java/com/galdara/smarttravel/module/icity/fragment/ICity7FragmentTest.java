package com.galdara.smarttravel.module.icity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.fragment.FigureRuleOfLawFragment;
import com.galdara.smarttravel.module.home.fragment.RuralInfoFragment;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeDetailActivity;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.DoubleClickUtil;

/**
 * I01: on the city tab of the main screen, the top-menu entry 网上12345 opens a type-3 consultation for a resident with a house, and 招聘信息 the job list;
 * the header arrow's area sheet shows each picked level beside the next 请选择, and a touch on a level goes back to it.
 * H34: the tab's 数字法治 page scrolls to its last row, which shows whole and opens its article.
 * N33: the tab's 乡村振兴 page shows its 美丽乡村 rows, and its 资讯 tab, beside 消费, moves the bar under it and shows the info page's list;
 * when its banner request fails, the server's message is shown.
 * I02: on the tab's first page, a touch on a banner ad that names no jump type opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ICity7FragmentTest {

    private static final String AREAS = "/system/api/app/getOpenSSXTemp";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void menuOpensOnlineConsultation() {
        SignedIn.resident();
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ICity7Fragment city = (ICity7Fragment) main.tabFragments.get(0);
        assertTrue(city.isVisible());

        ((View) Screen.findText(city.rvICityMenu, "网上12345").getParent()).performClick();
        Intent consult = shadowOf(main).getNextStartedActivity();
        assertEquals(ConsultingOnlineActivity.class.getName(), consult.getComponent().getClassName());
        assertEquals("3", consult.getStringExtra("formType"));
        assertEquals("网上12345", consult.getStringExtra("formTypeTitle"));

        ((View) Screen.findText(city.rvICityMenu, "招聘信息").getParent()).performClick();
        assertEquals(JobRecommendListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The header arrow's area sheet: each pick adds its level to the header row, before 请选择.
        backend.answer(AREAS, "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"33\",\"name\":\"浙江省\"}]}");
        Screen.tap(city.getView().findViewById(R.id.ivAreaNameArrow));
        Backend.waitFor(() -> city.areaSheetAdapter != null && city.areaSheetAdapter.getData().size() == 1);
        backend.answer(AREAS, "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"3311\",\"name\":\"丽水市\"}]}");
        pickArea(city, "浙江省");
        backend.answer(AREAS, "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"331102\",\"name\":\"莲都区\"}]}");
        pickArea(city, "丽水市");
        assertTrue("the header row has height", city.areaHeaderList.getHeight() > 0);
        View province = Screen.findText(city.areaHeaderList, "浙江省");
        assertTrue("浙江省 shown in the header row", province.isShown() && province.getGlobalVisibleRect(new Rect()));
        Screen.assertBeside("丽水市 beside 浙江省", province, Screen.findText(city.areaHeaderList, "丽水市"));
        View next = Screen.findText(city.areaHeaderList, "请选择");
        Screen.assertBeside("请选择 beside 丽水市", Screen.findText(city.areaHeaderList, "丽水市"), next);
        assertTrue("请选择 shown in the header row", next.getGlobalVisibleRect(new Rect()));
        // A touch on 浙江省 goes back to its level: the cities under it load again and 丽水市 leaves the row.
        backend.answer(AREAS, "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"3311\",\"name\":\"丽水市\"}]}");
        Screen.tap(province);
        Backend.waitFor(() -> city.areaHeaderAdapter.getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String body = backend.request(AREAS).getBody().readUtf8();
        assertTrue(body, body.contains("parentId=33&") && body.contains("level=2"));
        assertNull(Screen.findText(city.areaHeaderList, "丽水市"));
        Screen.assertBeside("请选择 beside 浙江省", Screen.findText(city.areaHeaderList, "浙江省"), Screen.findText(city.areaHeaderList, "请选择"));
    }

    /** Touches the named area in the open area sheet and waits until the header row holds it before 请选择. */
    private static void pickArea(ICity7Fragment city, String name) {
        int levels = city.areaHeaderAdapter.getData().size();
        DoubleClickUtil.lastClickTime = 0; // a click of an earlier test in this JVM is not a double click
        Screen.tap(Screen.findText(city.areaHeaderList.getRootView().findViewById(R.id.rv_area), name));
        Backend.waitFor(() -> city.areaHeaderAdapter.getData().size() == levels + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void ruleOfLawPageScrollsToItsLastRow() {
        SignedIn.resident();
        backend.answer("/yard/appArticleTwo/szfz/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"id\":\"A1\",\"title\":\"民法典解读\",\"thumbnail\":\"t.png\"},{\"id\":\"A2\",\"title\":\"普法动态\",\"thumbnail\":\"t.png\"}]}}");
        ICity7Fragment city = cityPageOpened("数字法治");
        FigureRuleOfLawFragment law = (FigureRuleOfLawFragment) city.tabFragments.get(2);
        Backend.waitFor(() -> law.dynamicList.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();

        View last = law.rvDynamic.getLayoutManager().findViewByPosition(1);
        assertNotNull("the last row is laid out", last);
        scrolledIntoView(last);
        Rect seen = new Rect();
        assertTrue(last.getGlobalVisibleRect(seen));
        assertEquals(last.getHeight(), seen.height());
        Screen.tap(last);
        Intent detail = shadowOf(city.getActivity()).getNextStartedActivity();
        assertEquals(SafeKnowledgeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("A2", detail.getStringExtra("id"));
    }

    @Test
    public void villagePageShowsItsRowsAndInfoPage() {
        SignedIn.resident();
        backend.answer("/yard/app/carousel/selectCarouselList", "{\"code\":0,\"msg\":\"\",\"data\":[]}");
        backend.answer("/yard/app/country/selectCountryList", "{\"code\":0,\"msg\":\"\",\"data\":{\"rows\":["
                + "{\"id\":5,\"title\":\"花溪村\",\"mediaType\":0,\"createTime\":\"2024-05-01 10:00\",\"coverUrl\":\"c.png\"}]}}");
        backend.answer("/app-server/recruitment/getAPPRecruitment", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"id\":8,\"positionName\":\"果园管理员\"}]}}");
        ICity7Fragment city = cityPageOpened("乡村振兴");
        CityMainVillageProsperFragment village = (CityMainVillageProsperFragment) city.tabFragments.get(3);
        Backend.waitFor(() -> Screen.findText(village.culturalTravelList, "花溪村") != null);
        assertTrue(scrolledIntoView(Screen.findText(village.culturalTravelList, "花溪村")).getGlobalVisibleRect(new Rect()));
        Screen.assertBeside("消费 left of 资讯 on one row", Screen.findText(village.rlConsume, "消费"), Screen.findText(village.rlInfo, "资讯"));
        assertTrue("消费 bar shown", barShown(village.vConsumeTag));
        assertEquals(View.GONE, village.vInfoTag.getVisibility());

        tapAndLetThePageTurn(Screen.findText(village.rlInfo, "资讯"));
        assertTrue("资讯 bar shown", barShown(village.vInfoTag));
        assertEquals(View.GONE, village.vConsumeTag.getVisibility());
        RuralInfoFragment info = (RuralInfoFragment) village.fragments.get(1);
        Backend.waitFor(() -> Screen.findText(info.rvJobs, "果园管理员") != null);
        assertTrue(scrolledIntoView(Screen.findText(info.rvJobs, "果园管理员")).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void bannerAdWithoutJumpTypeOpensNothing() {
        SignedIn.resident();
        backend.answer("/app-server/advert/getAdvertList", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":7,\"name\":\"春耕\",\"image\":\"a.png\"}]}");
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        ICity7Fragment city = (ICity7Fragment) main.tabFragments.get(0);
        CityMainRecommendFragment recommend = (CityMainRecommendFragment) city.tabFragments.get(0);
        Backend.waitFor(() -> recommend.banner.getViewPager().getChildCount() == 1);
        shadowOf(main).clearNextStartedActivities();

        Screen.tap(scrolledIntoView(recommend.banner.getViewPager().getChildAt(0)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void villageBannerFailureShowsTheMessage() {
        SignedIn.resident();
        backend.answer("/yard/app/carousel/selectCarouselList", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        backend.answer("/yard/app/country/selectCountryList", "{\"code\":0,\"msg\":\"\",\"data\":{\"rows\":[]}}");
        cityPageOpened("乡村振兴");
        Backend.waitFor(() -> backend.request("/yard/app/carousel/selectCarouselList") != null);
        Backend.waitFor(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A tab's bar is seen: shown, coloured and at least 2 pixels high. */
    private static boolean barShown(View bar) {
        return bar.isShown() && bar.getBackground() != null && bar.getHeight() >= 2 && bar.getWidth() > 0;
    }

    /** Opens the main screen and turns its city tab to the named page. */
    private static ICity7Fragment cityPageOpened(String page) {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        ICity7Fragment city = (ICity7Fragment) main.tabFragments.get(0);
        tapAndLetThePageTurn(Screen.findText(city.stLayout, page));
        return city;
    }

    /** Taps tab where it is scrolled into view; the page turns in the frames drawn over the next second. */
    private static void tapAndLetThePageTurn(View tab) {
        Screen.tap(scrolledIntoView(tab));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tab.getRootView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    /** Scrolls what holds view until view is in the window, as a person drags it there. */
    private static View scrolledIntoView(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }
}
