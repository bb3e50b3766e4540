/*
 * Routes an error code from the add-group-members flow back into AddGroupMembersFragment. It pairs
 * the error with the view model captured at construction, so the fragment's m0 receives both in
 * one call.
 */
package app.usermanage.addmembers;

import io.rong.imkit.usermanage.group.add.AddGroupMembersFragment;
import io.rong.imkit.usermanage.group.add.AddGroupMembersViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

public final class AddMembersResultListener implements OnDataChangeListener {
    public final AddGroupMembersFragment fragment;

    public final AddGroupMembersViewModel viewModel;

    public AddMembersResultListener(AddGroupMembersFragment fragment,
            AddGroupMembersViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataChange(Object data) {
        // The value must be an IRongCoreEnum.CoreErrorCode or null, or the cast fails before m0 is
        // reached.
        fragment.m0(viewModel, (IRongCoreEnum.CoreErrorCode) data);
    }
}
