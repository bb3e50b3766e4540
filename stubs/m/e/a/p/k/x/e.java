// Stand-in for Glide's BitmapPool under its renamed name: wraps the real pool.
package m.e.a.p.k.x;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class e {

    private final BitmapPool pool;

    public e(BitmapPool pool) {
        this.pool = pool;
    }

    /** get */
    public Bitmap f(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }

    public BitmapPool toReal() {
        return pool;
    }
}
