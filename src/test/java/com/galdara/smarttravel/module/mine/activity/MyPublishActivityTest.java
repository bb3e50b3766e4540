package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.MyPublishArticleFragment;
import com.galdara.smarttravel.module.mine.fragment.MyRentAndSaleFragment;
import com.galdara.smarttravel.module.neighbour.activity.CommunityBBSArticleDetailActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M12: my own posts are listed on the first tab, and a tapped one opens its detail as my publication. */
@RunWith(RobolectricTestRunner.class)
public class MyPublishActivityTest {

    private static final String LIST = "/system/familyAffairs/list";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void myPostIsListedAndOpens() throws Exception {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":42,\"nickName\":\"张三\","
                + "\"content\":\"楼道灯修好了\",\"createTime\":\"2024-05-01 08:00:00\"}]}}");
        MyPublishActivity activity = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        MyPublishArticleFragment mine = (MyPublishArticleFragment) activity.fragments.get(0);
        Backend.waitFor(() -> mine.adapter != null && mine.adapter.getData().size() == 1);

        JSONObject asked = new JSONObject(backend.request(LIST).getBody().readUtf8());
        assertEquals("5", asked.getString("appUserId"));
        assertEquals("latest", asked.getString("type"));

        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        View row = mine.recyclerView.getChildAt(0);
        assertEquals("楼道灯修好了", ((TextView) row.findViewById(R.id.atvTalkCircleCon)).getText().toString());
        row.performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunityBBSArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("42", detail.getStringExtra("dataId"));
        assertTrue(detail.getBooleanExtra("myPublish", false));
    }

    @Test
    public void myRentAndSaleListLoadsItsSecondPage() {
        SignedIn.resident();
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"content\":\"房屋出租").append(i).append("\"}");
        }
        backend.answer("/yard/api/article/my/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[" + rows + "]}}");
        HouseRentOutActivity activity = Robolectric.buildActivity(HouseRentOutActivity.class).setup().get();
        MyRentAndSaleFragment mine = (MyRentAndSaleFragment) activity.fragments.get(1);
        Backend.waitFor(() -> mine.items.size() == 20);

        assertTrue(mine.smartLayout.autoLoadMore());
        Backend.waitFor(() -> mine.items.size() == 40);
        assertTrue(backend.request("/yard/api/article/my/list").getBody().readUtf8().contains("pageNum=2"));
    }
}
