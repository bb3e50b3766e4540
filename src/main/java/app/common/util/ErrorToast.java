package app.common.util;

import app.util.ToastHelper;

public class ErrorToast {
    public static void show(String message) {
        ToastHelper.showShortToastText(message);
    }
}
