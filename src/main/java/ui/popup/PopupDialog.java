package ui.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import per.goweii.anylayer.Align;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.DragLayout;
import v.a.a.c;
import v.a.a.h;

/**
 * A dialog or popup layer with a chained set-up under readable names; AnyLayer's DialogLayer does
 * the work. Listeners and binders get this object back, to find views and dismiss.
 */
public class PopupDialog {
    public final DialogLayer layer;

    /**
     * The same layer under this name, for listeners written against PopupDialog.
     */
    public static PopupDialog of(h layer) {
        return new PopupDialog((DialogLayer) layer);
    }

    public PopupDialog(DialogLayer layer) {
        this.layer = layer;
    }

    /**
     * A dialog over the context's activity.
     */
    public static PopupDialog dialog(Context context) {
        return new PopupDialog(c.b(context));
    }

    /**
     * A popup under the anchor view.
     */
    public static PopupDialog popup(View anchor) {
        return new PopupDialog(c.g(anchor));
    }

    public PopupDialog contentView(int layoutId) {
        layer.u0(layoutId);
        return this;
    }

    public PopupDialog layoutId(int layoutId) {
        return contentView(layoutId);
    }

    public PopupDialog backgroundColorRes(int colorRes) {
        layer.k0(colorRes);
        return this;
    }

    public PopupDialog backgroundDimDefault() {
        layer.m0();
        return this;
    }

    public PopupDialog gravity(int gravity) {
        layer.D0(gravity);
        return this;
    }

    public PopupDialog dragStyle(DragLayout.DragStyle style) {
        layer.w0(style);
        return this;
    }

    public PopupDialog dragDismiss(DragLayout.DragStyle style) {
        return dragStyle(style);
    }

    /**
     * Whether a touch outside the content dismisses the layer.
     */
    public PopupDialog cancelableOnTouchOutside(boolean cancelable) {
        layer.U0(cancelable);
        return this;
    }

    public PopupDialog interceptOutside(boolean intercept) {
        return cancelableOnTouchOutside(intercept);
    }

    public PopupDialog interceptOutsideTouch(boolean intercept) {
        return cancelableOnTouchOutside(intercept);
    }

    /**
     * The layer's defaults already apply; kept for the set-up chains that ask for them.
     */
    public PopupDialog applyDefaults() {
        return this;
    }

    public PopupDialog align(Align.Direction direction, Align.Horizontal horizontal, Align.Vertical vertical, boolean inside) {
        layer.W0(direction, horizontal, vertical, inside);
        return this;
    }

    public PopupDialog contentAnimator(PopupAnimationCallback callback) {
        layer.t0(new h.e() {
            @Override
            public Animator a(@NonNull View target) {
                return callback.createInAnimator(target);
            }

            @Override
            public Animator b(@NonNull View target) {
                return callback.createOutAnimator(target);
            }
        });
        return this;
    }

    public PopupDialog onClickToDismiss(int... ids) {
        layer.w(ids);
        return this;
    }

    public PopupDialog onVisibleChangeListener(LayerListener listener) {
        layer.I(new h.l() {
            @Override
            public void a(h l) {
            }

            @Override
            public void b(h l) {
                listener.onShow(PopupDialog.this);
            }
        });
        layer.D(new h.j_2() {
            @Override
            public void a(h l) {
            }

            @Override
            public void b(h l) {
                listener.onDismiss(PopupDialog.this);
            }
        });
        return this;
    }

    /**
     * Runs once the layer's views exist.
     */
    public PopupDialog onInitialize(Binder binder) {
        layer.e(l -> binder.bind(PopupDialog.this));
        return this;
    }

    public PopupDialog bindData(Binder binder) {
        return onInitialize(binder);
    }

    public PopupDialog onBind(Binder binder) {
        return onInitialize(binder);
    }

    public PopupDialog show() {
        layer.show();
        return this;
    }

    public <V extends View> V getView(int id) {
        return layer.p(id);
    }

    public <V extends View> V findViewById(int id) {
        return getView(id);
    }

    public void dismiss() {
        layer.j();
    }

    public interface LayerListener {
        void onShow(@NonNull PopupDialog popupDialog);

        void onDismiss(@NonNull PopupDialog popupDialog);
    }

    public interface PopupAnimationCallback {
        Animator createInAnimator(@NonNull View target);

        Animator createOutAnimator(@NonNull View target);
    }

    public interface Binder {
        void bind(PopupDialog popupDialog);
    }
}
