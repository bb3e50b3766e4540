/*
 * Connects a search component's query callback to the group-search fragment. Each onSearch call
 * passes the view model captured at construction and the entered keyword to the fragment's n0.
 */
package app.group.search.action;

import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.group.groupsearch.GroupSearchFragment;
import io.rong.imkit.usermanage.group.groupsearch.GroupSearchViewModel;

public final class GroupSearchQueryListener implements SearchComponent.OnSearchQueryListener {

    public final GroupSearchFragment fragment;
    /**
     * Final, so every query goes to the same view model instance.
     */
    public final GroupSearchViewModel viewModel;

    public GroupSearchQueryListener(GroupSearchFragment fragment, GroupSearchViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onSearch(String keyword) {
        // The keyword is passed as received, with no trimming or empty check here.
        fragment.n0(viewModel, keyword);
    }
}
