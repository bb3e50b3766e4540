/*
 * Turns an untyped action click into a typed call: onActionClick casts its payload to
 * GroupMemberInfoEditPermission and passes it, with the view model captured at construction, to
 * the fragment's y0.
 */
package app.group.manage.action;

import io.rong.imkit.usermanage.group.manage.GroupManagementFragment;
import io.rong.imkit.usermanage.group.manage.GroupManagementViewModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.GroupMemberInfoEditPermission;

public final class MemberEditPermissionListener implements OnActionClickListener {

    public final GroupManagementFragment fragment;
    public final GroupManagementViewModel viewModel;

    public MemberEditPermissionListener(GroupManagementFragment fragment, GroupManagementViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onActionClick(Object data) {
        // The caller must supply a GroupMemberInfoEditPermission or null; any other object fails
        // the cast before y0 runs.
        fragment.y0(viewModel, (GroupMemberInfoEditPermission) data);
    }
}
