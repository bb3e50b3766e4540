/*
 * Mutable record of one drag: the channel, its source and target index, and the touch point. The
 * two mode values are distinct bits.
 */
package app.ui.channel;

import android.graphics.PointF;

public class ChannelDragInfo {

    public static final int MODE_NORMAL = 1;

    public static final int MODE_FIXED = 1 << 1;

    public int fromIndex;

    public int toIndex;

    public Channel channel;

    public PointF touchPoint;

}
