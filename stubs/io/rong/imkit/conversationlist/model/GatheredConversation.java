// Stand-in for the IM kit's GatheredConversation (io.rong.imkit.conversationlist.model): one row standing for all conversations of a type.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class GatheredConversation extends BaseUiConversation {
    public Conversation.ConversationType mGatheredType;

    public GatheredConversation(Conversation conversation) {
        super(conversation);
        this.mGatheredType = conversation.getConversationType();
    }
}
