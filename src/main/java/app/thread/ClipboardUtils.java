package app.thread;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.AppHolder;

/**
 * <pre>
 *     desc  : utils about clipboard
 * </pre>
 */
public final class ClipboardUtils {

    /**
     * Only static methods are meant to be used; constructing one always throws.
     */
    public ClipboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Copy text to the clipboard
     *
     * @param text The text.
     */
    public static void copyText(final CharSequence text) {
        // Without a clipboard service the copy is skipped silently.
        ClipboardManager cm = (ClipboardManager) AppHolder.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Copy uri to the clipboard.
     *
     * @param uri The uri.
     */
    public static void copyUri(final Uri uri) {
        ClipboardManager cm = (ClipboardManager) AppHolder.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        // The content resolver is passed so the clip can record the uri's MIME types.
        cm.setPrimaryClip(ClipData.newUri(AppHolder.getApp().getContentResolver(), "uri", uri));
    }

    /**
     * Copy intent to the clipboard.
     *
     * @param intent The intent.
     */
    public static void copyIntent(final Intent intent) {
        ClipboardManager cm = (ClipboardManager) AppHolder.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newIntent("intent", intent));
    }

    /**
     * Return the content of text.
     *
     * @return the content of text
     */
    public static CharSequence getClipText() {
        ClipboardManager cm = (ClipboardManager) AppHolder.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData clipData = cm.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // coerceToText also turns a uri or intent item into text, so non-text clips still
                // give a result.
                return clipData.getItemAt(0).coerceToText(AppHolder.getApp());
            }
        }
        return null;
    }

    /**
     * Return the content of uri.
     *
     * @return the content of uri
     */
    public static Uri getClipUri() {
        ClipboardManager cm = (ClipboardManager) AppHolder.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cm.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            // getUri is null when the first item holds plain text or an intent.
            return clipData.getItemAt(0).getUri();
        }
        return null;
    }

    /**
     * Return the content of intent.
     *
     * @return the content of intent
     */
    public static Intent getClipIntent() {
        ClipboardManager cm = (ClipboardManager) AppHolder.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData clipData = cm.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // getIntent is null when the first item holds text or a uri.
                return clipData.getItemAt(0).getIntent();
            }
        }
        return null;
    }
}
