/*
 * Glide transformation that crops the source about its center to the output aspect ratio at source
 * resolution, then paints it through a shader into a rounded rectangle. The radius is scaled into
 * crop pixels, and each corner whose flag is false is painted over with a square so it stays
 * sharp. equals and the disk key use the radius and all four flags, while hashCode uses only the
 * radius, which stays consistent with equals.
 */
package ui.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

/**
 * 圆角图片转换工具
 */
public class RoundedCornerTransform implements Transformation<Bitmap> {

	public BitmapPool bitmapPool;
	public float radius;
	public boolean topLeftRounded;
	public boolean topRightRounded;
	public boolean bottomLeftRounded;
	public boolean bottomRightRounded;

	public final String ID = "com.bumptech.glide.transformations.FillSpace";
	public final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

	public RoundedCornerTransform(Context context, float radius) {
		this.bitmapPool = Glide.get(context).getBitmapPool();
		this.radius = radius;
	}

	/**
	 * The corner flags start false, so until this is called every corner is squared off again
	 * after rounding.
	 */
	public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
		topLeftRounded = topLeft;
		topRightRounded = topRight;
		bottomLeftRounded = bottomLeft;
		bottomRightRounded = bottomRight;

	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (o instanceof RoundedCornerTransform) {
			RoundedCornerTransform other = (RoundedCornerTransform) o;
			return radius == other.radius
					&& topLeftRounded == other.topLeftRounded
					&& topRightRounded == other.topRightRounded
					&& bottomLeftRounded == other.bottomLeftRounded
					&& bottomRightRounded == other.bottomRightRounded;
		}

		return false;
	}

	@Override
	public int hashCode() {
		return Util.hashCode(722809441, Util.hashCode(radius));
	}

	@NonNull
	@Override
	public Resource<Bitmap> transform(
			@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight
	) {
		Bitmap source = resource.get();

		int width;
		int height;

		// Wide output keeps the source width and derives the height: a 1000x800 source with a
		// 200x100 output gives a 1000x500 crop. If the derived height exceeds the source, the
		// height is fitted instead, so a 1000x400 source gives 800x400.
		if (outWidth > outHeight) {
			width = source.getWidth();
			height = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));

			if (height > source.getHeight()) {
				height = source.getHeight();
				width = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
			}

		} else if (outWidth < outHeight) {
			// Tall output mirrors this: a 1000x800 source with a 100x200 output keeps height 800
			// and takes width 400.
			height = source.getHeight();
			width = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));

			if (width > source.getWidth()) {
				width = source.getWidth();
				height = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
			}
		} else {
			// For a square output, both sides take the shorter source side.
			width = Math.min(source.getWidth(), source.getHeight());
			height = width;
		}


		// Converts the radius from output pixels to crop pixels: for the 1000x500 crop of a
		// 200x100 output, scale is 5 and a radius of 10 becomes 50.
		float scale = (float) height / (float) outHeight;
		float radius = this.radius * scale;

		Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
		// Falls back to a new bitmap when get returns null.
		if (result == null) {
			result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		BitmapShader shader =
				new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);

		// These offsets center the crop: in the 1000x500 example y is 150, so the shader shifts up
		// 150 px and the middle rows are drawn.
		int x = (source.getWidth() - width) / 2;
		int y = (source.getHeight() - height) / 2;
		if (x != 0 || y != 0) {
			Matrix matrix = new Matrix();
			matrix.setTranslate(-x, -y);
			shader.setLocalMatrix(matrix);
		}

		paint.setShader(shader);
		paint.setAntiAlias(true);

		// The rounded rectangle covers the whole result, and the shader fills it with the cropped
		// source.
		RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
		canvas.drawRoundRect(rect, radius, radius, paint);

		// Repaints the radius-sized corner square with the same shader, restoring a sharp corner;
		// the next three blocks do the same for the other corners.
		if (!topLeftRounded) {
			canvas.drawRect(0, 0, radius, radius, paint);
		}

		if (!topRightRounded) {
			canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
		}

		if (!bottomLeftRounded) {
			canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
		}

		if (!bottomRightRounded) {
			canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius,
					canvas.getWidth(), canvas.getHeight(), paint);
		}

		// Wrapping with the pool lets Glide return the bitmap to it when the resource is released.
		return BitmapResource.obtain(result, bitmapPool);
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Key bytes are the fixed ID, then the radius as a 4-byte big-endian int with the fraction
		// dropped, then one byte per corner flag, 1 for rounded.
		messageDigest.update(ID_BYTES);

		byte[] radiusData = ByteBuffer.allocate(4).putInt((int) radius).array();
		messageDigest.update(radiusData);
		messageDigest.update(new byte[] {
				(byte) (topLeftRounded ? 1 : 0), (byte) (topRightRounded ? 1 : 0),
				(byte) (bottomLeftRounded ? 1 : 0), (byte) (bottomRightRounded ? 1 : 0)
		});
	}
}
