package app.util;

/**
 * The toast helper under the name some screens import.
 */
public class ToastUtils extends ToastHelper {
}
