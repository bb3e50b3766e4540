package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.ImageView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;

import ui.transform.RoundedCornerTransform;
import m.e.a.b;
import m.e.a.j_2;
import m.e.a.p.m.d.l;
import m.e.a.t.a;
import m.e.a.t.h;
import m.s.d.h.d;

public class ImageLoader {

    /**
     * Despite the name, the result is a blue tint, not grayscale. A copy of the decoded resource
     * is returned.
     */
    public static Bitmap toGrayscale(Context context, int resourceId) {
        // Decode the resource into a bitmap
        Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);

        // Create a mutable copy of the bitmap
        Bitmap mutableBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);

        // Color matrix that dims red and green and boosts blue
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                0.1f, 0, 0, 0, 0,  // Red
                0, 0.1f, 0, 0, 0,  // Green
                0, 0, 1.5f, 0, 100, // Blue
                0, 0, 0, 1, 0    // Alpha
        });

        // Create a Paint object with the ColorMatrixColorFilter
        Paint paint = new Paint();
        // Per pixel: R'=0.1R, G'=0.1G, B'=1.5B+100 clamped to 255, alpha unchanged. For example,
        // (200,150,100) becomes (20,15,250).
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

        // Create a canvas with the mutable bitmap and draw the bitmap using the paint
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawBitmap(mutableBitmap, 0, 0, paint);

        return mutableBitmap;
    }


    public static String resolveImageUrl(String imagePath) {
        // Only a leading "http" counts, unlike ImageUrls.toFullUrl. "a/http.jpg" gets imageIp
        // prepended here.
        return imagePath.startsWith("http") ? imagePath : Url.imageIp + imagePath;
    }

    public static void loadImage(Context context, ImageView imageView, String imagePath) {
        String finalUrl = resolveImageUrl(imagePath);
        ((j_2) b.F(context).j(finalUrl).y(R.mipmap.ic_publish_image)).u1(imageView);
    }

    public static void loadRoundedImage(Context context, ImageView imageView, String imagePath, int radiusDp) {
        RoundedCornerTransform cornersTransform = new RoundedCornerTransform(context, d.a(radiusDp));
        // All four corners take the radius derived from radiusDp.
        cornersTransform.setCorners(true, true, true, true);

        a<h> options = new h();
        options.V0(new l(), cornersTransform);
        String finalUrl = resolveImageUrl(imagePath);
        ((j_2) b.F(context).j(finalUrl).y(R.mipmap.ic_publish_image)).k(options).u1(imageView);
    }
}
