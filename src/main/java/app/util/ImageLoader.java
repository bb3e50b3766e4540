/*
 * Loads pictures into ImageViews with Glide, and builds a blue-tinted copy of a drawable resource.
 * Most public loaders are one-line aliases that lead into four cores: loadImage with a placeholder
 * id, loadRoundedImage with a dp radius, loadCircle, and the instance loadImage that takes a
 * Drawable and a disk-cache strategy. Each core fills a RequestOptions and passes it to the
 * private display, which drops calls whose view is null. The two Context-and-String loaders work
 * differently: they prefix relative paths with the image host through resolveImageUrl and call
 * Glide directly.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import ui.transform.RoundedCornerTransform;
import m.s.d.h.d;

public class ImageLoader {

    /**
     * Decodes the resource, copies it to a mutable ARGB_8888 bitmap, redraws that copy through the
     * colour matrix and returns the copy. Red and green drop to a tenth while blue is scaled and
     * raised, so the output is a blue tint rather than a grey scale. If decodeResource cannot
     * decode the id it returns null, and the copy call then throws NullPointerException.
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
        // Worked pixel: (R 200, G 100, B 50, A 255) becomes R 20, G 10, B 1.5 × 50 + 100 = 175, A
        // 255. Any blue of 104 or more goes past 255 and is clamped to 255.
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

        // Create a canvas with the mutable bitmap and draw the bitmap using the paint
        Canvas canvas = new Canvas(mutableBitmap);
        // Canvas needs a mutable bitmap, which is why the copy above asks for one; drawing the
        // copy onto itself through the filtered paint rewrites its pixels in place.
        canvas.drawBitmap(mutableBitmap, 0, 0, paint);

        return mutableBitmap;
    }


    /**
     * Paths starting with "http" (which covers https) are returned unchanged; anything else is
     * appended to Url.imageIp, so "upload/a.jpg" becomes Url.imageIp + "upload/a.jpg". A null path
     * throws NullPointerException.
     */
    public static String resolveImageUrl(String imagePath) {
        return imagePath.startsWith("http") ? imagePath : Url.imageIp + imagePath;
    }

    /**
     * Tied to the given context's lifecycle. It shows R.mipmap.ic_publish_image only on failure,
     * with no placeholder while loading, and it has no null-view check.
     */
    public static void loadImage(Context context, ImageView imageView, String imagePath) {
        String finalUrl = resolveImageUrl(imagePath);
        ((RequestBuilder) Glide.with(context).load(finalUrl).error(R.mipmap.ic_publish_image)).into(imageView);
    }

    /**
     * The radius goes through d.a before reaching RoundedCornerTransform, and all four corner
     * flags are set to true; the path is resolved the same way as in loadImage.
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String imagePath, int radiusDp) {
        RoundedCornerTransform cornersTransform = new RoundedCornerTransform(context, d.a(radiusDp));
        cornersTransform.setCorners(true, true, true, true);

        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        // Glide applies the transformations in order, so the image is first centre-cropped to the
        // view and the corners are then cut on the cropped result; in the reverse order the crop
        // could remove the rounded corners.
        options.transform(new CenterCrop(), cornersTransform);
        String finalUrl = resolveImageUrl(imagePath);
        ((RequestBuilder) Glide.with(context).load(finalUrl).error(R.mipmap.ic_publish_image)).apply(options).into(imageView);
    }

    /**
     * The one shared instance, used by the instance-method loaders; getInstance and get both
     * return it.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();
    // Corner radius in dp for the callers that don't name one.
    private static final float DEFAULT_CORNER_DP = 5f;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    /**
     * Hands back Glide's request manager for the view, so callers can build requests that these
     * helpers do not cover.
     */
    public static RequestManager with(ImageView imageView) {
        return Glide.with(imageView);
    }

    /**
     * Loads model (url, file, resource id...) into imageView with the given options; a placeholder
     * of 0 means none. Glide ties the request to the view's host, so a finished screen stops it.
     */
    private static void display(Object model, ImageView imageView, RequestOptions options) {
        // A null view ends the call silently, so every Object-model loader that leads here ignores
        // a missing view.
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(model).apply(options).into(imageView);
    }

    /**
     * A placeholder of 0 yields empty options. Any other id is shown while loading and stays in
     * place if the load fails.
     */
    private static RequestOptions placeholderOptions(int placeholder) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }

    /**
     * Overload choice follows the type of the third argument. loadImage(m, v, 5) picks this method
     * and treats 5 as a placeholder id, while loadImage(m, v, 5f) picks the float version and
     * rounds the corners by 5 dp.
     */
    public static void loadImage(Object model, ImageView imageView, int placeholder) {
        display(model, imageView, placeholderOptions(placeholder));
    }

    public static void loadImage(Object model, ImageView imageView) {
        loadImage(model, imageView, 0);
    }

    /**
     * This method and the others up to displayWithDefault are other names for loadImage with a
     * placeholder id, where 0 means none.
     */
    public static void load(Object model, ImageView imageView) {
        loadImage(model, imageView, 0);
    }

    public static void load(Object model, ImageView imageView, int placeholder) {
        loadImage(model, imageView, placeholder);
    }

    public static void display(Object model, ImageView imageView) {
        loadImage(model, imageView, 0);
    }

    public static void displayImage(Object model, ImageView imageView, int placeholder) {
        loadImage(model, imageView, placeholder);
    }

    public static void loadWithPlaceholder(Object model, ImageView imageView, int placeholder) {
        loadImage(model, imageView, placeholder);
    }

    public static void loadImageWithPlaceholder(Object model, ImageView imageView, int placeholder) {
        loadImage(model, imageView, placeholder);
    }

    public static void displayWithPlaceholder(Object model, ImageView imageView, int placeholder) {
        loadImage(model, imageView, placeholder);
    }

    public static void displayWithDefault(Object model, ImageView imageView, int placeholder) {
        loadImage(model, imageView, placeholder);
    }

    /**
     * Centre-cropped with rounded corners of radiusDp. The last flag is accepted for the callers
     * that pass it; the corners look the same either way.
     */
    public static void loadRoundedImage(Object model, ImageView imageView, float radiusDp, int placeholder, boolean isOfficial) {
        // dp2px converts using the screen density, so 5 dp at density 3.0 gives 15 px. Math.max
        // keeps the radius at 1 px or more, because Glide's RoundedCorners rejects a radius of 0;
        // 0 dp therefore still loads, with a 1 px radius.
        int radius = Math.max(1, SizeUtils.dp2px(radiusDp));
        // Starting from placeholderOptions keeps the placeholder rule the same, and CenterCrop
        // runs before RoundedCorners, as in the Context form.
        display(model, imageView, placeholderOptions(placeholder).transform(new CenterCrop(), new RoundedCorners(radius)));
    }

    /**
     * This short form and the ones up to loadCorner either pass 0 for no placeholder and true for
     * the last flag, or forward their own values unchanged.
     */
    public static void loadRoundedImage(Object model, ImageView imageView, float radiusDp) {
        loadRoundedImage(model, imageView, radiusDp, 0, true);
    }

    public static void loadRoundImage(Object model, ImageView imageView, float radiusDp, int placeholder, boolean isOfficial) {
        loadRoundedImage(model, imageView, radiusDp, placeholder, isOfficial);
    }

    public static void loadRoundImage(Object model, ImageView imageView, float radiusDp) {
        loadRoundedImage(model, imageView, radiusDp, 0, true);
    }

    public static void loadRound(Object model, ImageView imageView, float radiusDp) {
        loadRoundedImage(model, imageView, radiusDp, 0, true);
    }

    /**
     * An int radius widens to float here, so loadRounded(m, v, 8) rounds by 8 dp instead of being
     * read as a placeholder.
     */
    public static void loadRounded(Object model, ImageView imageView, int radiusDp) {
        loadRoundedImage(model, imageView, radiusDp, 0, true);
    }

    public static void displayRounded(Object model, ImageView imageView, float radiusDp) {
        loadRoundedImage(model, imageView, radiusDp, 0, true);
    }

    /**
     * Shares its name with the placeholder loader; only a float third argument reaches this
     * rounded version.
     */
    public static void loadImage(Object model, ImageView imageView, float radiusDp) {
        loadRoundedImage(model, imageView, radiusDp, 0, true);
    }

    public static void loadRoundWithPlaceholder(Object model, ImageView imageView, float radiusDp, int placeholder, boolean isOfficial) {
        loadRoundedImage(model, imageView, radiusDp, placeholder, isOfficial);
    }

    public static void loadRoundedWithPlaceholder(Object model, ImageView imageView, int radiusDp, int placeholder, boolean isOfficial) {
        loadRoundedImage(model, imageView, radiusDp, placeholder, isOfficial);
    }

    public static void loadCornerImage(Object model, ImageView imageView, float radiusDp, int placeholder, boolean isOfficial) {
        loadRoundedImage(model, imageView, radiusDp, placeholder, isOfficial);
    }

    public static void loadCorner(Object model, ImageView imageView, int placeholder) {
        // Uses DEFAULT_CORNER_DP, so the corners are 5 dp.
        loadRoundedImage(model, imageView, DEFAULT_CORNER_DP, placeholder, true);
    }

    /**
     * Cropped to a circle, for head pictures.
     */
    public static void loadCircle(Object model, ImageView imageView, int placeholder) {
        // Placeholder rules follow placeholderOptions; Glide applies the circle transform to the
        // loaded image, not to the placeholder.
        display(model, imageView, placeholderOptions(placeholder).transform(new CircleCrop()));
    }

    public static void loadCircle(Object model, ImageView imageView) {
        loadCircle(model, imageView, 0);
    }

    /**
     * These avatar and head names, and loadHeader below, forward to loadCircle unchanged.
     */
    public static void loadAvatar(Object model, ImageView imageView, int placeholder) {
        loadCircle(model, imageView, placeholder);
    }

    public static void loadHeadImage(Object model, ImageView imageView, int placeholder) {
        loadCircle(model, imageView, placeholder);
    }

    public static void loadHeaderImage(Object model, ImageView imageView, int placeholder) {
        loadCircle(model, imageView, placeholder);
    }

    /**
     * Instance form: placeholder drawable (may be null) and disk cache strategy.
     */
    public void loadImage(ImageView imageView, Object model, Drawable placeholder, DiskCacheStrategyEnum strategy) {
        // Disk caching is set on every call, mapped by toGlideStrategy. A null placeholder leaves
        // both loading and failure without a drawable; otherwise the same drawable serves both.
        RequestOptions options = new RequestOptions().diskCacheStrategy(toGlideStrategy(strategy));
        if (placeholder != null) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        display(model, imageView, options);
    }

    /**
     * Same, with a plain colour as placeholder.
     */
    public void loadImage(ImageView imageView, Object model, int placeholderColor, DiskCacheStrategyEnum strategy) {
        // Wraps the colour int in a ColorDrawable, so a grey colour, for example, fills the view
        // until the image arrives and stays there if the load fails.
        loadImage(imageView, model, new ColorDrawable(placeholderColor), strategy);
    }

    public void load(ImageView imageView, Object model, Drawable placeholder, DiskCacheStrategyEnum strategy) {
        loadImage(imageView, model, placeholder, strategy);
    }

    public void loadImage(ImageView imageView, Object model) {
        // Defaults to no placeholder and full disk caching.
        loadImage(imageView, model, (Drawable) null, DiskCacheStrategyEnum.ALL);
    }

    public void displayImage(ImageView imageView, Object model) {
        loadImage(imageView, model, (Drawable) null, DiskCacheStrategyEnum.ALL);
    }

    private static DiskCacheStrategy toGlideStrategy(DiskCacheStrategyEnum strategy) {
        // ALL maps to Glide's ALL; every other enum value, and null, falls through to AUTOMATIC.
        return strategy == DiskCacheStrategyEnum.ALL ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC;
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void displayUrl(Object model, ImageView imageView) {
        loadImage(model, imageView, 0);
    }

    public static void displayUrlWithPlaceholder(Object model, ImageView imageView, int placeholder) {
        loadImage(model, imageView, placeholder);
    }

    public static void displayResource(int resourceId, ImageView imageView) {
        // The id is boxed to Integer, and the literal 0 keeps the int overload, so the resource
        // loads with no placeholder and no rounding.
        loadImage(resourceId, imageView, 0);
    }

    public static void loadRounded(Object model, ImageView imageView, float radiusDp, int placeholder, boolean isOfficial) {
        loadRoundedImage(model, imageView, radiusDp, placeholder, isOfficial);
    }

    public static void loadHeader(Object model, ImageView imageView, int placeholder) {
        loadCircle(model, imageView, placeholder);
    }

    public void loadImageWithStrategy(ImageView imageView, Object model, Drawable placeholder, DiskCacheStrategyEnum strategy) {
        loadImage(imageView, model, placeholder, strategy);
    }
}
