/*
 * Relays a Boolean data-change result to GroupAddManagerFragment's r0, together with the
 * conversation and member list captured when the listener is built.
 */
package app.group.memberselect.impl.listeners;

import io.rong.imkit.usermanage.group.memberselect.impl.GroupAddManagerFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.List;

public final class AddManagerDataListener implements OnDataChangeListener {
    public final GroupAddManagerFragment fragment;
    public final ConversationIdentifier conversation;
    /**
     * Stored by reference, not copied, so later changes to the caller's list are visible when the
     * callback fires.
     */
    public final List members;

    public AddManagerDataListener(GroupAddManagerFragment fragment, ConversationIdentifier conversation, List members) {
        this.fragment = fragment;
        this.conversation = conversation;
        this.members = members;
    }

    @Override
    public final void onDataChange(Object data) {
        // Argument order is conversation, members, then the cast result.
        fragment.r0(conversation, members, (Boolean) data);
    }
}
