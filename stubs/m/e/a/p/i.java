// Stand-in for Glide's Transformation under its renamed name; toReal bridges one the project implements to a real one.
package m.e.a.p;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import m.e.a.p.k.s_2;

public interface i<T> extends c {

    @NonNull
    s_2<T> transform(@NonNull Context context, @NonNull s_2<T> resource, int outWidth, int outHeight);

    @SuppressWarnings("unchecked")
    static <T> Transformation<T> toReal(i<T> transformation) {
        if (transformation instanceof Transformation) {
            return (Transformation<T>) transformation;
        }
        return new Bridge<>(transformation);
    }

    /** A real Transformation running one of the project's own. */
    final class Bridge<T> implements Transformation<T> {

        private final i<T> transformation;

        Bridge(i<T> transformation) {
            this.transformation = transformation;
        }

        @NonNull
        @Override
        public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
            return transformation.transform(context, new s_2<>(resource), outWidth, outHeight).toReal();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            transformation.updateDiskCacheKey(messageDigest);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Bridge && transformation.equals(((Bridge<?>) o).transformation);
        }

        @Override
        public int hashCode() {
            return transformation.hashCode();
        }
    }
}
