/*
 * Delivers the results of a fetch of messages by UID on the main thread. The mismatch list and the
 * found messages, or the error code, are wrapped in the callback interface's own runnable classes.
 * These are then posted through ExecutorFactory.runOnMainThreadSafety, so callers may run these
 * helpers on a worker thread.
 */
package app.imlib.callbacks;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreCallback$IGetMessagesByUIDsCallback$1;
import io.rong.imlib.IRongCoreCallback$IGetMessagesByUIDsCallback$2;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.common.ExecutorFactory;

import java.util.List;

public final class MessagesByUidsCallbackDefaults {

    public static void $default$callback(IRongCoreCallback.IGetMessagesByUIDsCallback self, List mismatchList, List messages) {
        ExecutorFactory.runOnMainThreadSafety(new IRongCoreCallback$IGetMessagesByUIDsCallback$1(self, mismatchList, messages));
    }

    public static void $default$onFail(IRongCoreCallback.IGetMessagesByUIDsCallback self, IRongCoreEnum.CoreErrorCode errorCode) {
        ExecutorFactory.runOnMainThreadSafety(new IRongCoreCallback$IGetMessagesByUIDsCallback$2(self, errorCode));
    }

}
