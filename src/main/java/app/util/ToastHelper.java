/*
 * Shows long or short toasts through ToastUtils from io.rong.imkit with the application context
 * from App, so callers need no Activity; show, showShort and showToast are short-toast aliases.
 */
package app.util;

import android.widget.Toast;

import com.galdara.smarttravel.App;

import io.rong.imkit.utils.ToastUtils;

public class ToastHelper {

    /**
     * The int is shown as its digits, not looked up as a string resource: 404 shows "404".
     */
    public static void showLongToast(int value) {
        showLongToastText(value + "");
    }

    public static void showLongToastText(String text) {
        ToastUtils.show(App.getInstance().getApplicationContext(), text, Toast.LENGTH_LONG);
    }

    public static void showShortToast(int value) {
        showShortToastText(value + "");
    }

    public static void showShortToastText(String text) {
        ToastUtils.show(App.getInstance().getApplicationContext(), text, Toast.LENGTH_SHORT);
    }

    public static void show(String text) {
        showShortToastText(text);
    }

    public static void showShort(String text) {
        showShortToastText(text);
    }

    public static void showToast(String text) {
        showShortToastText(text);
    }
}
