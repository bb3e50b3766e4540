// Stand-in for Glide's BitmapImageViewTarget under its renamed name; onResourceReady also takes the renamed Transition.
package m.e.a.t.k;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import m.e.a.t.l.f;

public class c extends BitmapImageViewTarget implements p_2<Bitmap> {

    public c(ImageView view) {
        super(view);
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        onResourceReady(resource, f.of(transition));
    }

    public void onResourceReady(@NonNull Bitmap resource, @Nullable f<? super Bitmap> transition) {
        super.onResourceReady(resource, (Transition<? super Bitmap>) transition);
    }
}
