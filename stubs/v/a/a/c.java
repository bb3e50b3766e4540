// Stand-in for AnyLayer's AnyLayer entry points (per.goweii.anylayer): dialog, popup and activity-hosted layers.
package v.a.a;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.LayerActivity;

public final class c {

    private c() {
    }

    /** A dialog layer over the context's activity. */
    public static DialogLayer b(Context context) {
        return new DialogLayer(context);
    }

    /** A popup layer under the anchor view. */
    public static DialogLayer g(View anchor) {
        return new DialogLayer(anchor);
    }

    /** A dialog layer in its own activity, set up by the callback. */
    public static void d(LayerActivity.a callback) {
        LayerActivity.start(Utils.getApp(), callback);
    }
}
