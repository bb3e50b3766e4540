// Stand-in for RongCloud's IConversationChannelListener (io.rong.imlib).
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public class IConversationChannelListener {

    public interface ConversationChannelSyncConversationReadStatusListener {
        void onSyncConversationReadTime(Conversation.ConversationType type, String targetId, String channelId, long readTime);
    }
}
