// Stand-in for Glide's BaseRequestOptions under its renamed name: each call hands on to the real options.
package m.e.a.t;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

import m.e.a.p.i;
import m.e.a.p.k.h;

public abstract class a<T extends a<T>> {

    protected BaseRequestOptions<?> options;

    protected a(BaseRequestOptions<?> options) {
        this.options = options;
    }

    public BaseRequestOptions<?> toReal() {
        return options;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** centerCrop */
    public T m() {
        options = options.centerCrop();
        return self();
    }

    /** centerInside */
    public T n() {
        options = options.centerInside();
        return self();
    }

    /** circleCrop */
    public T o() {
        options = options.circleCrop();
        return self();
    }

    /** diskCacheStrategy */
    public T s(h strategy) {
        options = options.diskCacheStrategy(strategy.toReal());
        return self();
    }

    /** dontAnimate */
    public T t() {
        options = options.dontAnimate();
        return self();
    }

    /** error */
    public T y(int resourceId) {
        options = options.error(resourceId);
        return self();
    }

    /** override */
    public T B0(int width, int height) {
        options = options.override(width, height);
        return self();
    }

    /** placeholder */
    public T C0(int resourceId) {
        options = options.placeholder(resourceId);
        return self();
    }

    /** sizeMultiplier */
    public T M0(float multiplier) {
        options = options.sizeMultiplier(multiplier);
        return self();
    }

    /** transform: the project's own transformations are bridged to real ones */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public final T V0(i<Bitmap>... transformations) {
        Transformation<Bitmap>[] real = new Transformation[transformations.length];
        for (int n = 0; n < transformations.length; n++) {
            real[n] = i.toReal(transformations[n]);
        }
        options = options.transform(real);
        return self();
    }
}
