// Stand-in for the IM kit's IConversationSummaryProvider (io.rong.imkit.conversation.messgelist.provider).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;

import io.rong.imlib.model.MessageContent;

public interface IConversationSummaryProvider<T extends MessageContent> {
    boolean isSummaryType(MessageContent messageContent);

    Spannable getSummarySpannable(Context context, T content);
}
