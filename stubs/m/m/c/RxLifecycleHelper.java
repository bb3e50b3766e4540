// The project's RxLifecycleHelper, imported from many packages (m.m.c is RxLife's renamed package): RxLife converters under the names callers use.
package m.m.c;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxConverter;
import com.rxjava.rxlife.RxLife;

public final class RxLifecycleHelper {

    private RxLifecycleHelper() {
    }

    public static <T> RxConverter<T> bindLifecycle(LifecycleOwner owner) {
        return RxLife.v(owner);
    }

    public static <T> RxConverter<T> bind(LifecycleOwner owner) {
        return bindLifecycle(owner);
    }

    public static <T> RxConverter<T> bindToLifecycle(LifecycleOwner owner) {
        return bindLifecycle(owner);
    }
}
