/*
 * Adapts a data-change callback to GroupFollowsViewModel by passing each emitted value to the view
 * model's c method as a raw List.
 */
package app.usermanage.groupfollows;

import io.rong.imkit.usermanage.group.follows.GroupFollowsViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

import java.util.List;

public final class GroupFollowsDataListener implements OnDataChangeListener {
    public final GroupFollowsViewModel viewModel;

    public GroupFollowsDataListener(GroupFollowsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataChange(Object data) {
        // The unchecked cast throws ClassCastException for any value that is not a List, while
        // null passes through as null.
        viewModel.c((List) data);
    }
}
