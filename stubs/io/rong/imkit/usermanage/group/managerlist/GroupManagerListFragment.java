// Stand-in for the IM kit's GroupManagerListFragment (io.rong.imkit.usermanage.group.managerlist): the group's managers;
// a click asks to remove that manager.
package io.rong.imkit.usermanage.group.managerlist;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.group.managerlist.action.ManagerContactSelectListener;
import app.group.managerlist.action.ManagerDataChangeListener;
import app.group.managerlist.action.ManagerDialogListener;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.ContactRows;
import io.rong.imkit.usermanage.GroupMembersViewModel;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;

public class GroupManagerListFragment extends BaseViewModelFragment<GroupMembersViewModel> {
    public ContactListComponent contactList;

    @Override
    protected GroupMembersViewModel onCreateViewModel(Bundle arguments) {
        return new GroupMembersViewModel(arguments);
    }

    @Override
    protected void onViewReady(LinearLayout root) {
        contactList = new ContactListComponent(root.getContext());
        root.addView(contactList);
        contactList.setOnContactClickListener(new ManagerContactSelectListener(this, viewModel.getConversationIdentifier()));
        reload();
    }

    private void reload() {
        viewModel.loadGroupMembers(members -> {
            List<GroupMemberInfo> managers = new ArrayList<>();
            for (GroupMemberInfo m : members) {
                if (m.getRole() == GroupMemberRole.MANAGER) {
                    managers.add(m);
                }
            }
            viewModel.c(managers);
            ContactRows.show(contactList, viewModel);
        });
    }

    /** A manager row was clicked: confirm removing them from the managers. */
    public void o0(ConversationIdentifier identifier, ContactModel model) {
        GroupMemberInfo member = (GroupMemberInfo) model.getBean();
        new CommonDialog(requireContext())
                .setContentMessage(viewModel.label(member))
                .setDialogButtonClickListener(new ManagerDialogListener(this, member, identifier.getTargetId()))
                .show();
    }

    /** Result of removing a manager. */
    public void q0(String groupId, GroupMemberInfo member, Boolean success) {
        showResult(success);
        if (Boolean.TRUE.equals(success)) {
            reload();
        }
    }

    /** The removal was confirmed. */
    public void r0(GroupMemberInfo member, String groupId, View view, Bundle bundle) {
        viewModel.setRole(Collections.singletonList(member.getUserId()), GroupMemberRole.NORMAL,
                new ManagerDataChangeListener(this, groupId, member));
    }
}
