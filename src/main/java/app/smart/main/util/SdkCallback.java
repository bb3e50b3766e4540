package app.smart.main.util;

/**
 * Callback and listener registered with ChainBuilder at start; it takes no action of its own.
 */
public class SdkCallback {
}
