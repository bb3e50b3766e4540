// Stand-in for the IM kit's GroupAddManagerFragment (io.rong.imkit.usermanage.group.memberselect.impl): make the picked members managers.
package io.rong.imkit.usermanage.group.memberselect.impl;

import java.util.List;

import app.group.memberselect.impl.listeners.AddManagerDataListener;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;

public class GroupAddManagerFragment extends GroupMemberSelectionFragment {
    @Override
    protected void onConfirm(List<GroupMemberInfo> selected) {
        viewModel.setRole(ids(selected), GroupMemberRole.MANAGER,
                new AddManagerDataListener(this, viewModel.getConversationIdentifier(), selected));
    }

    /** Result of making the members managers. */
    public void r0(ConversationIdentifier identifier, List members, Boolean success) {
        showResult(success);
        if (Boolean.TRUE.equals(success)) {
            finishHost();
        }
    }
}
