package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M07: another user's homepage shows the user and a follow button; following sends the user's id and marks the button followed. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomePageActivity6Test {

    private static final String FOLLOW = "/system/api/userAttention/addUserAttention";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void followingAnotherUser() {
        SignedIn.resident();
        backend.answer("/system/api/rapp/user/getUserInfoById", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"nickName\":\"李四\",\"friendsPhoto\":\"b.jpg\"}}");
        backend.answer("/system/api/article/getFollowStatus", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"idAllHistory\":\"-1\",\"followStatus\":\"1\"}}");
        backend.answer(FOLLOW, "{\"code\":0,\"msg\":\"ok\",\"data\":\"h77\"}");
        Intent intent = new Intent().putExtra("personId", "88");
        PersonHomePageActivity6 activity = Robolectric.buildActivity(PersonHomePageActivity6.class, intent).setup().get();
        // The button reads 关注 from its layout; the status reply gives it its background.
        Backend.waitFor(() -> "李四".contentEquals(activity.atvPersonalName.getText()) && "关注".contentEquals(activity.atvFollow.getText())
                && activity.atvFollow.getBackground() != null);
        assertEquals(View.VISIBLE, activity.atvFollow.getVisibility());
        assertTrue(backend.request("/system/api/article/getFollowStatus").getBody().readUtf8().startsWith("rappuserId=5&followRappuserId=88"));

        activity.atvFollow.performClick();
        Backend.waitFor(() -> "已关注".contentEquals(activity.atvFollow.getText()));
        String follow = backend.request(FOLLOW).getBody().readUtf8();
        assertTrue(follow, follow.startsWith("attentionId=88&userId=5&commentType=4"));
    }

    @Test
    public void followTappedAfterTheStatusFailedSendsNothing() {
        SignedIn.resident();
        backend.answer("/system/api/rapp/user/getUserInfoById", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"nickName\":\"李四\",\"friendsPhoto\":\"b.jpg\"}}");
        Intent intent = new Intent().putExtra("personId", "88");
        PersonHomePageActivity6 activity = Robolectric.buildActivity(PersonHomePageActivity6.class, intent).setup().get();
        Backend.waitFor(() -> "李四".contentEquals(activity.atvPersonalName.getText()) && backend.request("/system/api/article/getFollowStatus") != null);
        Backend.waitFor(() -> true);

        activity.atvFollow.performClick();
        Backend.waitFor(() -> true);
        assertNull(backend.request(FOLLOW));
        assertFalse(activity.isFinishing());
    }
}
