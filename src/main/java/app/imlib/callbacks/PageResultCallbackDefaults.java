/*
 * Delivers paged query results on the main thread. Both failure overloads use
 * runOnMainThreadSafety, and the int overload converts its code through CoreErrorCode.valueOf.
 * Success is posted straight to the main Handler, so it is queued for later even when called from
 * the main thread.
 */
package app.imlib.callbacks;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.common.ExecutorFactory;
import io.rong.imlib.model.PagingQueryResult;

public final class PageResultCallbackDefaults {

    public static void $default$onCallback(IRongCoreCallback.PageResultCallback self, PagingQueryResult result) {
        ExecutorFactory.getInstance().getMainHandler().post(() -> self.onSuccess(result));
    }

    public static void $default$onFail(IRongCoreCallback.PageResultCallback self, int errorData) {
        ExecutorFactory.runOnMainThreadSafety(() -> self.onError(IRongCoreEnum.CoreErrorCode.valueOf(errorData)));
    }

    public static void $default$onFail(IRongCoreCallback.PageResultCallback self, IRongCoreEnum.CoreErrorCode errorData) {
        ExecutorFactory.runOnMainThreadSafety(() -> self.onError(errorData));
    }

}
