/*
 * Delivers an error code from group creation to GroupCreateFragment's n0, along with the
 * GroupCreateViewModel captured at construction, so the fragment gets the error and the view model
 * in one call.
 */
package app.usermanage.groupcreate;

import io.rong.imkit.usermanage.group.create.GroupCreateFragment;
import io.rong.imkit.usermanage.group.create.GroupCreateViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

public final class GroupCreateErrorListener implements OnDataChangeListener {
    public final GroupCreateFragment fragment;

    public final GroupCreateViewModel viewModel;

    public GroupCreateErrorListener(GroupCreateFragment fragment, GroupCreateViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataChange(Object data) {
        // The cast accepts only IRongCoreEnum.CoreErrorCode or null.
        fragment.n0(viewModel, (IRongCoreEnum.CoreErrorCode) data);
    }
}
