// Stand-in for Glide's RequestManager under a renamed name: hands on to the real one.
package m.e.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class k {

    private final RequestManager manager;

    k(RequestManager manager) {
        this.manager = manager;
    }

    /** asBitmap */
    public j_2<Bitmap> m() {
        return new j_2<>(manager.asBitmap());
    }

    /** asGif */
    public j_2<GifDrawable> p() {
        return new j_2<>(manager.asGif());
    }

    /** load(String) */
    public j_2<Drawable> j(String url) {
        return new j_2<>(manager.load(url));
    }

    /** load(Uri) */
    public j_2<Drawable> b(Uri uri) {
        return new j_2<>(manager.load(uri));
    }

    /** load(Bitmap) */
    public j_2<Drawable> f(Bitmap bitmap) {
        return new j_2<>(manager.load(bitmap));
    }

    /** load(Integer) resource id */
    public j_2<Drawable> i(Integer resourceId) {
        return new j_2<>(manager.load(resourceId));
    }
}
