package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H26: the alarm information of a device is listed page by page, and a failed page is asked for again. */
@RunWith(RobolectricTestRunner.class)
public class InformationListActivityTest {

    private static final String PATH = "/yard/api/getAlert";

    @Rule
    public Backend backend = new Backend();

    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) rows.append(',');
            rows.append("{\"content\":\"烟雾报警 ").append(from + i)
                    .append("\",\"house\":\"B栋202\",\"createDate\":\"2024-05-01 10:00\"}");
        }
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + rows + "]}}";
    }

    @Test
    public void aFailedPageEndsTheLoadAndIsAskedForAgain() {
        backend.answer(PATH, page(1, 10));
        InformationListActivity activity = Robolectric.buildActivity(InformationListActivity.class,
                new Intent().putExtra("dvno", "DV-7").putExtra("deviceid", "DEV-3")).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 10 && !activity.smartLayout.isRefreshing());

        backend.failALoadMoreThenAnswer(PATH, activity.smartLayout, page(11, 4), () -> activity.adapter.getData().size() == 14);
        String body = backend.request(PATH).getBody().readUtf8();
        assertTrue(body, body.startsWith("dvno=DV-7&deviceid=DEV-3&pageSize=10&pageNum=2"));
    }
}
