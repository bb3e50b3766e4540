package app.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.usermanage.group.manage.GroupManagementFragment;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListActivity;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;

/** C04 group management: the owner reaches the managers list; the app's listeners act on the results the IM stand-in reports. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerListTest {

    private static void syncGroup(String groupId, GroupMemberRole myRole) {
        GroupInfo info = new GroupInfo();
        info.setGroupId(groupId);
        info.setGroupName("Hikers");
        RongCoreClient.getInstance().syncGroup(info, Arrays.asList(
                new GroupMemberInfo("me", "Olga", myRole),
                new GroupMemberInfo("m2", "Ming", GroupMemberRole.MANAGER),
                new GroupMemberInfo("u3", "Uma", GroupMemberRole.NORMAL)));
    }

    @Before
    public void signIn() {
        System.setProperty(RongCoreClient.USER_ID_PROPERTY, "me");
    }

    @Test
    public void confirmedRemovalOfAManagerEmptiesTheManagerList() {
        syncGroup("g-managers", GroupMemberRole.OWNER);
        Intent intent = GroupManagerListActivity.newIntent(RuntimeEnvironment.getApplication(),
                ConversationIdentifier.obtain(Conversation.ConversationType.GROUP, "g-managers", ""), GroupMemberRole.OWNER);
        GroupManagerListActivity activity = Robolectric.buildActivity(GroupManagerListActivity.class, intent).setup().get();
        GroupManagerListFragment fragment = (GroupManagerListFragment) activity.fragment;

        assertEquals(1, fragment.contactList.getChildCount());
        TextView row = (TextView) fragment.contactList.getChildAt(0);
        assertEquals("Ming", row.getText().toString());

        row.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, fragment.contactList.getChildCount());
        assertEquals("Saved", fragment.getStatusText().toString());
        assertEquals(GroupMemberRole.NORMAL, RongCoreClient.getInstance().getGroupMembers("g-managers").get(1).getRole());
    }

    private GroupManagementFragment openManagement(String groupId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GroupManagementFragment fragment = new GroupManagementFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable(BaseViewModel.KEY_CONVERSATION_IDENTIFIER,
                ConversationIdentifier.obtain(Conversation.ConversationType.GROUP, groupId, ""));
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void ownerOpensTheManagersListFromGroupManagement() {
        syncGroup("g-owner", GroupMemberRole.OWNER);
        GroupManagementFragment fragment = openManagement("g-owner");

        fragment.managersRow.performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        GroupManagerListActivity activity = Robolectric.buildActivity(GroupManagerListActivity.class, intent).setup().get();

        TextView row = (TextView) ((GroupManagerListFragment) activity.fragment).contactList.getChildAt(0);
        assertEquals("Ming", row.getText().toString());
    }

    @Test
    public void permissionChangeShowsTheGroupAsReloaded() {
        syncGroup("g-manage", GroupMemberRole.OWNER);
        GroupManagementFragment fragment = openManagement("g-manage");
        assertEquals("Remove members: OWNER_OR_MANAGER", fragment.removeMemberRow.getText().toString());

        fragment.removeMemberRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Saved", fragment.getStatusText().toString());
        assertEquals("Remove members: EVERYONE", fragment.removeMemberRow.getText().toString());
    }

    @Test
    public void plainMemberCannotChangePermissions() {
        syncGroup("g-member", GroupMemberRole.NORMAL);
        GroupManagementFragment fragment = openManagement("g-member");
        assertEquals(View.GONE, fragment.managersRow.getVisibility());

        fragment.inviteRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Failed", fragment.getStatusText().toString());
        assertEquals("Invite members: OWNER_OR_MANAGER", fragment.inviteRow.getText().toString());
    }
}
