// Stand-in for RongCloud's IRongCoreListener (io.rong.imlib): the receive listener of the core client.
package io.rong.imlib;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public class IRongCoreListener {

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);

        boolean onReceived(Message message, ReceivedProfile profile);
    }
}
