/*
 * Casts an action-click payload to GroupOperationPermission and forwards it, with the captured
 * view model, to the fragment's w0. Two siblings take the same payload but call s0 and u0, so the
 * class chosen decides which handler runs.
 */
package app.group.manage.action;

import io.rong.imkit.usermanage.group.manage.GroupManagementFragment;
import io.rong.imkit.usermanage.group.manage.GroupManagementViewModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.GroupOperationPermission;

public final class PermissionOperationListener implements OnActionClickListener {

    public final GroupManagementFragment fragment;
    public final GroupManagementViewModel viewModel;

    public PermissionOperationListener(GroupManagementFragment fragment, GroupManagementViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onActionClick(Object data) {
        // Any other payload type throws ClassCastException before w0 runs.
        fragment.w0(viewModel, (GroupOperationPermission) data);
    }
}
