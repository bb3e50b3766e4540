/*
 * Passes a Boolean data-change result to GroupProfileFragment's u0 together with the
 * GroupProfileViewModel captured at construction.
 */
package app.group.profile.listeners;

import io.rong.imkit.usermanage.group.profile.GroupProfileFragment;
import io.rong.imkit.usermanage.group.profile.GroupProfileViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

public final class GroupProfileViewModelListener implements OnDataChangeListener {
    public final GroupProfileFragment fragment;
    public final GroupProfileViewModel viewModel;

    public GroupProfileViewModelListener(GroupProfileFragment fragment, GroupProfileViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataChange(Object data) {
        // The view model is passed first, so u0 receives the same instance on every callback from
        // this listener.
        fragment.u0(viewModel, (Boolean) data);
    }
}
