// Stand-in for Glide's BitmapResource under its renamed name.
package m.e.a.p.m.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import m.e.a.p.k.s_2;
import m.e.a.p.k.x.e;

public final class g {

    private g() {
    }

    /** BitmapResource.obtain */
    public static s_2<Bitmap> e(Bitmap bitmap, e pool) {
        BitmapResource resource = BitmapResource.obtain(bitmap, pool.toReal());
        return resource == null ? null : new s_2<>(resource);
    }
}
