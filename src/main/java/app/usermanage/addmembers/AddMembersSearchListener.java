/*
 * Forwards each query from a SearchComponent unchanged to AddGroupMembersViewModel.queryContacts,
 * so the view model alone decides how contacts are filtered.
 */
package app.usermanage.addmembers;

import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.group.add.AddGroupMembersViewModel;

public final class AddMembersSearchListener implements SearchComponent.OnSearchQueryListener {
    public final AddGroupMembersViewModel viewModel;

    public AddMembersSearchListener(AddGroupMembersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSearch(String query) {
        viewModel.queryContacts(query);
    }
}
