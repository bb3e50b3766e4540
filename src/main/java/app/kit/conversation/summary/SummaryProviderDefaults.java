package app.kit.conversation.summary;

import android.content.Context;
import android.text.Spannable;

import io.rong.imkit.conversation.messgelist.provider.IConversationSummaryProvider;
import io.rong.imlib.model.Conversation;

/**
 * Holds the default method of io.rong.imkit.conversation.messgelist.provider.IConversationSummaryProvider:
 * the conversation-based summary forwards to the summary of the conversation's latest message.
 */
public final class SummaryProviderDefaults {

    /**
     * A null conversation throws NullPointerException, and a null latest message is passed on to
     * the message-based variant unchanged.
     */
    public static Spannable $default$getSummarySpannable(IConversationSummaryProvider provider, Context context, Conversation conversation) {
        return provider.getSummarySpannable(context, conversation.getLatestMessage());
    }
}
