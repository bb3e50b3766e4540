/*
 * Decides for each found device whether a scan keeps it; both scanners accept every device when no
 * filter is set.
 */
package app.thread.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface DeviceFilter {
    boolean accept(BluetoothDevice device);
}
