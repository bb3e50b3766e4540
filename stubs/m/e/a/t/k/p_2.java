// Stand-in for Glide's Target under its renamed name: a real Target, so the real builder can load into it.
package m.e.a.t.k;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public interface p_2<R> extends Target<R> {

    /** Hands a real target to the project's listener under this type. */
    static <R> p_2<R> of(Target<R> target) {
        if (target == null || target instanceof p_2) {
            return (p_2<R>) target;
        }
        return new p_2<R>() {
            @Override public void onLoadStarted(@Nullable Drawable placeholder) { target.onLoadStarted(placeholder); }
            @Override public void onLoadFailed(@Nullable Drawable errorDrawable) { target.onLoadFailed(errorDrawable); }
            @Override public void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) { target.onResourceReady(resource, transition); }
            @Override public void onLoadCleared(@Nullable Drawable placeholder) { target.onLoadCleared(placeholder); }
            @Override public void getSize(@NonNull SizeReadyCallback cb) { target.getSize(cb); }
            @Override public void removeCallback(@NonNull SizeReadyCallback cb) { target.removeCallback(cb); }
            @Override public void setRequest(@Nullable Request request) { target.setRequest(request); }
            @Nullable @Override public Request getRequest() { return target.getRequest(); }
            @Override public void onStart() { target.onStart(); }
            @Override public void onStop() { target.onStop(); }
            @Override public void onDestroy() { target.onDestroy(); }
        };
    }
}
