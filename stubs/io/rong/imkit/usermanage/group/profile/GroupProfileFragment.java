// Stand-in for the IM kit's GroupProfileFragment (io.rong.imkit.usermanage.group.profile): name, members and the pin,
// do-not-disturb and quit actions of a group.
package io.rong.imkit.usermanage.group.profile;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.group.profile.listeners.GroupProfileInfoListener;
import app.group.profile.listeners.GroupProfileMembersListener;
import app.group.profile.listeners.GroupProfileNotifyStatusListener;
import app.group.profile.listeners.GroupProfileSwitchListener;
import app.group.profile.listeners.GroupProfileToggleListener;
import app.group.profile.listeners.GroupProfileViewModelListener;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupProfileFragment extends BaseViewModelFragment<GroupProfileViewModel> {
    public TextView membersView;
    public CheckBox topSwitch;
    public CheckBox doNotDisturbSwitch;
    public Button quitButton;

    @Override
    protected GroupProfileViewModel onCreateViewModel(Bundle arguments) {
        return new GroupProfileViewModel(arguments);
    }

    @Override
    protected void onViewReady(LinearLayout root) {
        membersView = new TextView(root.getContext());
        topSwitch = new CheckBox(root.getContext());
        topSwitch.setText("Pin to top");
        doNotDisturbSwitch = new CheckBox(root.getContext());
        doNotDisturbSwitch.setText("Do not disturb");
        quitButton = new Button(root.getContext());
        quitButton.setText("Quit group");
        root.addView(membersView);
        root.addView(topSwitch);
        root.addView(doNotDisturbSwitch);
        root.addView(quitButton);
        topSwitch.setChecked(viewModel.isTop());
        topSwitch.setOnClickListener(v -> viewModel.setTop(topSwitch.isChecked(), new GroupProfileSwitchListener(this)));
        doNotDisturbSwitch.setOnClickListener(v ->
                viewModel.setDoNotDisturb(doNotDisturbSwitch.isChecked(), new GroupProfileToggleListener(this)));
        quitButton.setOnClickListener(v -> viewModel.quitGroup(new GroupProfileViewModelListener(this, viewModel)));
        viewModel.getGroupInfoLiveData().observe(getViewLifecycleOwner(), this::renderInfo);
        viewModel.getGroupMembersLiveData().observe(getViewLifecycleOwner(), this::renderMembers);
        viewModel.getGroupInfo(new GroupProfileInfoListener(viewModel.getGroupInfoLiveData()));
        viewModel.getGroupMembers(new GroupProfileMembersListener(viewModel.getGroupMembersLiveData()));
        viewModel.getNotificationStatus(new GroupProfileNotifyStatusListener(this));
    }

    private void renderInfo(GroupInfo info) {
        headerView.setText(info == null ? "" : info.getGroupName());
    }

    private void renderMembers(List<GroupMemberInfo> members) {
        StringBuilder sb = new StringBuilder();
        for (GroupMemberInfo m : members) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(m.getNickname() != null ? m.getNickname() : m.getName() != null ? m.getName() : m.getUserId());
        }
        membersView.setText(sb);
    }

    /** The conversation's notification status arrived. */
    public void r0(Conversation.ConversationNotificationStatus status) {
        doNotDisturbSwitch.setChecked(status == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
    }

    /** Result of the pin-to-top switch. */
    public void x0(Boolean success) {
        if (!Boolean.TRUE.equals(success)) {
            topSwitch.setChecked(!topSwitch.isChecked());
            showResult(false);
        }
    }

    /** Result of the do-not-disturb switch. */
    public void w0(Boolean success) {
        if (!Boolean.TRUE.equals(success)) {
            doNotDisturbSwitch.setChecked(!doNotDisturbSwitch.isChecked());
            showResult(false);
        }
    }

    /** Result of quitting the group. */
    public void u0(GroupProfileViewModel vm, Boolean success) {
        showResult(success);
        if (Boolean.TRUE.equals(success)) {
            finishHost();
        }
    }
}
