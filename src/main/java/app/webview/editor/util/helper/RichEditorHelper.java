package app.webview.editor.util.helper;

/**
 * Held by the rich-text screens for their editor; they call nothing on it yet.
 */
public class RichEditorHelper {
}
