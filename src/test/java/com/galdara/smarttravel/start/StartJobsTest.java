package com.galdara.smarttravel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.activity.GuideActivity;
import com.galdara.smarttravel.module.home.activity.LoginStatusSelectAreaActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.SelectAreaActivity;
import com.galdara.smarttravel.module.home.activity.SelectAreaActivity1;
import com.galdara.smarttravel.module.home.activity.SplashActivity;
import com.galdara.smarttravel.module.home.activity.SplashActivity5;
import com.galdara.smarttravel.module.icity.fragment.ICity7Fragment;
import com.galdara.smarttravel.module.icity.fragment.VillageFragment;
import com.galdara.smarttravel.module.myhome.fragment.MyHomeFragment6;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import app.util.DoubleClickUtil;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** H01 first start, H02 area choice, H03 the main screen's tabs, update check and network notice, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private static final String AREAS = "/system/api/app/getOpenSSXTemp";
    private static final String OPEN_AREAS = "/system/api/app/getOpenSSX";
    private static final String UPDATE = "/system/api/app/version/getAppVersion";
    private static final String COUNTY = "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"4201\",\"name\":\"示例县\","
            + "\"countyName\":\"示例县\",\"countyMarkName\":\"示例县\",\"lids\":\"42,4201\","
            + "\"countyIp\":\"https://county.city-portal.example/yard/\",\"diff\":\"2\",\"ssx\":\"示例省示例市示例县\"}]}";

    @Rule
    public final Backend backend = new Backend();

    private StartDriver driver;

    @Before
    public void setUp() {
        backend.answer(AREAS, COUNTY);
        driver = new StartDriver();
    }

    private Activity launch(Class<? extends Activity> cls) {
        return driver.open(new Intent(Intent.ACTION_MAIN)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), cls)));
    }

    @Test
    public void firstStartAsksConsentThenGuideAreaAndMainScreen() {
        Activity splash = launch(SplashActivity5.class);
        driver.settle();
        assertEquals("v2.6.0", ((android.widget.TextView) splash.findViewById(R.id.tv_version)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(StartDriver.textsShown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("不同意"));

        assertNotNull(driver.follow(MainActivity1.class, 30));
        assertTrue(splash.isFinishing());
        assertTrue(driver.opened.stream().anyMatch(a -> a instanceof GuideActivity));
        assertEquals(true, m.c.a.a.p.f.e(splash, "firstStart", false));
        assertEquals("4201", SPUtils.getInstance().getString("currentAreaId"));
        assertEquals("https://county.city-portal.example/yard/", Url.baseUrl);
    }

    @Test
    public void decliningConsentClosesTheApp() {
        Activity splash = launch(SplashActivity5.class);
        driver.settle();
        assertTrue(driver.pressInDialog(Arrays.asList("不同意")));
        assertTrue(splash.isFinishing());
        assertFalse(driver.openNextStarted());
        assertEquals(false, m.c.a.a.p.f.e(splash, "firstStart", false));
    }

    @Test
    public void aVisitorWhoseLocationFailsPicksTheAreaByHand() {
        m.c.a.a.p.f.i(RuntimeEnvironment.getApplication(), "firstStart", true);
        // No position is set, so the location client reports an error.
        Activity splash = launch(SplashActivity.class);
        driver.settle();
        driver.settle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SelectAreaActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aVisitorWhoseAreaLookupFailsPicksTheAreaByHand() {
        m.c.a.a.p.f.i(RuntimeEnvironment.getApplication(), "firstStart", true);
        System.setProperty("smarttravel.location", "30.60,114.30,示例市,示例县");
        try {
            // Nothing answers the area of the position, so the lookup fails.
            Activity splash = launch(SplashActivity.class);
            driver.settle();
            driver.settle();
            assertNotNull(backend.request("/system/api/app/getAddressForLatLng"));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(SelectAreaActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            System.clearProperty("smarttravel.location");
        }
    }

    @Test
    public void choosingACountySavesItAndOpensTheMainScreen() {
        View crumbs = launch(SelectAreaActivity1.class).findViewById(R.id.rv_header);
        assertEquals("the rows follow one crumb row", crumbs.getHeight(), ((ViewGroup) crumbs).getChildAt(0).getHeight());
        // Province, city, then the county: each pick loads the next level under the picked id.
        assertNotNull(driver.follow(MainActivity1.class, 10));
        RecordedRequest last = backend.request(AREAS);
        String body = last.getBody().readUtf8();
        assertTrue(body, body.contains("parentId=4201") && body.contains("level=3"));
        assertEquals("示例县", SPUtils.getInstance().getString("currentAreaName"));
        assertEquals("42,4201", SPUtils.getInstance().getString("currentLids"));
    }

    @Test
    public void aSignedInPickWithNoChildAreasLeavesTheNextPickAtItsLevel() {
        backend.answer(OPEN_AREAS, "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"33\",\"name\":\"浙江省\"},"
                + "{\"id\":\"34\",\"name\":\"安徽省\"}]}");
        Activity select = launch(LoginStatusSelectAreaActivity.class);
        RecyclerView rows = select.findViewById(R.id.rv_area);
        backend.answer(OPEN_AREAS, "{\"code\":0,\"msg\":\"\",\"data\":[]}");
        rows.getChildAt(0).performClick();
        driver.settle();

        rows.getChildAt(1).performClick();
        driver.settle();
        String body = backend.request(OPEN_AREAS).getBody().readUtf8();
        assertTrue(body, body.contains("parentId=34") && body.contains("level=2"));
    }

    @Test
    public void aPickWhoseListFailsCanBeMadeAgain() {
        Activity select = launch(SelectAreaActivity1.class);
        RecyclerView rows = select.findViewById(R.id.rv_area);
        backend.answer(AREAS, "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        DoubleClickUtil.lastClickTime = 0;
        rows.getChildAt(0).performClick();
        driver.settle();

        backend.answer(AREAS, COUNTY);
        RecordedRequest failed = backend.request(AREAS);
        DoubleClickUtil.lastClickTime = 0;
        rows.getChildAt(0).performClick();
        driver.settle();
        assertNotSame(failed, backend.request(AREAS));
        String body = backend.request(AREAS).getBody().readUtf8();
        assertTrue(body, body.contains("parentId=4201") && body.contains("level=2"));

        backend.answer(AREAS, "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        RecyclerView header = select.findViewById(R.id.rv_header);
        DoubleClickUtil.lastClickTime = 0;
        header.getChildAt(0).performClick();
        driver.settle();
        backend.answer(AREAS, COUNTY);
        DoubleClickUtil.lastClickTime = 0;
        rows.getChildAt(0).performClick();
        driver.settle();
        body = backend.request(AREAS).getBody().readUtf8();
        assertTrue(body, body.contains("level=3"));
    }

    @Test
    public void aSignedInStartOpensTheMainScreenWhateverTheDefaultHouseAnswers() {
        m.c.a.a.p.f.i(RuntimeEnvironment.getApplication(), "firstStart", true);
        SPUtils.getInstance().put("version12", true);
        SPUtils.getInstance().put("appUserId", "u1");
        SPUtils.getInstance().put("userId", "7");
        backend.answer("/system/api/app/getBasicMessageForCityCounty", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"countyId\":\"4201\",\"countyName\":\"示例县\",\"lids\":\"42,4201\","
                + "\"countyIp\":\"https://county.city-portal.example/yard/\",\"statusForRappuser\":\"1\"}}");
        backend.answer("/yard/api/app/getHouseSelected", "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        Activity splash = launch(SplashActivity5.class);

        assertNotNull(driver.follow(MainActivity1.class, 10));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSignedInStartOnTheOldSplashSurvivesAFailedAreaRequestAndOpensTheMainScreenWhenTheDefaultHouseFails() {
        m.c.a.a.p.f.i(RuntimeEnvironment.getApplication(), "firstStart", true);
        SPUtils.getInstance().put("appUserId", "u1");
        SPUtils.getInstance().put("userId", "7");
        backend.keepUnhandledErrors();
        // Nothing answers the user's area, so the request fails.
        launch(SplashActivity.class);
        driver.settle();
        assertNotNull(backend.request("/system/api/app/getBasicMessageForCityCounty"));
        backend.assertNoUnhandledErrors();

        backend.answer("/system/api/app/getBasicMessageForCityCounty", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"countyId\":\"4201\",\"countyName\":\"示例县\",\"lids\":\"42,4201\","
                + "\"countyIp\":\"https://county.city-portal.example/yard/\",\"statusForRappuser\":\"1\"}}");
        backend.answer("/yard/api/app/getHouseSelected", "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        Activity splash = launch(SplashActivity.class);
        driver.settle();

        assertNotNull(backend.request("/yard/api/app/getHouseSelected"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity1.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void tabsSwitchAndAVisitorIsSentToLogIn() {
        MainActivity1 main = (MainActivity1) launch(MainActivity1.class);
        assertTrue(main.tabFragments.get(0) instanceof ICity7Fragment);
        assertTrue(main.tabFragments.get(0).isVisible());
        assertEquals("智城", main.atvTabOne.getText().toString());

        main.atvTabThree.performClick();
        driver.settle();
        MyHomeFragment6 myHome = (MyHomeFragment6) main.tabFragments.get(3);
        assertTrue(myHome.isVisible());
        assertFalse(main.tabFragments.get(0).isVisible());

        myHome.getView().findViewById(R.id.iv_scan).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewLoginActivity1.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());

        // 全民补: a touch on the area name opens the area sheet on the first level of areas.
        backend.answer(AREAS, "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"33\",\"name\":\"浙江省\"}]}");
        Screen.tap(main.atvTabTwo);
        driver.settle();
        VillageFragment village = (VillageFragment) main.tabFragments.get(1);
        assertTrue(village.isVisible());
        Screen.tap(village.atvAreaName);
        Backend.waitFor(() -> Screen.findText(main.getWindow().getDecorView(), "浙江省") != null);
        assertTrue(Screen.findText(main.getWindow().getDecorView(), "浙江省").isShown());
        assertTrue(backend.request(AREAS).getBody().readUtf8().contains("level=1"));
    }

    @Test
    public void theVillageTabEndsItsRefreshWhenTheCommunityRequestFails() {
        SignedIn.resident();
        MainActivity1 main = (MainActivity1) launch(MainActivity1.class);
        Screen.tap(main.atvTabTwo);
        driver.settle();
        VillageFragment village = (VillageFragment) main.tabFragments.get(1);
        // Nothing answers the community request of the default house's yard, so it fails.
        Backend.waitFor(() -> backend.requests().stream()
                .anyMatch(r -> r.getRequestUrl().encodedPath().endsWith("/zcwj/common/getTitleAndImg")));
        Backend.waitFor(() -> !village.refreshLayout.isRefreshing());
    }

    @Test
    public void mainScreenHandsANewerVersionToTheUpdate() {
        backend.answer(UPDATE, "{\"code\":0,\"msg\":\"\",\"data\":{\"needDownload\":true,\"versionCode\":999,"
                + "\"versionName\":\"9.9.9\",\"forceUpdate\":\"0\",\"downloadUrl\":\"https://dl.example/new.apk\"}}");
        launch(MainActivity1.class);
        Backend.waitFor(() -> m.d.a.g.a.last() != null && m.d.a.g.a.last().getApkVersionCode() == 999);
        assertEquals("https://dl.example/new.apk", m.d.a.g.a.last().getApkUrl());
        assertTrue(backend.request(UPDATE).getBody().readUtf8().startsWith("brand="));
    }

    @Test
    public void mainScreenOpensOnlineAndShowsTheNetworkNoticeWhileTheNetworkIsLost() throws InterruptedException {
        MainActivity1 main = (MainActivity1) launch(MainActivity1.class);
        for (Thread check : Thread.getAllStackTraces().keySet()) { // the start check runs on a thread of its own
            if (check.getClass().getName().startsWith(MyBaseFastTitleActivity.class.getName())) {
                check.join();
            }
        }
        ShadowLooper.idleMainLooper();
        assertNull(main.networkErrorDialog);

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(StartDriver.textsShown(main.networkErrorDialog.getWindow().getDecorView()).contains("网络连接异常"));
        assertTrue(main.networkErrorDialog.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(main.networkErrorDialog.isShowing());
    }
}
