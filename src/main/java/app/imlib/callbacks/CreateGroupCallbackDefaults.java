/*
 * Posts group-creation results to the main thread through ExecutorFactory.runOnMainThreadSafety.
 * Int codes are converted with CoreErrorCode.valueOf before reaching onSuccess or onError. The
 * overload that already holds a CoreErrorCode skips that conversion. The group id reaches onError
 * unchanged.
 */
package app.imlib.callbacks;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.common.ExecutorFactory;

public final class CreateGroupCallbackDefaults {

    public static void $default$onCallback(IRongCoreCallback.CreateGroupCallback self, int errorData) {
        // Success also carries a code, built by the same int-to-enum conversion that the failure
        // path uses.
        ExecutorFactory.runOnMainThreadSafety(() -> self.onSuccess(IRongCoreEnum.CoreErrorCode.valueOf(errorData)));
    }

    public static void $default$onFail(IRongCoreCallback.CreateGroupCallback self, int errorData, String groupId) {
        ExecutorFactory.runOnMainThreadSafety(() -> self.onError(IRongCoreEnum.CoreErrorCode.valueOf(errorData), groupId));
    }

    public static void $default$onFail(IRongCoreCallback.CreateGroupCallback self, IRongCoreEnum.CoreErrorCode errorData, String groupId) {
        ExecutorFactory.runOnMainThreadSafety(() -> self.onError(errorData, groupId));
    }

}
