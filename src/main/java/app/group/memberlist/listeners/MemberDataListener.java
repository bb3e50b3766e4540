/*
 * Forwards each data-change callback to GroupMemberListViewModel's c method as a List, letting a
 * generic listener feed the view model.
 */
package app.group.memberlist.listeners;

import io.rong.imkit.usermanage.group.memberlist.GroupMemberListViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

import java.util.List;

public final class MemberDataListener implements OnDataChangeListener {
    public final GroupMemberListViewModel viewModel;

    public MemberDataListener(GroupMemberListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataChange(Object data) {
        // Raw List cast: element types are not checked here.
        viewModel.c((List) data);
    }
}
