/*
 * Adapts an action-click callback into a call on GroupMemberListFragment's n0, pairing the clicked
 * item with the conversation fixed at construction.
 */
package app.group.memberlist.listeners;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.group.memberlist.GroupMemberListFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.ConversationIdentifier;

public final class MemberActionListener implements OnActionClickListener {
    public final GroupMemberListFragment fragment;
    public final ConversationIdentifier conversation;

    public MemberActionListener(GroupMemberListFragment fragment, ConversationIdentifier conversation) {
        this.fragment = fragment;
        this.conversation = conversation;
    }

    @Override
    public final void onActionClick(Object data) {
        // The conversation is captured once, so every click through this listener targets that
        // same conversation; data must be a ContactModel or null, or the cast throws.
        fragment.n0(conversation, (ContactModel) data);
    }
}
