package app.thread;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresPermission;

import app.text.StringUtils2;

/**
 * <pre>
 *     desc  : utils about device
 * </pre>
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class DeviceUtils {

    /**
     * Only static methods are meant to be used; constructing one always throws.
     */
    public DeviceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    // ========
    // = 设备 =
    // ========

    public static final String statusBarHeightKey = "status_bar_height";

    /**
     * Return the height of status bar.
     *
     * @return the height of status bar.
     */
    public static int getStatusBarHeight() {
        return getDimenPixelSize(Resources.getSystem(), statusBarHeightKey);
    }

    /**
     * Looks up a framework dimension by name; an unknown name gives 0 instead of throwing.
     */
    public static int getDimenPixelSize(Resources resources, String key) {
        int id = resources.getIdentifier(key, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    // ==========
    // = 蓝牙 =
    // ==========

    /**
     * Return the state by test bluetooth.
     *
     * @return true: on or turning on<br>false: otherwise
     */
    public static boolean isBluetoothOpen() throws Exception {
        // Treats turning-on as on, so enabling during start-up is a no-op.
        final int s = getBluetoothState();
        return s == BluetoothAdapter.STATE_ON || s == BluetoothAdapter.STATE_TURNING_ON;
    }

    /**
     * Return the bluetooth state.
     *
     * @return the bluetooth state.
     */
    public static int getBluetoothState() throws Exception {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no Bluetooth adapter throws here rather than returning a state.
        if (adapter == null) throw new Exception("bluetooth device not found!");
        return adapter.getState();
    }

    /**
     * Open or close the bluetooth.
     *
     * @param enabled True to open, false otherwise.
     */
    public static void setBluetoothEnabled(boolean enabled) throws Exception {
        // Throws first when there is no adapter, so the adapter below is never null.
        if (isBluetoothOpen() == enabled) return;
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (enabled) {
            adapter.enable();
        } else {
            adapter.disable();
        }
    }

    /**
     * Return whether bluetooth is enabled.
     *
     * @return {@code true}: enabled<br>{@code false}: disabled
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isBluetoothAddressValid(String macAddress) {
        // checkBluetoothAddress accepts upper-case hex only, so input is upper-cased first; null
        // or empty is rejected before the check.
        return !StringUtils2.isEmpty(macAddress) && BluetoothAdapter.checkBluetoothAddress(macAddress.toUpperCase());
    }

    /**
     * Return the BluetoothDevice with given remote device MAC address.
     *
     * @param macAddress the given remote device MAC address.
     * @return the device, or null if there is no bluetooth adapter
     */
    public static BluetoothDevice getRemoteBluetoothDevice(String macAddress) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // getRemoteDevice throws on a malformed address; isBluetoothAddressValid checks that
            // format.
            return adapter.getRemoteDevice(macAddress);
        }
        return null;
    }

    /**
     * Return the whether bluetoothDevice is bonded.
     *
     * @param macAddress the given remote device MAC address.
     * @return {@code true}: bonded<br>{@code false}: not bonded or no device
     */
    public static boolean isBluetoothDeviceBonded(String macAddress) {
        BluetoothDevice device = getRemoteBluetoothDevice(macAddress);
        return device != null && device.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    // ==========
    // = 背光 =
    // ==========

    /**
     * Return the screen brightness.
     *
     * @return brightness
     */
    @RequiresPermission("android.permission.WRITE_SETTINGS")
    public static int getScreenBrightness(Context context) {
        // Returns 255 when the setting is absent.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    /**
     * Returns the screen brightness mode.
     *
     * @return 1: auto<br>0: manual
     */
    @RequiresPermission("android.permission.WRITE_SETTINGS")
    public static int getScreenBrightnessMode(Context context) {
        // Falls back to 1 (auto) when the setting is absent.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
    }

    /**
     * Returns whether screen brightness mode is auto.
     *
     * @return {@code true}: auto<br>{@code false}: manual
     */
    @RequiresPermission("android.permission.WRITE_SETTINGS")
    public static boolean isAutoBrightnessOn(Context context) {
        return getScreenBrightnessMode(context) == 1;
    }

    /**
     * Sets whether screen brightness mode is auto.
     *
     * @return {@code true}: 成功<br>{@code false}: 失败
     */
    @RequiresPermission("android.permission.WRITE_SETTINGS")
    public static boolean setAutoBrightness(Context context, boolean auto) {
        // Writes only when the mode differs; an unchanged mode counts as success.
        if (isAutoBrightnessOn(context) != auto) {
            return Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, auto ? 1 : 0);
        }

        return true;
    }

    /**
     * Return the screen timeout('milliseconds').
     *
     * @return timeout
     */
    @RequiresPermission("android.permission.WRITE_SETTINGS")
    public static int getScreenOffTimeout(Context context) {
        // Falls back to 30000 ms when the setting is absent.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30 * 1000);
    }

    /**
     * Set the screen brightness.
     *
     * @return {@code true}: 成功<br>{@code false}: 失败
     */
    @RequiresPermission("android.permission.WRITE_SETTINGS")
    public static boolean setScreenBrightness(Context context, int brightness) {
        // Keeps the value in 1..255: below 1 gives 1, above 255 wraps by 255. Example: 0 → 1, 300
        // → 45, 510 → 255.
        brightness = brightness < 1 ? 1 : brightness > 255 ? brightness % 255 == 0 ? 255 : brightness % 255 : brightness;
        return Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
    }

    /**
     * Set the screen brightness and, on success, the brightness of the activity's window.
     *
     * @return {@code true}: 成功<br>{@code false}: 失败
     */
    @RequiresPermission("android.permission.WRITE_SETTINGS")
    public static boolean setActivityBrightness(Activity activity, int brightness) {
        boolean isSuccess = setScreenBrightness(activity, brightness);
        // The window follows only when the system setting was written.
        if (isSuccess) {
            setWindowBrightness(activity, brightness);
        }
        return isSuccess;
    }

    /**
     * Sets the screen brightness of window.
     *
     * @param activity The activity.
     * @param value    The screen brightness.
     */
    public static void setWindowBrightness(final Activity activity, float value) {
        // Same 1..255 wrap as setScreenBrightness. Example: 300 → 45.
        value = value < 1 ? 1 : value > 255 ? value % 255 == 0 ? 255 : value % 255 : value;
        final Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window brightness is a 0..1 fraction. Example: 128 → about 0.50, 255 → 1.0.
        lp.screenBrightness = value / 255;
        window.setAttributes(lp);
    }

    /**
     * Sets the screen timeout('milliseconds').
     *
     * @param milliseconds The screen timeout('milliseconds').
     */
    @RequiresPermission("android.permission.WRITE_SETTINGS")
    public static boolean setScreenOffTimeout(Context context, int milliseconds) {
        return Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, milliseconds);
    }


    // ===========
    // = 电源管理 =
    // ===========

    /**
     * Return the airplane mode setting.
     *
     * @return 1: on<br>0: off
     */
    @RequiresPermission("android.permission.WRITE_APN_SETTINGS")
    public static int getAirplaneMode(Context context) {
        // Below API 17 the setting lives in Settings.System; from 17 on it lives in
        // Settings.Global.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                ? Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0)
                : Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
    }

    /**
     * Return whether airplane mode is on.
     *
     * @return {@code true}: yes<br>{@code false}: no
     */
    @RequiresPermission("android.permission.WRITE_APN_SETTINGS")
    public static boolean isAirplaneModeOn(Context context) {
        return getAirplaneMode(context) == 1;
    }

    /**
     * Sets airplane mode. Be sure you have the {@code
     * <uses-permission android:name="android.permission.WRITE_APN_SETTINGS" />}.
     *
     * @param isOn true to on, false to off.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @RequiresPermission("android.permission.WRITE_APN_SETTINGS")
    public static boolean setAirplaneModeOn(Context context, boolean isOn) {
        // An unchanged mode is reported as success without writing or broadcasting.
        if (isAirplaneModeOn(context) != isOn) {
            boolean result = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                    ? Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, isOn ? 1 : 0)
                    : Settings.Global.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, isOn ? 1 : 0);
            // The broadcast goes out whether or not the write succeeded; the return value is the
            // write result.
            Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            context.sendBroadcast(intent);
            return result;
        }
        return true;
    }

    // ===========
    // = 音量 =
    // ===========

    /**
     * Return the ring volume.
     *
     * @param context The context.
     * @return the ring volume.
     */
    @RequiresPermission("android.permission.WRITE_APN_SETTINGS")
    public static int getRingVolume(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_RING);
    }

    /**
     * Set the ring volume.
     *
     * @param context The context.
     * @param volume  The value of ring.
     */
    public static void setRingVolume(Context context, int volume) {
        // Keeps the volume in 0..7: negatives give 0, above 7 wraps by 7. Example: 10 → 3, 14 → 7.
        if (volume < 0) {
            volume = 0;
        } else if (volume > 7) {
            volume = volume % 7 == 0 ? 7 : volume % 7;
        }
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_RING, volume, AudioManager.FLAG_PLAY_SOUND);
    }
}
