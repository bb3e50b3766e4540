package app.shared.core.widget.image;

import android.content.Context;

import ui.transform.RoundedCornerTransform;

/**
 * The rounded-corner Glide transform under the name the banner page imports.
 */
public class RoundedCornersTransform extends RoundedCornerTransform {

    public RoundedCornersTransform(Context context, float radius) {
        super(context, radius);
    }

    public void setNeedCorner(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        setCorners(topLeft, topRight, bottomLeft, bottomRight);
    }
}
