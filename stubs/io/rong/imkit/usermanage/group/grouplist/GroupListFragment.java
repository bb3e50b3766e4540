// Stand-in for the IM kit's GroupListFragment (io.rong.imkit.usermanage.group.grouplist): the groups in the local store.
package io.rong.imkit.usermanage.group.grouplist;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.group.list.action.GroupListClickListener;
import app.group.list.action.GroupListLongClickListener;
import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupInfo;

public class GroupListFragment extends BaseViewModelFragment<BaseViewModel> {
    public LinearLayout listView;

    @Override
    protected BaseViewModel onCreateViewModel(Bundle arguments) {
        return new BaseViewModel(arguments);
    }

    @Override
    protected void onViewReady(LinearLayout root) {
        listView = new LinearLayout(root.getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView);
        show(viewModel.getJoinedGroups());
    }

    protected void show(List<GroupInfo> groups) {
        listView.removeAllViews();
        GroupListClickListener click = new GroupListClickListener(this);
        GroupListLongClickListener longClick = new GroupListLongClickListener(this);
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

    /** Opens the group's conversation. */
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
