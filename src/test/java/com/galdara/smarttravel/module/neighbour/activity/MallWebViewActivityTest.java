package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** W01: a mall page opens for a signed-in user with its web view loading the url; a signed-out user is sent to log in. */
@RunWith(RobolectricTestRunner.class)
public class MallWebViewActivityTest {

    private static final String MALL = "https://mall.example/shop/7";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void signedInUserSeesTheMallPage() {
        SignedIn.resident();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MallWebViewActivity.startWithUrl(home, MALL);
        MallWebViewActivity activity = Robolectric.buildActivity(MallWebViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.webViewFragment, activity.getSupportFragmentManager().findFragmentById(activity.mFrameLayout.getId()));
        assertEquals(MALL, shadowOf(activity.webViewFragment.mMweb).getLastLoadedUrl());
    }

    @Test
    public void signedOutUserIsSentToLogIn() {
        SPUtils.getInstance().remove("appUserId");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MallWebViewActivity.startWithUrl(home, MALL);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(NewLoginActivity1.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aLinkInThePageLoadsInPlace() {
        SignedIn.resident();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MallWebViewActivity.startWithUrl(home, MALL);
        MallWebViewActivity activity = Robolectric.buildActivity(MallWebViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = activity.webViewFragment.mMweb;
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://mall.example/shop/8"));
    }
}
