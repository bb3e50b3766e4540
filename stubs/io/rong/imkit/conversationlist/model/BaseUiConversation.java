// Stand-in for the IM kit's BaseUiConversation (io.rong.imkit.conversationlist.model): one row of the conversation list.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;
    public CharSequence mConversationContent;

    public BaseUiConversation(Conversation conversation) {
        this.mCore = conversation;
    }
}
