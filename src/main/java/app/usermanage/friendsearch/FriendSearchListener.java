/*
 * Forwards each query from a SearchComponent unchanged to FriendSearchViewModel.queryContacts, so
 * the view model alone decides how contacts are matched.
 */
package app.usermanage.friendsearch;

import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.friend.search.FriendSearchViewModel;

public final class FriendSearchListener implements SearchComponent.OnSearchQueryListener {
    public final FriendSearchViewModel viewModel;

    public FriendSearchListener(FriendSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSearch(String query) {
        viewModel.queryContacts(query);
    }
}
