package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Points detail: the first page comes with the refresh, the next one with load more, and a short page ends paging. */
@RunWith(RobolectricTestRunner.class)
public class MyIntegralDetailActivityTest {

    private static final String PATH = "/system/api/integralControl/getUserIntegralDetail";

    @Rule
    public Backend backend = new Backend();

    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) rows.append(',');
            rows.append("{\"operationName\":\"Sign in ").append(from + i)
                    .append("\",\"operateTime\":\"2024-05-01\",\"integralNum\":5}");
        }
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + rows + "]}}";
    }

    @Test
    public void loadMoreAsksForTheNextPageAndAShortPageEndsPaging() {
        SPUtils.getInstance().put("appUserId", "u-9");
        backend.answer(PATH, page(1, 20));
        MyIntegralDetailActivity activity = Robolectric.buildActivity(MyIntegralDetailActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 20);
        assertFalse(activity.smartLayout.isRefreshing());
        assertFalse(activity.smartLayout.isNoMoreData());

        backend.answer(PATH, page(21, 5));
        assertTrue(activity.smartLayout.autoLoadMore());
        Backend.waitFor(() -> activity.adapter.getData().size() == 25);

        RecordedRequest sent = backend.request(PATH);
        assertEquals("2", sent.getRequestUrl().queryParameter("pageNum"));
        assertEquals("20", sent.getRequestUrl().queryParameter("pageSize"));
        assertEquals("u-9", sent.getRequestUrl().queryParameter("userId"));
        assertEquals("Sign in 25", activity.adapter.getData().get(24).getOperationName());
        assertFalse(activity.smartLayout.isLoading());
        assertTrue(activity.smartLayout.isNoMoreData());
        assertFalse(activity.smartLayout.autoLoadMore());
        assertEquals(2, backend.requests().size());
    }

    @Test
    public void aFailedPageEndsTheLoadAndIsAskedForAgain() {
        SPUtils.getInstance().put("appUserId", "u-9");
        backend.answer(PATH, page(1, 20));
        MyIntegralDetailActivity activity = Robolectric.buildActivity(MyIntegralDetailActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 20 && !activity.smartLayout.isRefreshing());

        backend.failALoadMoreThenAnswer(PATH, activity.smartLayout, page(21, 5), () -> activity.adapter.getData().size() == 25);
        assertEquals("2", backend.request(PATH).getRequestUrl().queryParameter("pageNum"));
    }
}
