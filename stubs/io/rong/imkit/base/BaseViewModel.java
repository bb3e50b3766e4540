// Stand-in for the IM kit's base view model (io.rong.imkit.base): reads the screen's arguments and reports
// store results to the kit's listeners.
package io.rong.imkit.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.ConversationIdentifier;

public class BaseViewModel extends ViewModel {
    public static final String KEY_CONVERSATION_IDENTIFIER = "KEY_CONVERSATION_IDENTIFIER";
    public static final String KEY_GROUP_MEMBER_ROLE = "KEY_GROUP_MEMBER_ROLE";
    public static final String KEY_USER_ID = "KEY_USER_ID";

    protected final Bundle arguments;
    protected final ConversationIdentifier conversationIdentifier;
    protected final RongCoreClient store = RongCoreClient.getInstance();

    public BaseViewModel(Bundle arguments) {
        this.arguments = arguments == null ? new Bundle() : arguments;
        this.conversationIdentifier = this.arguments.getParcelable(KEY_CONVERSATION_IDENTIFIER);
    }

    public ConversationIdentifier getConversationIdentifier() {
        return conversationIdentifier;
    }

    public String getGroupId() {
        return conversationIdentifier == null ? null : conversationIdentifier.getTargetId();
    }

    public java.util.List<io.rong.imlib.model.GroupInfo> getJoinedGroups() {
        return store.getJoinedGroups();
    }

    /** Success reaches the listener as true; a failure as onDataError, then false. */
    protected static void report(OnDataChangeListener<Boolean> listener, IRongCoreEnum.CoreErrorCode code) {
        if (listener == null) {
            return;
        }
        if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
            listener.onDataChange(true);
        } else {
            listener.onDataError(code, code.getMessage());
            listener.onDataChange(false);
        }
    }
}
