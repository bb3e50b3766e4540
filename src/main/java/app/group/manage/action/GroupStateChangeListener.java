/*
 * Wraps a fragment and its view model into a Boolean data-change callback. Each onDataChange call
 * passes the captured view model and the new value to the fragment's D0.
 */
package app.group.manage.action;

import io.rong.imkit.usermanage.group.manage.GroupManagementFragment;
import io.rong.imkit.usermanage.group.manage.GroupManagementViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

public final class GroupStateChangeListener implements OnDataChangeListener<Boolean> {

    public final GroupManagementFragment fragment;
    /**
     * Final, so the same view model instance goes with every callback this listener delivers.
     */
    public final GroupManagementViewModel viewModel;

    public GroupStateChangeListener(GroupManagementFragment fragment, GroupManagementViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onDataChange(Boolean data) {
        // The Boolean is handed on as received, with no check here.
        fragment.D0(viewModel, data);
    }
}
