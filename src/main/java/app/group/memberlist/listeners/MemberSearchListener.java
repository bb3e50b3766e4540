/*
 * Routes each search query from a SearchComponent to GroupMemberListViewModel.queryContacts.
 */
package app.group.memberlist.listeners;

import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.group.memberlist.GroupMemberListViewModel;

public final class MemberSearchListener implements SearchComponent.OnSearchQueryListener {
    public final GroupMemberListViewModel viewModel;

    public MemberSearchListener(GroupMemberListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSearch(String query) {
        // The query string is passed through as-is, with no trimming or empty check here.
        viewModel.queryContacts(query);
    }
}
