package lib.image.request;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import android.graphics.drawable.Drawable;

/**
 * A Glide request tied to a Context: with(context).load(model).into(imageView).
 */
public class ImageRequests {
    public final RequestManager requestManager;

    private ImageRequests(Context context) {
        requestManager = Glide.with(context);
    }

    public static ImageRequests with(Context context) {
        return new ImageRequests(context);
    }

    public ImageRequests newRequest() {
        return this;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return requestManager.load(model);
    }
}
