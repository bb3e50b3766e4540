package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.home.activity.GeneralArticleActivity;
import com.galdara.smarttravel.module.icity.fragment.MarriedLifeTabFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H36: the family-education articles are listed, and a tap opens the article's H5 page and reports its points rule; the marriage articles open under their title, again while the first page is still open. */
@RunWith(RobolectricTestRunner.class)
public class DanTutorActivityTest {

    private static final String LIST = "/yard/appArticleTwo/listAboutDiffMoreType";
    private static final String INTEGRAL = "/system/integral/operation/addIntegral";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void articlesAreListedAndOneOpensItsPage() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"\",\"data\":{\"records\":[{\"id\":\"88\",\"title\":\"好家风代代传\","
                + "\"centerName\":\"县妇联\",\"created\":\"2024-03-08 09:30:00\",\"thumbnail\":\"a.png\"}]}}");
        backend.answer(INTEGRAL, "{\"code\":0,\"msg\":\"\"}");
        DanTutorActivity activity = Robolectric.buildActivity(DanTutorActivity.class).setup().get();
        Backend.waitFor(() -> activity.dantoturAdapter.getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(backend.request(LIST).getBody().readUtf8().startsWith("type=jiafengjiajiao"));
        assertEquals(View.GONE, activity.llEmpty.getVisibility());
        View row = activity.rvDantotur.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("好家风代代传", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("县妇联", ((TextView) row.findViewById(R.id.tv_author)).getText().toString());
        assertEquals("2024-03-08", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

        row.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("api/article/articleDetailFormZz/88"));
        Backend.waitFor(() -> backend.request(INTEGRAL) != null);
        String body = backend.request(INTEGRAL).getBody().readUtf8();
        assertTrue(body, body.startsWith("userId=5&ruleId=37"));
    }

    @Test
    public void marriageArticlesOpenUnderTheirTitle() {
        SignedIn.resident();
        FragmentActivity opener = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GeneralArticleActivity.start(opener, GeneralArticleActivity.PageType.MarriedLife);
        Intent open = shadowOf(opener).getNextStartedActivity();
        GeneralArticleActivity activity = Robolectric.buildActivity(GeneralArticleActivity.class, open).setup().get();
        TitleBarView titleBar = activity.findViewById(R.id.titleBar_headFastLib);
        assertEquals("婚姻生活", titleBar.getTitleMainText().getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.my_container) instanceof MarriedLifeTabFragment);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void marriageArticlesOpenAgainFromTheOpener() {
        SignedIn.resident();
        FragmentActivity opener = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GeneralArticleActivity.start(opener, GeneralArticleActivity.PageType.MarriedLife);
        GeneralArticleActivity first = Robolectric.buildActivity(GeneralArticleActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        // The first page is still open underneath when the same entry is tapped again.
        GeneralArticleActivity.start(opener, GeneralArticleActivity.PageType.MarriedLife);
        GeneralArticleActivity second = Robolectric.buildActivity(GeneralArticleActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.getSupportFragmentManager().findFragmentById(R.id.my_container) instanceof MarriedLifeTabFragment);
        // Each page shows its own tabs.
        assertEquals(1, second.mMyContainer.getChildCount());
        assertEquals(1, first.mMyContainer.getChildCount());
    }
}
