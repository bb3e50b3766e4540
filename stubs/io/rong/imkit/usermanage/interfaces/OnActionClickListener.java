// Stand-in for the IM kit's OnActionClickListener (io.rong.imkit.usermanage.interfaces): a click on a row or action of a kit screen.
package io.rong.imkit.usermanage.interfaces;

public interface OnActionClickListener<T> {
    void onActionClick(T t);

    default void onActionClickWithConfirm(T t, OnConfirmClickListener listener) {
        onActionClick(t);
    }

    /** Told whether the confirmed action went through. */
    interface OnConfirmClickListener<R> {
        void onActionClick(R result);
    }
}
