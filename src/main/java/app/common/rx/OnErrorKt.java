/*
 * Feeds errors into an OnError. The Object overload casts its argument to Throwable and calls the
 * callback's own accept. The Throwable overload wraps the error in ErrorInfo and calls onError.
 */
package app.common.rx;

import androidx.annotation.NonNull;

import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * <p>OnError扩展，事件结果错误回调默认提供ErrorInfo参数</p>
 */
public final class OnErrorKt {
    public static void accept(@NonNull OnError $this, @NonNull Object it) throws Throwable {
        $this.accept((Throwable) it);
    }

    public static void accept(final @NonNull OnError $this, @NonNull Throwable it) throws Exception {
        $this.onError(new ErrorInfo(it));
    }
}
