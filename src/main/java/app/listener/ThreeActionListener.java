/*
 * Callbacks for a first action, a second action and cancel.
 */
package app.listener;

public interface ThreeActionListener {
    void onFirstAction();

    void onSecondAction();

    void cancel();
}
