/*
 * Adapts a data-change callback to FriendSelectViewModel by passing each emitted value to the view
 * model's c method as a raw List.
 */
package app.usermanage.friendselect;

import io.rong.imkit.usermanage.friend.select.FriendSelectViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

import java.util.List;

public final class FriendSelectDataListener implements OnDataChangeListener {
    public final FriendSelectViewModel viewModel;

    public FriendSelectDataListener(FriendSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataChange(Object data) {
        // The unchecked cast throws ClassCastException for any value that is not a List, while
        // null passes through as null.
        viewModel.c((List) data);
    }
}
