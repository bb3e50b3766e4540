package lib.refresh.layout.core.api;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import vendor.refresh.layout.core.api.RefreshLayoutApi;

/**
 * The refresh layout as the app's refresh listeners receive it: SmartRefreshLayout's RefreshLayout
 * under the readable names screens import (also m.n.a.b.c.RefreshLayout and RefreshLayoutApi).
 */
public interface RefreshLayout2 extends m.n.a.b.c.RefreshLayout, RefreshLayoutApi {

    /**
     * The given layout seen as a RefreshLayout2; every call goes to it.
     */
    static RefreshLayout2 of(RefreshLayout target) {
        if (target instanceof RefreshLayout2) {
            return (RefreshLayout2) target;
        }
        return (RefreshLayout2) Proxy.newProxyInstance(RefreshLayout2.class.getClassLoader(),
                new Class<?>[]{RefreshLayout2.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
