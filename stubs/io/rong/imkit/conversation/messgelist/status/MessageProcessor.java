// Stand-in for the IM kit's MessageProcessor (io.rong.imkit.conversation.messgelist.status): the message-page callback.
package io.rong.imkit.conversation.messgelist.status;

import java.util.List;

import io.rong.imkit.model.UiMessage;

public class MessageProcessor {

    public interface GetMessageCallback {
        void onSuccess(List<UiMessage> list, boolean loadOnlyOnce);

        void onSuccess(List<UiMessage> list, boolean loadOnlyOnce, boolean isHasMoreMsg);

        void onErrorAsk(List<UiMessage> list);
    }
}
