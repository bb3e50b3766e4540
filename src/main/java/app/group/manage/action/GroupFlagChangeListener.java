/*
 * Binds a Boolean data-change callback to a fragment, a flag and a view model, all fixed at
 * construction. Each change calls the fragment's o0 with those captured values plus the new
 * Boolean.
 */
package app.group.manage.action;

import io.rong.imkit.usermanage.group.manage.GroupManagementFragment;
import io.rong.imkit.usermanage.group.manage.GroupManagementViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

public final class GroupFlagChangeListener implements OnDataChangeListener<Boolean> {

    public final GroupManagementFragment fragment;
    /**
     * Final and set once, so every change delivered through this listener carries the same flag
     * value.
     */
    public final boolean enabled;
    public final GroupManagementViewModel viewModel;

    public GroupFlagChangeListener(GroupManagementFragment fragment, boolean enabled, GroupManagementViewModel viewModel) {
        this.fragment = fragment;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public void onDataChange(Boolean data) {
        // Argument order is the flag, then the view model, then the new value.
        fragment.o0(enabled, viewModel, data);
    }
}
