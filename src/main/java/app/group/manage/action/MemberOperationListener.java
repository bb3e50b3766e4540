/*
 * Casts an action-click payload to GroupOperationPermission and forwards it, with the view model
 * captured at construction, to the fragment's s0. Two sibling listeners take the same payload type
 * but call u0 and w0 instead.
 */
package app.group.manage.action;

import io.rong.imkit.usermanage.group.manage.GroupManagementFragment;
import io.rong.imkit.usermanage.group.manage.GroupManagementViewModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.GroupOperationPermission;

public final class MemberOperationListener implements OnActionClickListener {

    public final GroupManagementFragment fragment;
    public final GroupManagementViewModel viewModel;

    public MemberOperationListener(GroupManagementFragment fragment, GroupManagementViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onActionClick(Object data) {
        // A payload of any other type throws ClassCastException here.
        fragment.s0(viewModel, (GroupOperationPermission) data);
    }
}
