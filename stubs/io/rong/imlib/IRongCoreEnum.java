// Stand-in for RongCloud's IRongCoreEnum (io.rong.imlib): the error codes and channel types the app names.
package io.rong.imlib;

public class IRongCoreEnum {

    public enum CoreErrorCode {
        SUCCESS(0, "success"),
        RC_NET_CHANNEL_INVALID(30001, "connection not available"),
        RC_CONN_TOKEN_INCORRECT(31004, "token incorrect"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_GROUP_NOT_EXIST(25100, "group does not exist"),
        RC_GROUP_NO_PERMISSION(25101, "no permission for this group operation"),
        UNKNOWN(-1, "unknown");

        private final int code;
        private final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }

        public static CoreErrorCode valueOf(int code) {
            for (CoreErrorCode c : values()) {
                if (c.code == code) {
                    return c;
                }
            }
            return UNKNOWN;
        }
    }

    public enum UltraGroupChannelType {
        ULTRA_GROUP_CHANNEL_TYPE_PUBLIC,
        ULTRA_GROUP_CHANNEL_TYPE_PRIVATE
    }
}
