package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H29: the wanted notices of the resident's area are listed, and a tap opens that notice's H5 page. */
@RunWith(RobolectricTestRunner.class)
public class WantedOrderActivityTest {

    private static final String LIST = "/yard/api/article/getTjlList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void noticesAreListedAndOneOpensItsPage() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"\",\"data\":{\"records\":[{\"id\":42,\"title\":\"悬赏通告\","
                + "\"createTime\":\"2024-05-01 10:00:00\",\"createUserName\":\"县公安局\",\"wantedPhoto\":\"w.png\"}]}}");
        WantedOrderActivity activity = Robolectric.buildActivity(WantedOrderActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);

        View row = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("悬赏通告", ((TextView) row.findViewById(R.id.tvNewsTitle)).getText().toString());
        assertEquals("2024-05-01", ((TextView) row.findViewById(R.id.tvNewsTime)).getText().toString());
        String body = backend.request(LIST).getBody().readUtf8();
        assertTrue(body, body.startsWith("userId=5&lids=4201&pageNum=1&pageSize=10"));

        row.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("api/wanted/detail/42"));
    }

    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) rows.append(',');
            rows.append("{\"id\":").append(from + i).append(",\"title\":\"悬赏通告 ").append(from + i)
                    .append("\",\"createTime\":\"2024-05-01 10:00:00\"}");
        }
        return "{\"code\":0,\"msg\":\"\",\"data\":{\"records\":[" + rows + "]}}";
    }

    @Test
    public void aFailedPageEndsTheLoadAndIsAskedForAgain() {
        SignedIn.resident();
        backend.answer(LIST, page(1, 10));
        WantedOrderActivity activity = Robolectric.buildActivity(WantedOrderActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 10 && !activity.smartLayout.isRefreshing());

        backend.failALoadMoreThenAnswer(LIST, activity.smartLayout, page(11, 4), () -> activity.adapter.getData().size() == 14);
        String body = backend.request(LIST).getBody().readUtf8();
        assertTrue(body, body.startsWith("userId=5&lids=4201&pageNum=2&pageSize=10"));
    }
}
