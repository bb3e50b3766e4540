// Stand-in for the IM kit's GroupFollowsFragment (io.rong.imkit.usermanage.group.follows): followed members; a click asks to unfollow.
package io.rong.imkit.usermanage.group.follows;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Collections;

import app.usermanage.groupfollows.GroupFollowsActionListener;
import app.usermanage.groupfollows.GroupFollowsDataListener;
import app.usermanage.groupfollows.GroupFollowsDialogListener;
import app.usermanage.groupfollows.GroupFollowsStateListener;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.ContactRows;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupFollowsFragment extends BaseViewModelFragment<GroupFollowsViewModel> {
    public ContactListComponent contactList;

    @Override
    protected GroupFollowsViewModel onCreateViewModel(Bundle arguments) {
        return new GroupFollowsViewModel(arguments);
    }

    @Override
    protected void onViewReady(LinearLayout root) {
        contactList = new ContactListComponent(root.getContext());
        root.addView(contactList);
        contactList.setOnContactClickListener(new GroupFollowsActionListener(this));
        viewModel.getContactListLiveData().observe(getViewLifecycleOwner(), rows -> ContactRows.show(contactList, viewModel));
        viewModel.loadFollows(new GroupFollowsDataListener(viewModel));
    }

    /** A followed member was clicked: confirm unfollowing. */
    public void o0(ContactModel model) {
        GroupMemberInfo member = (GroupMemberInfo) model.getBean();
        new CommonDialog(requireContext())
                .setContentMessage(viewModel.label(member))
                .setDialogButtonClickListener(new GroupFollowsDialogListener(this, member))
                .show();
    }

    /** The unfollow was confirmed. */
    public void r0(GroupMemberInfo member, View view, Bundle bundle) {
        viewModel.setFollows(Collections.singletonList(member.getUserId()), false, new GroupFollowsStateListener(this));
    }

    /** Result of unfollowing: reload the list. */
    public void q0(Boolean success) {
        showResult(success);
        if (Boolean.TRUE.equals(success)) {
            viewModel.loadFollows(new GroupFollowsDataListener(viewModel));
        }
    }
}
