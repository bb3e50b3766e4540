// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions) under its renamed name.
package m.j.a;

import java.util.List;

public interface e {

    /** onGranted: all is true when every requested permission was granted */
    void b(List<String> permissions, boolean all);

    /** onDenied: never is true when the system will no longer ask */
    void a(List<String> permissions, boolean never);
}
