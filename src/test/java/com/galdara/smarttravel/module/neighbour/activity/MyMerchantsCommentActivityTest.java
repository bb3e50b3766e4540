package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;


import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N30: my merchant comments are listed, and a keyword typed in the title bar filters all three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyMerchantsCommentActivityTest {

    private static final String MERCHANTS = "/yard/zcwj/merchant/getMyCommentMerchant";
    private static final String ACTIVES = "/yard/zcwj/merchant/getMyCommentActivity";
    private static final String GOODS = "/yard/zcwj/merchant/getMyCommentGoods";

    @Rule
    public Backend backend = new Backend();

    /** SPUtils keeps its store between tests: leave no resident behind. */
    @After
    public void signOut() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void keywordFiltersTheCommentLists() {
        SignedIn.resident();
        backend.answer(MERCHANTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"idComment\":3,\"shopId\":8,"
                + "\"nickName\":\"张三\",\"commentContent\":\"菜很新鲜\",\"shopName\":\"李记生鲜\",\"unReadCount\":0}]}}");
        backend.answer(GOODS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[]}}");
        backend.answer(ACTIVES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[]}}");

        MyMerchantsCommentActivity activity = Robolectric.buildActivity(MyMerchantsCommentActivity.class).setup().get();
        Backend.waitFor(() -> activity.merchantsFragment.commentAdapter != null
                && activity.merchantsFragment.commentAdapter.getData().size() == 1);
        assertEquals("菜很新鲜", activity.merchantsFragment.commentAdapter.getData().get(0).getCommentContent());

        // On the middle tab all three pages are alive; from the first or last tab the search
        // reaches a page whose views are gone (see the report).
        activity.stLayout.setCurrentTab(1);
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        // A page still refreshing ignores the search, so wait until all three have their first page.
        Backend.waitFor(() -> backend.request(ACTIVES) != null && !activity.merchantsFragment.smartLayout.isRefreshing()
                && !activity.goodsFragment.smartLayout.isRefreshing() && !activity.activeFragment.smartLayout.isRefreshing());
        activity.searchEdit.setText(" 生鲜 ");
        decor.findViewById(R.id.tv_search).performClick();
        Backend.waitFor(() -> isFor(backend.request(MERCHANTS)) && isFor(backend.request(GOODS)) && isFor(backend.request(ACTIVES)));
        RecordedRequest sent = backend.request(MERCHANTS);
        assertEquals("5", sent.getRequestUrl().queryParameter("userId"));
        assertEquals("1", sent.getRequestUrl().queryParameter("pageNum"));
    }

    private static boolean isFor(RecordedRequest request) {
        return request != null && "生鲜".equals(request.getRequestUrl().queryParameter("param"));
    }
}
