package common.rx.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxConverter;

import m.m.c.RxLifecycleHelper;

/**
 * Ties a request to a screen's lifecycle, under the name some screens import.
 */
public class LifecycleBinder {
    public static <T> RxConverter<T> bind(LifecycleOwner owner) {
        return RxLifecycleHelper.bindLifecycle(owner);
    }
}
