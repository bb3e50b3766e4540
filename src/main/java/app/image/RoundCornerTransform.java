package app.image;

import android.content.Context;

import ui.transform.RoundedCornerTransform;

/**
 * The rounded-corner Glide transform under the name the service adapters import.
 */
public class RoundCornerTransform extends RoundedCornerTransform {

    public RoundCornerTransform(Context context, float radius) {
        super(context, radius);
    }
}
