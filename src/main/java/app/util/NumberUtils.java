/*
 * Shortens counts for display, switching to 万 (ten-thousand) units from 10000 upward.
 */
package app.util;

public class NumberUtils {
    public static String formatCount(int count) {
        return formatCountWithSuffix(count,"");
    }
    public static String formatCountWithSuffix(int count,String suffix){
        if (count < 10000){
            return count+suffix;
        }else {
            // Integer division drops the remainder, so 15999 gives "1万". Negative counts take the
            // first branch unchanged.
            return (count/10000+"万"+suffix);
        }
    }
}
