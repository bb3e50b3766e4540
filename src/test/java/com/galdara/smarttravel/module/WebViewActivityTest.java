package com.galdara.smarttravel.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.umeng.socialize.ShareAction;
import java.util.List;
import org.robolectric.shadows.ShadowAlertDialog;

import org.robolectric.RuntimeEnvironment;

import com.galdara.smarttravel.module.home.fragment.WebViewFragment;
import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared web page: start(context, url) opens a page whose fragment loads that url. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void startShowsThePageFragmentLoadingTheUrl() {
        Application app = RuntimeEnvironment.getApplication();
        WebViewActivity.start(app, "https://example.com/x");
        Intent started = shadowOf(app).getNextStartedActivity();

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebViewFragment page = (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(activity.mFrameLayout.getId());
        assertSame(activity.webViewFragment, page);
        assertEquals("https://example.com/x", page.url);
        assertEquals("https://example.com/x", shadowOf(page.mMweb).getLastLoadedUrl());
    }

    @Test
    public void pageShareLinkSharesTheLinkNotTheTitle() {
        WebViewActivity.start(RuntimeEnvironment.getApplication(), "https://example.com/x");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.webViewFragment.jsBridge.shareLink("Title", "Desc", "https://example.com/i.png", "https://example.com/share");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shared = ShareAction.getSharedForTests();
        assertEquals("wxsession:https://example.com/share", shared.get(shared.size() - 1));
    }
}
