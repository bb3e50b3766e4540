package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M07: the visitors of my space are listed page by page, and a failed page is asked for again. */
@RunWith(RobolectricTestRunner.class)
public class MySpaceVisitorActivityTest {

    private static final String PATH = "/yard/api/space/visitor/getSpaceVisitorList";

    @Rule
    public Backend backend = new Backend();

    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) rows.append(',');
            rows.append("{\"id\":\"").append(from + i).append("\",\"nickName\":\"访客 ").append(from + i)
                    .append("\",\"visitorDate\":\"2024-05-01\",\"visitorTime\":\"09:30\"}");
        }
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + rows + "]}}";
    }

    @Test
    public void aFailedPageEndsTheLoadAndIsAskedForAgain() {
        SPUtils.getInstance().put("appUserId", "u-9");
        backend.answer(PATH, page(1, 20));
        MySpaceVisitorActivity activity = Robolectric.buildActivity(MySpaceVisitorActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 20 && !activity.smartLayout.isRefreshing());

        backend.failALoadMoreThenAnswer(PATH, activity.smartLayout, page(21, 5), () -> activity.adapter.getData().size() == 25);
        assertEquals("2", backend.request(PATH).getRequestUrl().queryParameter("pageNum"));
        assertEquals("u-9", backend.request(PATH).getRequestUrl().queryParameter("userId"));
    }
}
