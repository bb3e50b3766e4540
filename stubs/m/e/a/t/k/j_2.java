// Stand-in for Glide's ImageViewTarget under its renamed name: the real target, subclassed by the project.
package m.e.a.t.k;

import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public abstract class j_2<Z> extends ImageViewTarget<Z> implements p_2<Z> {

    public j_2(ImageView view) {
        super(view);
    }
}
