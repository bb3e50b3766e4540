/*
 * Sends each query from a SearchComponent to GroupMemberSelectionViewModel.queryContacts, the
 * selection-screen counterpart of MemberSearchListener.
 */
package app.group.memberselect.listeners;

import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionViewModel;

public final class MemberSelectSearchListener implements SearchComponent.OnSearchQueryListener {
    public final GroupMemberSelectionViewModel viewModel;

    public MemberSelectSearchListener(GroupMemberSelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSearch(String query) {
        // No filtering here; empty strings reach the view model too.
        viewModel.queryContacts(query);
    }
}
