// Stand-in for RxLife (com.rxjava.rxlife): converters for Observable.to() that deliver on the main thread and end with a page or view.
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {

    private RxLife() {
    }

    /** Ends when the owner (activity, fragment) is destroyed. */
    public static <T> RxConverter<T> v(LifecycleOwner owner) {
        return new RxConverter<>(Scope.of(owner));
    }

    /** Ends when the view is detached from its window. */
    public static <T> RxConverter<T> t(View view) {
        return new RxConverter<>(Scope.of(view));
    }
}
