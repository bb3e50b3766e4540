package com.galdara.smarttravel.module.Shop.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** S08: a comment on ordered goods goes out with its stars, text and the anonymous choice. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCommentActivityTest {

    private static final String ADD = "/app-server/comment/addComment";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void commentIsSentWithStarsTextAndAnonymity() throws Exception {
        SignedIn.resident();
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        Intent intent = new Intent().putExtra("goodsName", "土鸡蛋").putExtra("goodsId", "g9")
                .putExtra("orderId", "o7").putExtra("skuId", "s3");
        GoodsCommentActivity activity = Robolectric.buildActivity(GoodsCommentActivity.class, intent).setup().get();
        assertEquals("土鸡蛋", activity.tvName.getText().toString());
        assertEquals(View.GONE, activity.sbComment.getVisibility());

        activity.ratingBar.setRating(4);
        assertEquals("好", activity.tvEvalute.getText().toString());
        activity.etContent.setText("很新鲜");
        assertEquals(View.VISIBLE, activity.sbComment.getVisibility());
        activity.llHideName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.sbComment.performClick();
        Backend.waitFor(activity::isFinishing);

        JSONObject body = new JSONObject(backend.request(ADD).getBody().readUtf8());
        assertEquals("o7", body.getString("orderId"));
        assertEquals("s3", body.getString("skuId"));
        assertEquals("g9", body.getString("productId"));
        assertEquals("很新鲜", body.getString("comment"));
        assertEquals(4, body.getInt("star"));
        assertEquals(1, body.getInt("isAnonymity"));
        assertEquals("", body.getString("image"));
        assertEquals("评论成功!", ShadowToast.getTextOfLatestToast());
    }
}
