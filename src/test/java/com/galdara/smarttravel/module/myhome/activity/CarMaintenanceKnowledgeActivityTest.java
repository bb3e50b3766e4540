package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Y06: the car maintenance articles are listed, and a tapped one opens its H5 detail page. */
@RunWith(RobolectricTestRunner.class)
public class CarMaintenanceKnowledgeActivityTest {

    private static final String LIST = "/yard/api/article/getArticleFromCar";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void tappedArticleOpensItsDetail() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":\"61\",\"title\":\"冬季换机油\","
                + "\"created\":\"2024-01-05\",\"content\":\"<p>机油</p>\"}]}}");
        CarMaintenanceKnowledgeActivity activity = Robolectric.buildActivity(CarMaintenanceKnowledgeActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);
        assertTrue(backend.request(LIST).getBody().readUtf8().startsWith("rappuserId=5&pageNum=1&pageSize=20"));
        assertEquals(View.GONE, activity.empty.getVisibility());

        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("冬季换机油", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("url"), detail.getStringExtra("url").endsWith("/yard/api/article/detail/61"));
    }

    @Test
    public void aFailedPageEndsTheLoadAndIsAskedForAgain() {
        SignedIn.resident();
        backend.answer(LIST, page(1, 20));
        CarMaintenanceKnowledgeActivity activity = Robolectric.buildActivity(CarMaintenanceKnowledgeActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 20 && !activity.refreshLayout.isRefreshing());

        backend.failALoadMoreThenAnswer(LIST, activity.refreshLayout, page(21, 5), () -> activity.adapter.getData().size() == 25);
        String asked = backend.request(LIST).getBody().readUtf8();
        assertTrue(asked, asked.contains("pageNum=2&pageSize=20"));
    }

    private long pages() {
        return backend.requests().stream().filter(r -> r.getPath().startsWith(LIST)).count();
    }

    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) rows.append(',');
            rows.append("{\"id\":\"").append(from + i).append("\",\"title\":\"养护 ").append(from + i)
                    .append("\",\"created\":\"2024-01-05\",\"content\":\"<p>机油</p>\"}");
        }
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + rows + "]}}";
    }
}
