package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I09: the message board of a user lists the messages page by page, and a failed page is asked for again. */
@RunWith(RobolectricTestRunner.class)
public class MyLeaveMsgActivityTest {

    private static final String PATH = "/yard/api/message/getUserCircleMessageList";

    @Rule
    public Backend backend = new Backend();

    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) rows.append(',');
            rows.append("{\"nickName\":\"邻居 ").append(from + i)
                    .append("\",\"createTime\":\"2024-05-01\",\"message\":\"你好 ").append(from + i).append("\"}");
        }
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + rows + "]}}";
    }

    @Test
    public void aFailedPageEndsTheLoadAndIsAskedForAgain() {
        SPUtils.getInstance().put("appUserId", "u-9");
        backend.answer(PATH, page(1, 20));
        Intent intent = new Intent().putExtra("personId", "p-2");
        MyLeaveMsgActivity activity = Robolectric.buildActivity(MyLeaveMsgActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 20 && !activity.smartLayout.isRefreshing());

        backend.failALoadMoreThenAnswer(PATH, activity.smartLayout, page(21, 5), () -> activity.adapter.getData().size() == 25);
        assertEquals("2", backend.request(PATH).getRequestUrl().queryParameter("pageNum"));
        assertEquals("p-2", backend.request(PATH).getRequestUrl().queryParameter("toRappuserId"));
    }
}
