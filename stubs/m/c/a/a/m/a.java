// Stand-in for FastLib's GlideManager under its renamed name m.c.a.a.m.a: hands on to Glide.
package m.c.a.a.m;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class a {

    private static boolean canLoad(ImageView iv) {
        if (iv == null) {
            return false;
        }
        Context context = iv.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    private static RequestBuilder<android.graphics.drawable.Drawable> load(Object obj, ImageView iv) {
        return Glide.with(iv).load(obj);
    }

    /** loadImg */
    public static void g(Object obj, ImageView iv) {
        if (canLoad(iv)) {
            load(obj, iv).into(iv);
        }
    }

    /** loadImg with a placeholder */
    public static void h(Object obj, ImageView iv, int placeholderResId) {
        if (canLoad(iv)) {
            load(obj, iv).apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId)).into(iv);
        }
    }

    /** loadCircleImg */
    public static void d(Object obj, ImageView iv) {
        if (canLoad(iv)) {
            load(obj, iv).apply(RequestOptions.circleCropTransform()).into(iv);
        }
    }

    /** loadCircleImg with a placeholder */
    public static void e(Object obj, ImageView iv, int placeholderResId) {
        if (canLoad(iv)) {
            load(obj, iv).apply(RequestOptions.circleCropTransform().placeholder(placeholderResId).error(placeholderResId)).into(iv);
        }
    }

    /** loadRoundImg, radius in px */
    public static void k(Object obj, ImageView iv, float radius) {
        if (canLoad(iv)) {
            load(obj, iv).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius)))).into(iv);
        }
    }

    /** loadRoundImg with a placeholder; isOfficial keeps the library's flag and changes nothing here. */
    public static void l(Object obj, ImageView iv, float radius, int placeholderResId, boolean isOfficial) {
        if (canLoad(iv)) {
            load(obj, iv).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius)))
                    .placeholder(placeholderResId).error(placeholderResId)).into(iv);
        }
    }
}
