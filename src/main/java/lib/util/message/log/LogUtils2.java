package lib.util.message.log;

import com.blankj.utilcode.util.LogUtils;

public class LogUtils2 {
    public static void log(Object message) {
        LogUtils.e(message);
    }

    public static void error(Object message) {
        log(message);
    }

    public static void show(Object message) {
        log(message);
    }
}
