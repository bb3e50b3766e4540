/*
 * Feeds text from the transfer screen's search box directly into
 * GroupTransferViewModel.queryGroupMembers, the same way the removal screen's listener does.
 * onClickSearch is left to SearchQueryDefaults.
 */
package app.group.transfer;

import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.group.transfer.GroupTransferViewModel;

import app.kit.usermanage.list.SearchQueryDefaults;

public final class TransferSearchListener implements SearchComponent.OnSearchQueryListener {

    public final GroupTransferViewModel viewModel;

    public TransferSearchListener(GroupTransferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClickSearch(String query) {
        SearchQueryDefaults.$default$onClickSearch(this, query);
    }

    @Override
    public final void onSearch(String queryText) {
        // The text is neither trimmed nor checked for empty here.
        viewModel.queryGroupMembers(queryText);
    }

}
