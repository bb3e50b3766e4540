/*
 * Turns search-box input into group-member queries on the removal view model. Each onSearch call
 * hands the text unchanged to queryGroupMembers. onClickSearch is handled by the
 * SearchQueryDefaults helper.
 */
package app.group.remove;

import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersViewModel;

import app.kit.usermanage.list.SearchQueryDefaults;

public final class RemoveSearchListener implements SearchComponent.OnSearchQueryListener {

    public final RemoveGroupMembersViewModel viewModel;

    public RemoveSearchListener(RemoveGroupMembersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClickSearch(String query) {
        SearchQueryDefaults.$default$onClickSearch(this, query);
    }

    @Override
    public final void onSearch(String queryText) {
        // Nothing is trimmed or checked here, so an empty query string is passed on as it is.
        viewModel.queryGroupMembers(queryText);
    }

}
