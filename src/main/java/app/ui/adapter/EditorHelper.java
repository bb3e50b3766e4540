package app.ui.adapter;

/**
 * Held by the second-hand product editor for its rich text; the screen calls nothing on it yet.
 */
public class EditorHelper {
}
