package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I12: safe-and-legal articles are listed; a search that finds nothing says so instead of the list, and still earns search points. */
@RunWith(RobolectricTestRunner.class)
public class SafeAndLegalActivityTest {

    private static final String ARTICLES = "/yard/api/article/getPinganFazhi";
    private static final String POINTS = "/system/integral/operation/addIntegral";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void searchWithoutResultsSaysSo() {
        SignedIn.resident();
        backend.answer(ARTICLES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":["
                + "{\"id\":\"s1\",\"title\":\"防诈骗指南\",\"created\":\"2022-05-01 08:00:00\"}]}}");
        backend.answer(POINTS, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");

        SafeAndLegalActivity activity = Robolectric.buildActivity(SafeAndLegalActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);
        assertEquals(View.GONE, activity.llEmpty.getVisibility());
        assertEquals(null, backend.request(POINTS));

        backend.answer(ARTICLES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[]}}");
        activity.searchEdit.setText("地震");
        TitleBarView titleBar = activity.findViewById(R.id.titleBar_headFastLib);
        titleBar.getRightTextView().performClick();
        Backend.waitFor(() -> activity.adapter.getData().isEmpty());
        assertTrue(backend.request(ARTICLES).getBody().readUtf8().startsWith("title=%E5%9C%B0%E9%9C%87&pageNum=1"));
        assertEquals(View.VISIBLE, activity.llEmpty.getVisibility());
        assertEquals("未搜索到相关内容", activity.tvEmpty.getText().toString());
        Backend.waitFor(() -> backend.request(POINTS) != null);
        assertTrue(backend.request(POINTS).getBody().readUtf8().contains("ruleId=13"));
    }
}
