/*
 * Runs a single shared Bluetooth Low Energy scan through the adapter's startLeScan callback API.
 * Devices that pass the optional filter are sorted into bonded and unbonded lists. A scan ends in
 * one of two ways: the listener's accept returns true, or a countdown of scanDuration seconds runs
 * out. Either way the scan and the timer are stopped before onResult receives both lists.
 * startScanWithCallback only makes sure the adapter is on, doing that work on a TaskExecutor
 * thread. startScanWithListener clears the lists and starts the scan, so set the filter and
 * duration before calling it.
 */
package app.thread.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

import app.thread.TaskExecutor;

@SuppressLint("NewApi")
public final class BleScanner {
    /**
     * Created on demand by startScanWithListener, cleared at each scan start and set to null by
     * reset. onResult receives these same list objects.
     */
    public List<BluetoothDevice> bondedDevices;
    public List<BluetoothDevice> unbondedDevices;
    public BleScanListener listener;
    public DeviceFilter filter;

    public final BluetoothAdapter adapter;
    /**
     * Set to null by stopTimer, so each startLeScan builds a fresh timer from the current
     * scanDuration.
     */
    public ScanTimer timer;

    /**
     * Measured in seconds; ScanTimer multiplies it by 1000.
     */
    public long scanDuration = DEFAULT_DURATION;//扫描时长
    public static final int DEFAULT_DURATION = 15;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile BleScanner instance;

    public interface BleScanListener {

        void onStart();

        void onResult(List<BluetoothDevice> paired, List<BluetoothDevice> unpaired);

        /**
         * Returning true ends the scan at once with the devices found so far.
         */
        boolean accept(BluetoothDevice device);

    }

    /**
     * The same callback object goes to startLeScan and stopLeScan, which lets stopLeScan
     * unregister it.
     */
    public final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // 只处理匹配的设备
            if (matchesFilter(device)) {
                // A device that is still bonding goes into neither list. Each callback appends, so
                // a device reported several times is listed several times.
                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    if (null != unbondedDevices) {
                        unbondedDevices.add(device);
                    }
                } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    if (null != bondedDevices) {
                        bondedDevices.add(device);
                    }
                }
                // The scan is stopped before onResult so that no more callbacks or timer expiry
                // follow the result.
                if (null != listener&&listener.accept(device)) {
                    stopLeScan();
                    listener.onResult(bondedDevices, unbondedDevices);
                }
            }
        }
    };

    public static BleScanner getInstance() {
        if (instance == null) {
            synchronized (BleScanner.class) {
                if (instance == null) {
                    instance = new BleScanner();
                }
            }
        }
        return instance;
    }

    public BleScanner() {
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public BluetoothAdapter getAdapter() {
        return adapter;
    }

    public BluetoothDevice getRemoteDevice2(String macAddress) {
        return null != adapter
                ? adapter.getRemoteDevice(macAddress)
                : BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
    }

    public DeviceFilter getFilter() {
        return filter;
    }

    public boolean matchesFilter(BluetoothDevice d) {
        return filter != null ? filter.accept(d) : true;
    }

    public boolean isBluetoothEnabled() {
        return adapter.isEnabled();
    }

    public BleScanner setFilter(DeviceFilter filter) {
        this.filter = filter;
        return this;
    }

    public BleScanner setListener(BleScanListener listener) {
        this.listener = listener;
        return this;
    }

    public BleScanner setScanDuration(long duration) {
        this.scanDuration = duration;
        return this;
    }

    public class ScanTimer extends CountDownTimer {
        public ScanTimer(long duration) {
            // With the default of 15 the countdown lasts 15000 ms and ticks every 1000 ms; the
            // ticks do nothing.
            super(duration * 1000, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // On the timeout path the listener gets whatever was collected, even empty lists.
            // stopLeScan also cancels this timer.
            stopLeScan();
            if (null != listener) {
                listener.onResult(bondedDevices, unbondedDevices);
            }
        }
    }

    public interface ScanFinishCallback {
        void onFinished();
    }

    public void startScan() {
        startScanWithCallback(null);
    }

    /**
     * Only checks or enables the adapter and starts no scan. The callback runs on the TaskExecutor
     * thread, and only when the adapter ends up enabled.
     */
    public void startScanWithCallback(ScanFinishCallback callback) {
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (checkAdapterEnabled()) {
                    if (null != callback) {
                        callback.onFinished();
                    }
                }

            }
        });
    }

    /**
     * After reset the lists are null until startScanWithListener creates them again.
     */
    public void reset() {
        stopLeScan();
        unbondedDevices = null;
        bondedDevices = null;
        listener = null;
        filter = null;
    }

    /**
     * Asks the adapter to turn on, then blocks for 2 s before reading the state again. If enabling
     * takes longer than that, it returns false. An interrupt ends the wait early.
     */
    private boolean enableAdapter() {
        if (null != adapter) {
            adapter.enable();
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return adapter.isEnabled();
        } else {
            return false;
        }
    }

    /**
     * Returns false when there is no adapter. An adapter that is already on skips the 2 s wait.
     */
    private boolean checkAdapterEnabled() {
        if (null != adapter) {
            boolean isEnabled = adapter.isEnabled();
            if (isEnabled) {
                return true;
            } else {
                return enableAdapter();
            }
        } else {
            return false;
        }
    }

    /**
     * The listener is stored even when there is no adapter, but then no scan starts and onStart is
     * not called.
     */
    public void startScanWithListener(BleScanListener scanListener) {
        listener = scanListener;
        if (null == adapter) {
            return;
        }
        if (null == bondedDevices) {
            bondedDevices = new ArrayList<>();
        }
        if (null == unbondedDevices) {
            unbondedDevices = new ArrayList<>();
        }
        // Clearing drops devices from an earlier scan so they don't show up in this one's result.
        bondedDevices.clear();
        unbondedDevices.clear();
        startLeScan();
        if (null != listener) {
            listener.onStart();
        }
    }

    public void startTimer() {
        if (null == timer) {
            // A timer is only built when none exists; startLeScan's earlier stopLeScan call
            // normally sets it to null first.
            timer = new ScanTimer(scanDuration);
        }
        timer.start();
    }

    public void stopTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    public void startLeScan() {
        // Stopping first ensures the callback and timer of an earlier scan are not left running
        // next to the new one.
        stopLeScan();
        adapter.startLeScan(scanCallback);
        startTimer();
    }

    public void stopLeScan() {
        if (null == adapter) {
            return;
        }
        adapter.stopLeScan(scanCallback);
        stopTimer();
    }
}
