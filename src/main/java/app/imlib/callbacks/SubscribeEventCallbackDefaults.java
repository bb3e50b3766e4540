/*
 * Bridges the enum-based error callback to the int-based one on the same subscribe-event callback,
 * on the calling thread.
 */
package app.imlib.callbacks;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public final class SubscribeEventCallbackDefaults {

    /**
     * 将错误码转换为整数值后回调 onError(int, Object)
     */
    public static void $default$onError(IRongCoreCallback.SubscribeEventCallback self, IRongCoreEnum.CoreErrorCode errorData, Object data) {
        // A null error code throws NullPointerException before onError runs.
        self.onError(errorData.getValue(), data);
    }

}
