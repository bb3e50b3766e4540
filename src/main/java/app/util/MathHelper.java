package app.util;

public class MathHelper {
    /**
     * Angle in radians of button index out of count, spread evenly over a half circle from right
     * (0) to left (PI). A single button points straight up.
     */
    public static double getAngle(int count, int index) {
        if (count <= 1) {
            return Math.PI / 2;
        }
        return Math.PI * index / (count - 1);
    }
}
