package app.kit.conversation.callback;

import io.rong.imkit.conversation.messgelist.status.MessageProcessor;

import java.util.List;

/**
 * Default methods of io.rong.imkit.conversation.messgelist.status.MessageProcessor.GetMessageCallback.
 * The two-argument {@code onSuccess} forwards to the three-argument one with {@code true}.
 */
public final class GetMessageCallbackDefaults {

    /**
     * Overriding only the three-argument onSuccess still receives two-argument calls, with
     * isResetTargetMessages set to true.
     */
    public static void $default$onSuccess(MessageProcessor.GetMessageCallback _this, List messages, boolean hasMore) {
        _this.onSuccess(messages, hasMore, true);
    }

    /**
     * This is empty, so a callback that overrides neither variant drops the results.
     */
    public static void $default$onSuccess(MessageProcessor.GetMessageCallback _this, List messages, boolean hasMore, boolean isResetTargetMessages) {
    }
}
