package ui.layer.popup;

import android.animation.Animator;
import android.view.View;

import v.a.a.b;

/**
 * Content animators for the layers; AnyLayer's AnimatorHelper (b) makes them.
 */
public class PopupAnimators {
    public static Animator createBottomInAnim(View target) {
        return b.m(target);
    }

    public static Animator createBottomOutAnim(View target) {
        return b.k(target);
    }

    /**
     * A popup zooms and fades in from its top centre, under its anchor.
     */
    public static Animator inAnimator(View target) {
        return b.H(target, 0.5f, 0f);
    }

    public static Animator outAnimator(View target) {
        return b.C(target, 0.5f, 0f);
    }
}
