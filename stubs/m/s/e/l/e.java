// Stand-in for XUtil's DeviceUtils (com.xuexiang.xutil.system): the device MAC address.
package m.s.e.l;

import com.blankj.utilcode.util.DeviceUtils;

public final class e {

    private e() {
    }

    public static String l() {
        try {
            return DeviceUtils.getMacAddress();
        } catch (RuntimeException ex) {
            return "";
        }
    }
}
