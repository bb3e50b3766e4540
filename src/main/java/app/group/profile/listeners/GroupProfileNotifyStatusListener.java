/*
 * Forwards a Conversation.ConversationNotificationStatus from a data-change callback to
 * GroupProfileFragment's r0.
 */
package app.group.profile.listeners;

import io.rong.imkit.usermanage.group.profile.GroupProfileFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.Conversation;

public final class GroupProfileNotifyStatusListener implements OnDataChangeListener {
    public final GroupProfileFragment fragment;

    public GroupProfileNotifyStatusListener(GroupProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(Object data) {
        // data must be a ConversationNotificationStatus or null; any other type makes the cast
        // throw ClassCastException.
        fragment.r0((Conversation.ConversationNotificationStatus) data);
    }
}
