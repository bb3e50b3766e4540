// Stand-in for the IM kit's GroupManagementFragment (io.rong.imkit.usermanage.group.manage): the group's permission rows;
// a click moves a setting to its next value and the result comes back through the app's listeners. The owner also gets
// the entry to the kit's group managers screen.
package io.rong.imkit.usermanage.group.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.group.manage.action.GroupFlagChangeListener;
import app.group.manage.action.GroupInfoLiveDataListener;
import app.group.manage.action.GroupStateChangeListener;
import app.group.manage.action.MemberEditPermissionListener;
import app.group.manage.action.MemberOperationListener;
import app.group.manage.action.OperationPermissionListener;
import app.group.manage.action.PermissionOperationListener;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListActivity;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfoEditPermission;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.GroupOperationPermission;

public class GroupManagementFragment extends BaseViewModelFragment<GroupManagementViewModel> {
    public TextView removeMemberRow;
    public TextView inviteRow;
    public TextView editInfoRow;
    public TextView memberInfoRow;
    public TextView joinApprovalRow;
    public TextView managersRow;

    @Override
    protected GroupManagementViewModel onCreateViewModel(Bundle arguments) {
        return new GroupManagementViewModel(arguments);
    }

    @Override
    protected void onViewReady(LinearLayout root) {
        removeMemberRow = addRow(root);
        inviteRow = addRow(root);
        editInfoRow = addRow(root);
        memberInfoRow = addRow(root);
        joinApprovalRow = addRow(root);
        managersRow = addRow(root);
        managersRow.setText("Group managers");
        removeMemberRow.setOnClickListener(v -> new MemberOperationListener(this, viewModel)
                .onActionClick(next(current().getRemoveMemberPermission())));
        inviteRow.setOnClickListener(v -> new OperationPermissionListener(this, viewModel)
                .onActionClick(next(current().getInvitePermission())));
        editInfoRow.setOnClickListener(v -> new PermissionOperationListener(this, viewModel)
                .onActionClick(next(current().getGroupInfoEditPermission())));
        memberInfoRow.setOnClickListener(v -> new MemberEditPermissionListener(this, viewModel)
                .onActionClick(nextMember(current().getMemberInfoEditPermission())));
        joinApprovalRow.setOnClickListener(v -> {
            boolean enabled = !current().isJoinApprovalRequired();
            viewModel.updateJoinApproval(enabled, new GroupFlagChangeListener(this, enabled, viewModel));
        });
        managersRow.setOnClickListener(v -> startActivity(GroupManagerListActivity.newIntent(j0(),
                viewModel.getConversationIdentifier(), current().getRole())));
        viewModel.getGroupInfoLiveData().observe(getViewLifecycleOwner(), this::render);
        viewModel.getGroupInfo(new GroupInfoLiveDataListener(viewModel.getGroupInfoLiveData()));
    }

    private TextView addRow(LinearLayout root) {
        TextView row = new TextView(root.getContext());
        root.addView(row);
        return row;
    }

    private GroupInfo current() {
        GroupInfo info = viewModel.getGroupInfoLiveData().getValue();
        return info == null ? new GroupInfo() : info;
    }

    private static GroupOperationPermission next(GroupOperationPermission p) {
        GroupOperationPermission[] all = GroupOperationPermission.values();
        return all[(p.ordinal() + 1) % all.length];
    }

    private static GroupMemberInfoEditPermission nextMember(GroupMemberInfoEditPermission p) {
        GroupMemberInfoEditPermission[] all = GroupMemberInfoEditPermission.values();
        return all[(p.ordinal() + 1) % all.length];
    }

    private void render(GroupInfo info) {
        managersRow.setVisibility(info != null && info.getRole() == GroupMemberRole.OWNER ? View.VISIBLE : View.GONE);
        if (info == null) {
            headerView.setText("");
            return;
        }
        headerView.setText(info.getGroupName());
        removeMemberRow.setText("Remove members: " + info.getRemoveMemberPermission());
        inviteRow.setText("Invite members: " + info.getInvitePermission());
        editInfoRow.setText("Edit group info: " + info.getGroupInfoEditPermission());
        memberInfoRow.setText("Edit member info: " + info.getMemberInfoEditPermission());
        joinApprovalRow.setText("Join needs approval: " + (info.isJoinApprovalRequired() ? "on" : "off"));
    }

    /** Result of switching the join-approval flag to enabled. */
    public void o0(boolean enabled, GroupManagementViewModel vm, Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            showStatus("Join needs approval: " + (enabled ? "on" : "off"));
            vm.getGroupInfo(new GroupInfoLiveDataListener(vm.getGroupInfoLiveData()));
        } else {
            showResult(false);
        }
    }

    /** Result of a permission change: reload the group on success. */
    public void D0(GroupManagementViewModel vm, Boolean success) {
        showResult(success);
        if (Boolean.TRUE.equals(success)) {
            vm.getGroupInfo(new GroupInfoLiveDataListener(vm.getGroupInfoLiveData()));
        }
    }

    public void y0(GroupManagementViewModel vm, GroupMemberInfoEditPermission p) {
        vm.updateMemberInfoEditPermission(p, new GroupStateChangeListener(this, vm));
    }

    public void s0(GroupManagementViewModel vm, GroupOperationPermission p) {
        vm.updateRemoveMemberPermission(p, new GroupStateChangeListener(this, vm));
    }

    public void u0(GroupManagementViewModel vm, GroupOperationPermission p) {
        vm.updateInvitePermission(p, new GroupStateChangeListener(this, vm));
    }

    public void w0(GroupManagementViewModel vm, GroupOperationPermission p) {
        vm.updateGroupInfoEditPermission(p, new GroupStateChangeListener(this, vm));
    }
}
