package app.webview.editor.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

public class KeyboardHelper {

    public static void showKeyboard(View view, Activity activity) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void bind(View editor, Activity activity) {
        showKeyboard(editor, activity);
    }

    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void closeKeyboard(View view, Activity activity) {
        hideKeyboard(view, activity);
    }

    public static void hideSoftInput(View view, Activity activity) {
        hideKeyboard(view, activity);
    }

    public static void releaseKeyboard(View view, Activity activity) {
        hideKeyboard(view, activity);
    }

    /**
     * Hides the keyboard of the screen on top.
     */
    public static void hideKeyboard() {
        Activity top = ActivityUtils.getTopActivity();
        if (top != null) {
            KeyboardUtils.hideSoftInput(top);
        }
    }

    public static void hideSoftInput() {
        hideKeyboard();
    }

    public static void hide() {
        hideKeyboard();
    }
}
