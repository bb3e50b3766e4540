/*
 * Two callbacks, one for an enabled flag change and one for a selected flag change.
 */
package app.listener;

public interface ToggleListener {
    void onEnabledChanged(boolean enabled);
    void onSelectedChanged(boolean selected);
}
