package app.permission.core;

import java.util.List;

import m.j.a.e;

/**
 * Result of a PermissionRequester request; XXPermissions' callback (e) under readable names.
 */
public interface PermissionListener extends e {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);

    @Override
    default void b(List<String> permissions, boolean all) {
        onGranted(permissions, all);
    }

    @Override
    default void a(List<String> permissions, boolean never) {
        onDenied(permissions, never);
    }
}
