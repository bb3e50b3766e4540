// Stand-in for AnyLayer's AnimatorHelper (per.goweii.anylayer): content animators for layers.
package v.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class b {

    private b() {
    }

    /** Slides in from the bottom. */
    public static Animator m(View target) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, Math.max(target.getHeight(), 1), 0);
    }

    /** Slides out to the bottom. */
    public static Animator k(View target) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0, Math.max(target.getHeight(), 1));
    }

    /** Zooms and fades in around a pivot given in fractions of the size. */
    public static Animator H(View target, float pivotXPercent, float pivotYPercent) {
        return zoom(target, pivotXPercent, pivotYPercent, 0f, 1f);
    }

    /** Zooms and fades out around a pivot given in fractions of the size. */
    public static Animator C(View target, float pivotXPercent, float pivotYPercent) {
        return zoom(target, pivotXPercent, pivotYPercent, 1f, 0f);
    }

    private static Animator zoom(View target, float px, float py, float from, float to) {
        target.setPivotX(target.getWidth() * px);
        target.setPivotY(target.getHeight() * py);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, from, to),
                ObjectAnimator.ofFloat(target, View.ALPHA, from, to));
        return set;
    }
}
