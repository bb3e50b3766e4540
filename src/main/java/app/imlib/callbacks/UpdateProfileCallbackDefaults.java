/*
 * Chains two error overloads. The Object variant casts the data and calls the String variant,
 * which converts the code with getValue and reaches onError(int, String), unless the callback
 * overrides one of those steps.
 */
package app.imlib.callbacks;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public final class UpdateProfileCallbackDefaults {

    /**
     * 将数据转换为字符串后回调 onError(CoreErrorCode, String)
     */
    public static void $default$onError(IRongCoreCallback.UpdateUserProfileCallback self, IRongCoreEnum.CoreErrorCode errorData, Object data) {
        // A data object that is not a String fails this cast; null passes through.
        self.onError(errorData, (String) data);
    }

    /**
     * 将错误码转换为整数值后回调 onError(int, String)
     */
    public static void $default$onError(IRongCoreCallback.UpdateUserProfileCallback self, IRongCoreEnum.CoreErrorCode errorData, String data) {
        self.onError(errorData.getValue(), data);
    }

}
