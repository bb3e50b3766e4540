/*
 * Gives ConversationClickListener's quick-reply click a default body that returns false regardless
 * of the context passed in.
 */
package app.kit.config;

import android.content.Context;

import io.rong.imkit.config.ConversationClickListener;

/**
 * Holds the default method of io.rong.imkit.config.ConversationClickListener.
 */
public final class ConversationClickDefaults {

    public static boolean $default$onQuickReplyClick(ConversationClickListener cl, Context context) {
        return false;
    }
}
