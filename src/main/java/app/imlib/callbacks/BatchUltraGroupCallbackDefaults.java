/*
 * Static helpers that move the outcome of a batch remote ultra-group message fetch onto the main
 * thread. Each one wraps the callback and its arguments in a runnable class from the callback
 * interface and hands it to ExecutorFactory.runOnMainThreadSafety, so callers may invoke them from
 * any thread.
 */
package app.imlib.callbacks;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreCallback$IGetBatchRemoteUltraGroupMessageCallback$1;
import io.rong.imlib.IRongCoreCallback$IGetBatchRemoteUltraGroupMessageCallback$2;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.common.ExecutorFactory;

import java.util.List;

public final class BatchUltraGroupCallbackDefaults {

    public static void $default$callback(IRongCoreCallback.IGetBatchRemoteUltraGroupMessageCallback self, List notMatchedList, List messageList) {
        // Both the not-matched list and the message list go into the same runnable, so they are
        // delivered together.
        ExecutorFactory.runOnMainThreadSafety(new IRongCoreCallback$IGetBatchRemoteUltraGroupMessageCallback$1(self, notMatchedList, messageList));
    }

    public static void $default$onFail(IRongCoreCallback.IGetBatchRemoteUltraGroupMessageCallback self, IRongCoreEnum.CoreErrorCode code) {
        ExecutorFactory.runOnMainThreadSafety(new IRongCoreCallback$IGetBatchRemoteUltraGroupMessageCallback$2(self, code));
    }

}
