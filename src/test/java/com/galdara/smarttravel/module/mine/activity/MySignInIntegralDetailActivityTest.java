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

/** H28: the points won by signing in are listed page by page, and a failed page is asked for again. */
@RunWith(RobolectricTestRunner.class)
public class MySignInIntegralDetailActivityTest {

    private static final String PATH = "/yard/user/recode/recodeRecordList";

    @Rule
    public Backend backend = new Backend();

    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) rows.append(',');
            rows.append("{\"remark\":\"签到 ").append(from + i)
                    .append("\",\"operateTime\":\"2024-05-01\",\"integralNum\":5}");
        }
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + rows + "]}}";
    }

    @Test
    public void aFailedPageEndsTheLoadAndIsAskedForAgain() {
        SPUtils.getInstance().put("appUserId", "u-9");
        backend.answer(PATH, page(1, 20));
        MySignInIntegralDetailActivity activity = Robolectric.buildActivity(MySignInIntegralDetailActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 20 && !activity.smartLayout.isRefreshing());

        backend.failALoadMoreThenAnswer(PATH, activity.smartLayout, page(21, 5), () -> activity.adapter.getData().size() == 25);
        String body = backend.request(PATH).getBody().readUtf8();
        assertTrue(body, body.startsWith("pageNum=2&pageSize=20&rappUserId=u-9"));
        assertEquals("签到 25", activity.adapter.getData().get(24).getRemark());
    }
}
