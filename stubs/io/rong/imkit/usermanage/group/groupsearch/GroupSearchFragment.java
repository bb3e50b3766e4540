// Stand-in for the IM kit's GroupSearchFragment (io.rong.imkit.usermanage.group.groupsearch): searches the local groups by name.
package io.rong.imkit.usermanage.group.groupsearch;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.group.search.action.GroupSearchClickListener;
import app.group.search.action.GroupSearchLongClickListener;
import app.group.search.action.GroupSearchQueryListener;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupInfo;

public class GroupSearchFragment extends BaseViewModelFragment<GroupSearchViewModel> {
    public SearchComponent searchComponent;
    public LinearLayout listView;

    @Override
    protected GroupSearchViewModel onCreateViewModel(Bundle arguments) {
        return new GroupSearchViewModel(arguments);
    }

    @Override
    protected void onViewReady(LinearLayout root) {
        searchComponent = new SearchComponent(root.getContext());
        listView = new LinearLayout(root.getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        root.addView(searchComponent);
        root.addView(listView);
        searchComponent.setSearchQueryListener(new GroupSearchQueryListener(this, viewModel));
    }

    /** A new keyword was typed. */
    public void n0(GroupSearchViewModel vm, String keyword) {
        List<GroupInfo> groups = vm.search(keyword);
        listView.removeAllViews();
        GroupSearchClickListener click = new GroupSearchClickListener(this);
        GroupSearchLongClickListener longClick = new GroupSearchLongClickListener(this);
        for (GroupInfo g : groups) {
            TextView row = new TextView(listView.getContext());
            row.setText(g.getGroupName());
            row.setOnClickListener(v -> click.onActionClick(g));
            row.setOnLongClickListener(v -> {
                longClick.onActionClick(g);
                return true;
            });
            listView.addView(row);
        }
    }

    public void onGroupItemClick(GroupInfo info) {
        if (info == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(RouteUtils.TITLE, info.getGroupName());
        RouteUtils.routeToConversationActivity(requireContext(), Conversation.ConversationType.GROUP, info.getGroupId(), bundle);
    }

    public void onGroupItemLongClick(GroupInfo info) {
        if (info != null) {
            showStatus(info.getGroupName());
        }
    }
}
