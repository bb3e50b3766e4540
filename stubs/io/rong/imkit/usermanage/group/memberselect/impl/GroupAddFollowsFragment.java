// Stand-in for the IM kit's GroupAddFollowsFragment (io.rong.imkit.usermanage.group.memberselect.impl): follow the picked members.
package io.rong.imkit.usermanage.group.memberselect.impl;

import java.util.List;

import app.group.memberselect.impl.listeners.AddFollowsDataListener;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupAddFollowsFragment extends GroupMemberSelectionFragment {
    @Override
    protected void onConfirm(List<GroupMemberInfo> selected) {
        viewModel.setFollows(ids(selected), true, new AddFollowsDataListener(this));
    }

    /** Result of following the picked members. */
    public void r0(Boolean success) {
        showResult(success);
        if (Boolean.TRUE.equals(success)) {
            finishHost();
        }
    }
}
