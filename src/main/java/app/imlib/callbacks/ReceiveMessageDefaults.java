/*
 * Bridges the profile-based receive callback to the two-argument onReceived, passing
 * profile.getLeft() as the second argument.
 */
package app.imlib.callbacks;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public final class ReceiveMessageDefaults {

    public static boolean $default$onReceived(IRongCoreListener.OnReceiveMessageListener self, Message message, ReceivedProfile profile) {
        // A null profile throws NullPointerException here, before the listener is reached.
        self.onReceived(message, profile.getLeft());
        return false;
    }

}
