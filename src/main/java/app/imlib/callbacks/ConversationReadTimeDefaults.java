/*
 * Supplies an empty handler for the channel read-time sync event, so a listener that does not
 * override it drops the type, target, channel and time it receives.
 */
package app.imlib.callbacks;

import io.rong.imlib.IConversationChannelListener;
import io.rong.imlib.model.Conversation;

public final class ConversationReadTimeDefaults {

    /**
     * 默认不做处理
     */
    public static void $default$onSyncConversationReadTime(IConversationChannelListener.ConversationChannelSyncConversationReadStatusListener self, Conversation.ConversationType conversationType, String targetId, String channelId, long readTime) { }

}
