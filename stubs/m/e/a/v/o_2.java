// Stand-in for Glide's Util under its renamed name.
package m.e.a.v;

import com.bumptech.glide.util.Util;

public final class o_2 {

    private o_2() {
    }

    /** hashCode(int value, int accumulator) */
    public static int q(int value, int accumulator) {
        return Util.hashCode(value, accumulator);
    }

    /** hashCode(float) */
    public static int n(float value) {
        return Util.hashCode(value);
    }
}
