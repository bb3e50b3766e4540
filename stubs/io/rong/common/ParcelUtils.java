// Stand-in for RongCloud's ParcelUtils (io.rong.common): nullable strings in a Parcel.
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {
    public static final int EXIST_SEPARATOR = 1;
    public static final int NON_SEPARATOR = 0;

    public static void writeToParcel(Parcel out, String value) {
        if (value == null) {
            out.writeInt(NON_SEPARATOR);
        } else {
            out.writeInt(EXIST_SEPARATOR);
            out.writeString(value);
        }
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == EXIST_SEPARATOR ? in.readString() : null;
    }
}
