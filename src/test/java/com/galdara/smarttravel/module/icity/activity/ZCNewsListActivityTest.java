package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I02: the county's news list is searched by title from the title bar, and a news item opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ZCNewsListActivityTest {

    private static final String NEWS = "/system/api/smartNews/NewsArticleMore";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void newsAreSearchedAndOpened() {
        backend.answer(NEWS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"records\":["
                + "{\"id\":\"n3\",\"title\":\"公园开放\",\"created\":\"2022-05-01 08:00:00\",\"adImg\":\"\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZCNewsListActivity.class).putExtra("lids", "4201");
        ZCNewsListActivity activity = Robolectric.buildActivity(ZCNewsListActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);
        assertTrue(backend.request(NEWS).getBody().readUtf8().contains("lids=4201&pageNum=1&pageSize=10"));

        activity.searchEdit.setText(" 公园 ");
        TitleBarView titleBar = activity.findViewById(R.id.titleBar_headFastLib);
        titleBar.getRightTextView().performClick();
        Backend.waitFor(() -> backend.requests().size() == 2);
        String body = backend.request(NEWS).getBody().readUtf8();
        assertTrue(body, body.startsWith("title=%E5%85%AC%E5%9B%AD&lids=4201&pageNum=1"));

        shadowOf(Looper.getMainLooper()).idle();
        activity.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZCNewsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("n3", opened.getStringExtra("newsId"));
        assertEquals("4201", opened.getStringExtra("lids"));
    }

    @Test
    public void failedLoadMoreEndsAndAsksForThatPageAgain() {
        StringBuilder records = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            records.append(i == 0 ? "" : ",").append("{\"id\":\"n").append(i)
                    .append("\",\"title\":\"新闻").append(i).append("\",\"created\":\"2022-05-01 08:00:00\",\"adImg\":\"\"}");
        }
        String page = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":20,\"records\":[" + records + "]}}";
        backend.answer(NEWS, page);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZCNewsListActivity.class).putExtra("lids", "4201");
        ZCNewsListActivity activity = Robolectric.buildActivity(ZCNewsListActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 10);

        backend.answer(NEWS, "{\"code\":1,\"msg\":\"服务繁忙\"}");
        activity.refreshLayout.autoLoadMore();
        Backend.waitFor(() -> backend.requests().size() == 2);
        Backend.waitFor(() -> !activity.refreshLayout.isLoading());

        backend.answer(NEWS, page);
        activity.refreshLayout.autoLoadMore();
        Backend.waitFor(() -> activity.adapter.getData().size() == 20);
        assertTrue(backend.request(NEWS).getBody().readUtf8().contains("pageNum=2"));
        assertFalse(activity.refreshLayout.isLoading());
    }
}
