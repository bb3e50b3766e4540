// Stand-in for Glide's CustomTarget under its renamed name; subclasses receive the renamed Transition.
package m.e.a.t.k;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import m.e.a.t.l.f;

public abstract class e<T> extends CustomTarget<T> implements p_2<T> {

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        onResourceReady(resource, f.of(transition));
    }

    public abstract void onResourceReady(@NonNull T resource, @Nullable f<? super T> transition);
}
