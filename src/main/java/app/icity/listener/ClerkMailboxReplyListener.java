/*
 * A reply callback for ReplyToAMessagePop. It forwards the typed content unchanged to
 * ClerkSMailboxDetailsActivity.sendReplyFor, together with the activity it was built for.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.ClerkSMailboxDetailsActivity;
import com.galdara.smarttravel.widget.pop.ReplyToAMessagePop;

public class ClerkMailboxReplyListener implements ReplyToAMessagePop.ReplyCallback {
    public final ClerkSMailboxDetailsActivity activity;

    public ClerkMailboxReplyListener(ClerkSMailboxDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReply(String content) {
        ClerkSMailboxDetailsActivity.sendReplyFor(activity, content);
    }
}
