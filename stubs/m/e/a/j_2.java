// Stand-in for Glide's RequestBuilder under its renamed name: hands on to the real one.
package m.e.a;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import m.e.a.t.a;
import m.e.a.t.g;
import m.e.a.t.k.p_2;

public class j_2<T> extends a<j_2<T>> {

    j_2(RequestBuilder<T> builder) {
        super(builder);
    }

    @SuppressWarnings("unchecked")
    private RequestBuilder<T> builder() {
        return (RequestBuilder<T>) options;
    }

    /** load(String) */
    public j_2<T> j(String url) {
        options = builder().load(url);
        return this;
    }

    /** load(Uri) */
    public j_2<T> b(Uri uri) {
        options = builder().load(uri);
        return this;
    }

    /** load(Bitmap) */
    public j_2<T> f(Bitmap bitmap) {
        options = builder().load(bitmap);
        return this;
    }

    /** load(Integer) resource id */
    public j_2<T> i(Integer resourceId) {
        options = builder().load(resourceId);
        return this;
    }

    /** apply */
    public j_2<T> k(a<?> other) {
        options = builder().apply(other.toReal());
        return this;
    }

    /** listener */
    public j_2<T> w1(g<T> listener) {
        options = builder().listener(new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                return listener.onLoadFailed(e, model, p_2.of(target), isFirstResource);
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady(resource, model, p_2.of(target), dataSource, isFirstResource);
            }
        });
        return this;
    }

    /** into(ImageView) */
    public void u1(ImageView view) {
        builder().into(view);
    }

    /** into(Target) */
    public <Y extends p_2<T>> Y r1(Y target) {
        return builder().into(target);
    }
}
