/*
 * Adapts a data-change callback to AddGroupMembersViewModel by passing each emitted value to the
 * view model's c method as a raw List.
 */
package app.usermanage.addmembers;

import io.rong.imkit.usermanage.group.add.AddGroupMembersViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

import java.util.List;

public final class AddMembersDataListener implements OnDataChangeListener {
    public final AddGroupMembersViewModel viewModel;

    public AddMembersDataListener(AddGroupMembersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataChange(Object data) {
        // The unchecked cast throws ClassCastException for any value that is not a List, while
        // null passes through as null.
        viewModel.c((List) data);
    }
}
