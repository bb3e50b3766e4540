// Stand-in for Glide's CenterCrop under its renamed name: the real one, also usable where the renamed Transformation is asked for.
package m.e.a.p.m.d;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import m.e.a.p.i;
import m.e.a.p.k.s_2;

public class l extends CenterCrop implements i<Bitmap> {

    @NonNull
    @Override
    public s_2<Bitmap> transform(@NonNull Context context, @NonNull s_2<Bitmap> resource, int outWidth, int outHeight) {
        return new s_2<>(transform(context, resource.toReal(), outWidth, outHeight));
    }
}
