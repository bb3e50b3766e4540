package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** M18: the video list opened with a url shows that page in its layout's web view. */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void urlIsShownInTheLayoutsWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("url", "https://videos.example/list");
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();

        ViewGroup web = activity.findViewById(R.id.lLayout_containerFastWeb);
        assertEquals("https://videos.example/list", ((WebView) web.getChildAt(0)).getUrl());
    }
}
