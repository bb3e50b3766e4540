// Stand-in for Glide's entry class (com.bumptech.glide.Glide) under its renamed name: hands on to real Glide 4.12.
package m.e.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import m.e.a.p.k.x.e;

public class b {

    private final Glide glide;

    private b(Glide glide) {
        this.glide = glide;
    }

    /** Glide.get */
    public static b e(Context context) {
        return new b(Glide.get(context));
    }

    /** getBitmapPool */
    public e h() {
        return new e(glide.getBitmapPool());
    }

    public static k F(Context context) {
        return new k(Glide.with(context));
    }

    public static k D(Activity activity) {
        return new k(Glide.with(activity));
    }

    public static k I(FragmentActivity activity) {
        return new k(Glide.with(activity));
    }

    public static k G(View view) {
        return new k(Glide.with(view));
    }

    public static k H(Fragment fragment) {
        return new k(Glide.with(fragment));
    }
}
