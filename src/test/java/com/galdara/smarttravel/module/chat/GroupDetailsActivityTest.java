package com.galdara.smarttravel.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galdara.smarttravel.bean.GroupNotifyBean;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.GroupInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C02: a group's settings show its name, notice, member count and first members; the notice and the member row open their screens. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailsActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsGroupAndOpensNoticeAndMembers() {
        SignedIn.resident();
        GroupInfo group = new GroupInfo();
        group.setGroupId("g-c02");
        group.setGroupName("邻里群");
        RongCoreClient.getInstance().syncGroup(group, null);
        backend.answer("/store/v2/room/get-group-notice", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"notice\":\"周六停水\"}}");
        backend.answer("/store/v2/room/get-group-all-user", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"count\":\"23\",\"list\":["
                + "{\"name\":\"李四\",\"avatar\":\"\"},{\"name\":\"王五\",\"avatar\":\"\"}]}}");
        GroupDetailsActivity activity = Robolectric.buildActivity(GroupDetailsActivity.class,
                new Intent().putExtra("targetId", "g-c02")).setup().get();
        Backend.waitFor(() -> "23".contentEquals(activity.mNumberMembers.getText())
                && "周六停水".contentEquals(activity.mGroupannouncements.getText()));
        assertEquals("邻里群", activity.mGroupnicknames.getText().toString());
        assertEquals(2, activity.membersAdapter.getData().size());
        String members = backend.request("/store/v2/room/get-group-all-user").getBody().readUtf8();
        assertTrue(members, members.contains("\"groupId\":\"g-c02\"") && members.contains("\"pageSize\":15"));

        activity.mGroupannouncementmodule.performClick();
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertEquals("周六停水", ((GroupNotifyBean) notice.getSerializableExtra("data")).getNotice());
        activity.mViewgroupmembers.performClick();
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertTrue(all.getComponent().getClassName().endsWith("GroupMembersActivity"));
        assertEquals("g-c02", all.getStringExtra("targetId"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
