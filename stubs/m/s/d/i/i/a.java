// Stand-in for XUI's widget ImageLoader (com.xuexiang.xui.widget.imageview): loads images with real Glide.
package m.s.d.i.i;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class a {

    private static final a INSTANCE = new a();

    public static a t() {
        return INSTANCE;
    }

    /** Loads a path or url. */
    public void i(ImageView imageView, Object path) {
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }

    /** Loads with a placeholder and a disk cache strategy. */
    public void q(ImageView imageView, Object path, Drawable placeholder, DiskCacheStrategyEnum strategy) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(strategy.getStrategy());
        Glide.with(imageView.getContext()).load(path).apply(options).into(imageView);
    }
}
