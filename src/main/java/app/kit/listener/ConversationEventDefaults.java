/*
 * Gives ConversationEventListener implementations default bodies. Three identifier-based callbacks
 * unpack a ConversationIdentifier and call the listener's own overloads that take a type and a
 * target id. The ultra-group channel callbacks and the received-status callback do nothing. The
 * forwarding methods call back into _this, so an implementation that overrides only the type and
 * target id overloads still receives identifier-based events.
 */
package app.kit.listener;

import io.rong.imkit.ConversationEventListener;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;

/**
 * Default methods of io.rong.imkit.ConversationEventListener.
 * The identifier-based callbacks forward to the type / target id variants,
 * using {@code ConversationType.NONE} and an empty target id when the
 * identifier is null.
 */
public final class ConversationEventDefaults {

    /**
     * A non-null identifier's type and target id are passed on as they are, even if either is
     * null; only a null identifier itself selects NONE and the empty id.
     */
    public static void $default$onClearedMessage(ConversationEventListener _this, ConversationIdentifier id) {
        if (id != null) {
            _this.onClearedMessage(id.getType(), id.getTargetId());
        } else {
            _this.onClearedMessage(Conversation.ConversationType.NONE, "");
        }
    }

    public static void $default$onClearedUnreadStatus(ConversationEventListener _this, ConversationIdentifier id) {
        if (id != null) {
            _this.onClearedUnreadStatus(id.getType(), id.getTargetId());
        } else {
            _this.onClearedUnreadStatus(Conversation.ConversationType.NONE, "");
        }
    }

    /**
     * content is forwarded in both branches, so a null draft still reaches onSaveDraft.
     */
    public static void $default$onSaveDraft(ConversationEventListener _this, ConversationIdentifier id, String content) {
        if (id != null) {
            _this.onSaveDraft(id.getType(), id.getTargetId(), content);
        } else {
            _this.onSaveDraft(Conversation.ConversationType.NONE, "", content);
        }
    }

    /**
     * Channel change, delete and kick events are dropped unless the listener overrides these
     * methods.
     */
    public static void $default$onChannelChange(ConversationEventListener _this, String channelId, String operatorUserId,
            IRongCoreEnum.UltraGroupChannelType channelType) {
        // no-op default
    }

    public static void $default$onChannelDelete(ConversationEventListener _this, String operatorUserId, String channelType) {
        // no-op default
    }

    public static void $default$onChannelKicked(ConversationEventListener _this, String channelId, String targetId,
            String channelType) {
        // no-op default
    }

    /**
     * updateCount, type, targetId and status are all ignored by this default.
     */
    public static void $default$onMessageReceivedStatusChange(ConversationEventListener _this, int updateCount,
            Conversation.ConversationType type, String targetId, Message.ReceivedStatus status) {
        // no-op default
    }

}
