package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galdara.smarttravel.R;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.neighbour.fragment.MerchantsActivesFragment;
import com.galdara.smarttravel.module.neighbour.fragment.MerchantsCommentsFragment;
import com.galdara.smarttravel.module.neighbour.fragment.MerchantsDiscountFragment;
import com.galdara.smarttravel.module.neighbour.fragment.MerchantsGoodsFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import app.ui.CommentDialog;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** N24: a merchant's page shows the shop; the resident follows it and writes a comment from the comments tab. */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailActivityTest {

    private static final String DETAIL = "/yard/zcwj/merchant/getShopDetail";
    private static final String FOLLOW = "/yard/zcwj/merchant/giveLike";
    private static final String COMMENT = "/yard/zcwj/merchant/addMerchantComment";
    private static final String ACTIVE = "/yard/zcwj/merchant/getMerchantActivityDetail";
    private static final String ACTIVE_COMMENTS = "/yard/zcwj/merchant/getShopRealteComment";
    private static final String GOODS = "/yard/zcwj/merchant/getShopGoods";
    private static final String ACTIVES = "/yard/zcwj/merchant/getMerchantActivityList";
    private static final String AROUND_SHOPS = "/app-server/shop/getShopList";
    private static final String PRODUCT_COMMENTS = "/app-server/comment/getCommentByProduct";

    @Rule
    public Backend backend = new Backend();

    /** SPUtils keeps its store between tests: leave no resident behind. */
    @After
    public void signOut() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void residentFollowsAndComments() {
        SignedIn.resident();
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"shopId\":8,\"shopName\":\"李记生鲜\",\"keyword\":\"生鲜\","
                + "\"businessHoursStart\":\"08:00\",\"businessHoursEnd\":\"20:00\",\"shopAllName\":\"幸福路1号\","
                + "\"sellerMobile\":\"13900000000\",\"isAttention\":0,\"isUp\":0}}");
        backend.answer(FOLLOW, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer(COMMENT, "{\"code\":0,\"msg\":\"ok\"}");

        Intent open = new Intent().putExtra("id", 8).putExtra("distance", 1500);
        MerchantDetailActivity activity = Robolectric.buildActivity(MerchantDetailActivity.class, open).setup().get();
        Backend.waitFor(() -> "李记生鲜".equals(activity.tvStoreName.getText().toString()));
        assertEquals("距离1.5公里", activity.tvDistance.getText().toString());
        assertEquals("营业时间：08:00-20:00", activity.tvTime.getText().toString());
        assertEquals("关注", activity.tvFocus.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.tvFocus.performClick();
        Backend.waitFor(() -> "已关注".equals(activity.tvFocus.getText().toString()));
        assertTrue(backend.request(FOLLOW).getBody().readUtf8()
                .startsWith("historyTyppe=3&commentType=1&idxRappuser=5&idxOther=8&idxShop=8"));

        activity.stLayout.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        activity.rtToComment.performClick();
        assertTrue(activity.commentDialog.isShowing());
        ((EditText) activity.commentDialog.findViewById(R.id.et_input_message)).setText("菜很新鲜");
        activity.commentDialog.findViewById(R.id.ll_tv).performClick();
        Backend.waitFor(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        String body = backend.request(COMMENT).getBody().readUtf8();
        assertTrue(body, body.startsWith("idxRappuser=5&commentType=1&idxOther=8&commentContent=%E8%8F%9C%E5%BE%88%E6%96%B0%E9%B2%9C&idxShop=8"));
    }

    @Test
    public void activityCommentsLoadedMoreAreAddedToTheFirstPage() {
        SignedIn.resident();
        backend.answer(ACTIVE, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"activityName\":\"满减\",\"merchantId\":8,\"isUp\":0}}");
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"idComment\":").append(i).append(",\"commentContent\":\"好\"}");
        }
        backend.answer(ACTIVE_COMMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":21,\"records\":[" + page + "]}}");

        Intent open = new Intent().putExtra("activityId", 3);
        MerchantActiveDetailActivity activity = Robolectric.buildActivity(MerchantActiveDetailActivity.class, open).setup().get();
        Backend.waitFor(() -> activity.commentAdapter.getData().size() == 20);

        backend.answer(ACTIVE_COMMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":21,\"records\":[{\"idComment\":20}]}}");
        activity.P(activity.smartLayout);
        Backend.waitFor(() -> activity.commentAdapter.getData().size() != 20);
        assertEquals(21, activity.commentAdapter.getData().size());
        assertEquals(0, activity.commentAdapter.getData().get(0).getIdComment());
    }

    @Test
    public void surroundingShopsLoadForTheHouseYardWhenLocationIsRefusedAndSendTheKeyword() {
        SignedIn.resident();
        backend.answer(AROUND_SHOPS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":[{\"shopId\":8,\"shopName\":\"李记生鲜\"}]}}");
        SurroundMerchantsActivity1 activity = Robolectric.buildActivity(SurroundMerchantsActivity1.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Backend.waitFor(() -> activity.shopAdapter.getData().size() == 1);
        assertEquals("李记生鲜", activity.shopAdapter.getData().get(0).shopName);
        assertEquals("11", backend.request(AROUND_SHOPS).getRequestUrl().queryParameter("yardId"));

        backend.answer(AROUND_SHOPS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":0,\"list\":[]}}");
        activity.etSearch.setText("面包");
        activity.findViewById(R.id.btn_search).performClick();
        Backend.waitFor(() -> activity.shopAdapter.getData().isEmpty());
        assertEquals("面包", backend.request(AROUND_SHOPS).getRequestUrl().queryParameter("search"));
    }

    @Test
    public void discountGoodsLoadMoreAsksForTheNextPage() {
        backend.answer(GOODS, twentyRecords("goodsId", ""));
        MerchantsDiscountFragment discount = openTab(MerchantsDiscountFragment.class);
        Backend.waitFor(() -> discount.adapter.getData().size() == 20);
        discount.P(discount.smartLayout);
        Backend.waitFor(() -> discount.adapter.getData().size() == 40);
        // the goods tab asks the same path with showLocation=1
        String asked = backend.requests().stream().map(r -> r.getRequestUrl().query())
                .filter(q -> q.contains("showLocation=0")).collect(Collectors.joining(" | "));
        assertTrue(asked, asked.contains("pageNum=1&pageSize=20") && asked.contains("pageNum=2&pageSize=20"));
    }

    @Test
    public void goodsLoadedMoreFollowTheFirstPageAfterAFailedTry() {
        backend.answer(GOODS, twentyRecords("goodsId", ""));
        MerchantsGoodsFragment goods = openTab(MerchantsGoodsFragment.class);
        Backend.waitFor(() -> goods.adapter.getData().size() == 20);

        backend.answer(GOODS, "{\"code\":500,\"msg\":\"busy\"}");
        goods.P(goods.smartLayout);
        Backend.waitFor(() -> goods.page == 1);
        backend.answer(GOODS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"goodsId\":21}]}}");
        goods.P(goods.smartLayout);
        Backend.waitFor(() -> goods.adapter.getData().size() != 20);
        assertEquals(21, goods.adapter.getData().size());
        String query = backend.request(GOODS).getRequestUrl().query();
        assertTrue(query, query.contains("showLocation=1&pageNum=2&pageSize=20"));
    }

    @Test
    public void activitiesLoadedMoreFollowTheFirstPageAfterAFailedTry() {
        backend.answer(ACTIVES, twentyRecords("activityId", ",\"runStatus\":\"2\",\"synopsis\":\"满100减20\""));
        MerchantsActivesFragment actives = openTab(MerchantsActivesFragment.class);
        Backend.waitFor(() -> actives.listAdapter.getData().size() == 20);

        backend.answer(ACTIVES, "{\"code\":500,\"msg\":\"busy\"}");
        actives.onLoadMore(actives.smartLayout);
        Backend.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        backend.answer(ACTIVES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"activityId\":21,\"runStatus\":\"2\",\"synopsis\":\"满100减20\"}]}}");
        actives.onLoadMore(actives.smartLayout);
        Backend.waitFor(() -> actives.listAdapter.getData().size() != 20);
        assertEquals(21, actives.listAdapter.getData().size());
        assertEquals(Integer.valueOf(1), actives.listAdapter.getData().get(0).getActivityId());
        assertTrue(backend.request(ACTIVES).getRequestUrl().query(), backend.request(ACTIVES).getRequestUrl().query().contains("pageNum=2&pageSize=20"));
    }

    @Test
    public void commentsLoadedMoreFollowTheFirstPageAfterAFailedTry() {
        backend.answer(ACTIVE_COMMENTS, twentyRecords("idComment", ""));
        MerchantsCommentsFragment comments = openTab(MerchantsCommentsFragment.class);
        Backend.waitFor(() -> comments.listAdapter.getData().size() == 20);

        backend.answer(ACTIVE_COMMENTS, "{\"code\":500,\"msg\":\"busy\"}");
        comments.onLoadMore(comments.smartLayout);
        Backend.waitFor(() -> comments.pageIndex == 1);
        backend.answer(ACTIVE_COMMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"idComment\":21}]}}");
        comments.onLoadMore(comments.smartLayout);
        Backend.waitFor(() -> comments.listAdapter.getData().size() != 20);
        assertEquals(21, comments.listAdapter.getData().size());
        assertEquals(1, comments.listAdapter.getData().get(0).getIdComment());
        String query = backend.request(ACTIVE_COMMENTS).getRequestUrl().query();
        assertTrue(query, query.contains("commentType=1&pageNum=2&pageSize=20"));
    }

    @Test
    public void productDetailShowsItsCommentsTabWhoseBarPostsAComment() {
        SignedIn.resident();
        backend.answer(COMMENT, "{\"code\":0,\"msg\":\"ok\"}");
        Intent open = new Intent().putExtra("id", 66);
        GoodsDetailActivity1 activity = Robolectric.buildActivity(GoodsDetailActivity1.class, open).setup().get();
        assertEquals(2, activity.stLayout.getTabCount());
        activity.stLayout.g(1).performClick();
        assertEquals(View.VISIBLE, activity.llToComment.getVisibility());
        Backend.waitFor(() -> backend.request(PRODUCT_COMMENTS) != null);
        assertEquals("66", backend.request(PRODUCT_COMMENTS).getRequestUrl().queryParameter("productId"));

        activity.rtToComment.performClick();
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        Screen.comment(dialog, "好吃");
        Backend.waitFor(() -> backend.request(COMMENT) != null);
        String sent = backend.request(COMMENT).getBody().readUtf8();
        assertTrue(sent, sent.contains("commentType=3&idxOther=66&commentContent="));
    }

    /** A first page of 20 records numbered 1 to 20 by idKey, each with the given further fields. */
    private static String twentyRecords(String idKey, String fields) {
        StringBuilder records = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            records.append(i > 1 ? "," : "").append("{\"").append(idKey).append("\":").append(i).append(fields).append("}");
        }
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + records + "]}}";
    }

    /** Opens merchant 8 and returns its tab of the given type. */
    private static <T> T openTab(Class<T> type) {
        MerchantDetailActivity activity = Robolectric.buildActivity(MerchantDetailActivity.class, new Intent().putExtra("id", 8)).setup().get();
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
