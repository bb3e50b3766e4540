/*
 * Posts the outcome of a generic operation to the main thread through
 * ExecutorFactory.runOnMainThreadSafety. Success carries no value. Failure carries an extra data
 * object that is passed through untouched. An int code is first converted by
 * CoreErrorCode.valueOf, while an existing CoreErrorCode is forwarded directly.
 */
package app.imlib.callbacks;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.common.ExecutorFactory;

public final class OperationCallbackDefaults {

    public static void $default$onCallback(IRongCoreCallback.OperationCallbackEx self) {
        ExecutorFactory.runOnMainThreadSafety(() -> self.onSuccess());
    }

    public static void $default$onFail(IRongCoreCallback.OperationCallbackEx self, int errorData, Object data) {
        ExecutorFactory.runOnMainThreadSafety(() -> self.onError(IRongCoreEnum.CoreErrorCode.valueOf(errorData), data));
    }

    public static void $default$onFail(IRongCoreCallback.OperationCallbackEx self, IRongCoreEnum.CoreErrorCode errorData, Object data) {
        ExecutorFactory.runOnMainThreadSafety(() -> self.onError(errorData, data));
    }

}
