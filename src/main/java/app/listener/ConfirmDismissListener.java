/*
 * Listener pair: onConfirm for a confirm choice, onDismiss for dismissal.
 */
package app.listener;

public interface ConfirmDismissListener {
    void onConfirm();

    void onDismiss();
}
