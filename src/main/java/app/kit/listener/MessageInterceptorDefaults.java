package app.kit.listener;

import io.rong.imkit.MessageInterceptor;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Default method of io.rong.imkit.MessageInterceptor.
 *
 * <p>{@code interceptOnInsertOutgoingMessage} with a callback forwards to the
 * variant without callback; the callback is not used.
 */
public final class MessageInterceptorDefaults {

    /**
     * Overriding only the five-argument variant covers both calls, because this default returns
     * that variant's result as it is.
     */
    public static boolean $default$interceptOnInsertOutgoingMessage(MessageInterceptor _this, Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content, long sentTime, RongIMClient.ResultCallback callback) {
        return _this.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime);
    }

}
