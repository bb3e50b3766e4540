// Stand-in for RxLife (com.rxjava.rxlife.RxLife, renamed m.m.c.k): hands on to com.rxjava.rxlife.RxLife.
package m.m.c;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxConverter;
import com.rxjava.rxlife.RxLife;

public final class k {

    private k() {
    }

    public static <T> RxConverter<T> v(LifecycleOwner owner) {
        return RxLife.v(owner);
    }

    public static <T> RxConverter<T> t(View view) {
        return RxLife.t(view);
    }
}
