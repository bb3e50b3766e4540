// Stand-in for Glide's RequestListener under its renamed name; j_2.w1 bridges it to the real one.
package m.e.a.t;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import m.e.a.t.k.p_2;

public interface g<R> {

    boolean onLoadFailed(@Nullable GlideException e, Object model, p_2<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, p_2<R> target, DataSource dataSource, boolean isFirstResource);
}
