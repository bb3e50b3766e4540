package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** N02: a talk-circle post with comments switched off is published to the square once the pledge is ticked. */
@RunWith(RobolectricTestRunner.class)
public class SendCommunityBBSActivityTest {

    private static final String SAVE = "/system/familyAffairs/saveOrUpdate";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void postIsPublishedWithCommentsOff() throws Exception {
        SignedIn.resident();
        SPUtils.getInstance().put("communityLids", "420111");
        backend.answer(SAVE, "{\"code\":0,\"msg\":\"ok\"}");
        SendCommunityBBSActivity activity = Robolectric.buildActivity(SendCommunityBBSActivity.class,
                new Intent().putExtra("type", "0")).setup().get();

        ((EditText) activity.findViewById(R.id.et_title)).setText("周末跳蚤市场");
        ((EditText) activity.findViewById(R.id.et_content)).setText("周六上午在小区广场");
        activity.findViewById(R.id.ll_set_comment_status).performClick();
        assertEquals("评论已关闭", ((TextView) activity.findViewById(R.id.tv_comment_status)).getText().toString());
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_send).performClick();
        assertEquals("请阅读“社村生活”发布信息承诺书，并勾选遵守", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(SAVE));

        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_send).performClick();
        Backend.waitFor(activity::isFinishing);
        JSONObject sent = new JSONObject(backend.request(SAVE).getBody().readUtf8());
        assertEquals("周末跳蚤市场", sent.getString("title"));
        assertEquals("周六上午在小区广场", sent.getString("content"));
        assertEquals(1, sent.getInt("commentFlag"));
        assertEquals("guangchang", sent.getString("familyAffairsType"));
        assertEquals(11, sent.getInt("yardId"));
        assertEquals("420111", sent.getString("lids"));
    }
}
