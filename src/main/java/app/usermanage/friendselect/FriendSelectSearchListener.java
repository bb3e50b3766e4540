/*
 * Forwards each query from a SearchComponent unchanged to FriendSelectViewModel.queryContacts, so
 * the view model alone decides how contacts are filtered.
 */
package app.usermanage.friendselect;

import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.friend.select.FriendSelectViewModel;

public final class FriendSelectSearchListener implements SearchComponent.OnSearchQueryListener {
    public final FriendSelectViewModel viewModel;

    public FriendSelectSearchListener(FriendSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSearch(String query) {
        viewModel.queryContacts(query);
    }
}
