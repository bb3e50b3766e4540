/*
 * Runs classic Bluetooth discovery through a shared helper object and a broadcast receiver
 * registered once. The receiver handles three broadcasts: found devices that pass the filter go
 * into bonded and unbonded lists, bond-state changes are forwarded, and discovery-finished hands
 * both lists to the ClassicDiscoveryListener. When startDiscovery fails, the adapter is switched
 * off and on again on a TaskExecutor thread and the listener gets onAdapterEnabled; discovery is
 * not restarted automatically. The class also offers pairing by address, by reflection or with a
 * PIN. release cancels discovery, unregisters the receiver and clears all state.
 */
package app.thread.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.AppHolder;
import app.text.StringUtils2;
import lib.util.message.log.LogUtils2;
import app.thread.TaskExecutor;

public class BluetoothHelper {

    public interface DiscoveryListener {

        void onDiscoveryStart();

        void onDeviceFound(BluetoothDevice device);

        void onDiscoveryFinished(List<BluetoothDevice> paired, List<BluetoothDevice> unpaired);

    }

    public interface ClassicDiscoveryListener extends DiscoveryListener {

        /**
         * The intent still carries the platform's bond-state extras for the listener to read.
         */
        void onBondStateChanged(BluetoothDevice device,Intent intent);

        void onAdapterEnabled();

        void onAdapterDisabled();

    }

    /**
     * Filled by DiscoveryReceiver on each found device; created and cleared by
     * startDiscoveryWithListener and set to null by release.
     */
    public List<BluetoothDevice> bondedDevices;
    public List<BluetoothDevice> unbondedDevices;
    public ClassicDiscoveryListener listener;
    public DeviceFilter filter;

    public final BluetoothAdapter adapter;

    /**
     * The same receiver object is reused across registrations until release sets it to null.
     */
    public volatile DiscoveryReceiver receiver;

    public volatile static BluetoothHelper instance;

    /**
     * Guards against registering twice. It also lets release skip unregisterReceiver, which throws
     * IllegalArgumentException for a receiver that isn't registered.
     */
    public boolean receiverRegistered = false;

    public static BluetoothHelper getInstance() {
        if (instance == null) {
            synchronized (BluetoothHelper.class) {
                if (instance == null) {
                    instance = new BluetoothHelper();
                }
            }
        }
        return instance;
    }

    public BluetoothHelper() {
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Returns false with no adapter. Otherwise it asks the adapter to turn on and reads the state
     * again after a fixed 2 s wait.
     */
    private boolean enableAndWait() {
        boolean isOk=false;
        if (null != adapter) {
            adapter.enable();
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            isOk=adapter.isEnabled();
        } 
        return isOk;
    }

    /**
     * Skips the wait when the adapter is already on.
     */
    private boolean enableIfNeeded() {
        boolean isOk=false;
        if (null != adapter) {
            boolean isEnabled = adapter.isEnabled();
            if (isEnabled) {
                isOk=true;
            } else {
                isOk= enableAndWait();
            }
        }
        return isOk;
    }

    // Turns the adapter off (if on) and back on
    private boolean cycleAdapter() {
        // Turning off waits 1 s before enableAndWait, so a full cycle blocks about 3 s. An adapter
        // that is already off only takes the 2 s enable path.
        if (adapter.isEnabled()) {
            adapter.disable();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return enableAndWait();
    }

    /**
     * Registers once until release, reusing one receiver object. The flag lets release know there is
     * something to unregister.
     */
    private void registerReceiver2() {
        if (receiverRegistered) {
            return;
        }
        if (receiver == null) {
            receiver = new DiscoveryReceiver();
        }
        // The three actions match the three branches of DiscoveryReceiver.onReceive.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered on the application context, the same context release uses to unregister.
        AppHolder.getApp().getApplicationContext().registerReceiver(receiver, filter);
        receiverRegistered = true;
    }

    public boolean startDiscovery() {
        // An ongoing discovery is cancelled first so every call starts a new one; the return value
        // says whether the adapter accepted the start.
        cancelDiscovery();
        return adapter.startDiscovery();
    }

    public void cancelDiscovery() {
        if (null == adapter) {
            return;
        }
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
    }

    public boolean createBondByReflection(BluetoothDevice device) throws Exception {
        // Looks up the public createBond method by name. Reflection exceptions reach the caller
        // through the throws clause.
        Method m = device.getClass().getMethod("createBond");
        return (Boolean) m.invoke(device);
    }

    @SuppressLint("NewApi")
    public boolean createBondWithPin(BluetoothDevice device, String pin) {
        // The PIN becomes bytes in the platform default charset (for example "0000" gives four
        // bytes). It is set before createBond so the bonding request can use it.
        device.setPin(pin.getBytes());
        return device.createBond();
    }

    public BluetoothAdapter getAdapter() {
        return adapter;
    }

    public BluetoothDevice getRemoteDevice3(String macAddress) {
        return null != adapter
                ? adapter.getRemoteDevice(macAddress)
                : BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
    }

    public DeviceFilter getFilter() {
        return filter;
    }

    public boolean isBonded(String macAddress) {
        BluetoothDevice device = getRemoteDevice3(macAddress);
        // getRemoteDevice throws IllegalArgumentException for a malformed address, so check it
        // with isValidAddress first.
        return device.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    public boolean isValidAddress(String macAddress) {
        // checkBluetoothAddress accepts only uppercase hex, so "aa:bb:cc:dd:ee:ff" passes only
        // because of toUpperCase. Empty input returns false before that check runs.
        boolean isOk=!StringUtils2.isEmpty(macAddress)&&BluetoothAdapter.checkBluetoothAddress(macAddress.toUpperCase());
        return isOk;
    }

    public boolean matchesFilter(BluetoothDevice d) {
        return filter != null ? filter.accept(d) : true;
    }

    public boolean matchesFilter(String deviceId) {
        return matchesFilter(getRemoteDevice3(deviceId));
    }

    public boolean isBluetoothEnabled() {
        return adapter.isEnabled();
    }

    public BluetoothHelper setFilter(DeviceFilter filter) {
        this.filter = filter;
        return this;
    }

    public BluetoothHelper setListener(ClassicDiscoveryListener listener) {
        this.listener = listener;
        return this;
    }

    public void switchAdapter(final boolean enable) {
        TaskExecutor.getInstance().submit(new Runnable() {
            // Kept as a field of this Runnable so run can record the outcome of either branch.
            boolean success=false;
            @Override
            public void run() {
                if (enable) {
                    // Enabling goes through cycleAdapter, so an adapter that is already on is
                    // turned off and then on.
                    success = cycleAdapter();
                } else {
                    success = adapter.disable();
                }
                // The listener is only told on success, and it is called on the TaskExecutor
                // thread, not the caller's.
                if (success&&listener!=null) {
                    if (enable) {
                        listener.onAdapterEnabled();
                    } else {
                        listener.onAdapterDisabled();
                    }
                }
            }
        });

    }

    @SuppressLint("NewApi")
    public boolean pairDevice(String macAddress) {
        this.cancelDiscovery();
        if (!adapter.isEnabled()) {
            // enable is only requested here; unlike enableAndWait, nothing waits for it to finish.
            adapter.enable();
        }
        // Unlike isValidAddress there is no uppercasing here, so a lowercase address gives false.
        boolean isValidAddress = BluetoothAdapter.checkBluetoothAddress(macAddress);
        boolean ok = false;
        if (isValidAddress) {
            BluetoothDevice device = getRemoteDevice3(macAddress);
            if (matchesFilter(device)) {
                // A device that is already bonded counts as success without a new request.
                // Otherwise the result is whether createBond could start bonding.
                ok = device.getBondState() == BluetoothDevice.BOND_BONDED ? true : device.createBond();
            }
        }
        return ok;
    }

    public void release() {
        if (null != adapter) {
            adapter.cancelDiscovery();
        }

        // Unregisters only when registered. A later startDiscoveryWithListener registers a new
        // receiver and rebuilds the lists.
        if (receiverRegistered) {
            AppHolder.getApp().getApplicationContext().unregisterReceiver(receiver);
            receiverRegistered = false;
        }

        unbondedDevices = null;
        bondedDevices = null;
        listener = null;
        receiver = null;
        filter = null;
    }

    /**
     * The listener is stored even when there is no adapter; in that case nothing else happens.
     */
    public void startDiscoveryWithListener(ClassicDiscoveryListener discoveryListener) {
        listener = discoveryListener;
        if (adapter == null) {
            return;
        }
        registerReceiver2();
        if (null == bondedDevices) {
            bondedDevices = new ArrayList<>();
        }
        if (null == unbondedDevices) {
            unbondedDevices = new ArrayList<>();
        }
        bondedDevices.clear();
        unbondedDevices.clear();

        // On failure the adapter is cycled in the background and onAdapterEnabled follows. The
        // caller then has to start discovery again.
        boolean ok = startDiscovery();
        if (ok) {
            if (null != listener) {
                listener.onDiscoveryStart();
            }
        } else {
            LogUtils2.log("蓝牙扫描异常，正在重试");
            switchAdapter(true);
        }
    }

    public class DiscoveryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // EXTRA_DEVICE holds the BluetoothDevice that the broadcast describes.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                boolean accept = matchesFilter(device);
                if (accept) {
                    if (null != listener) {
                        listener.onDeviceFound(device);
                    }
                    // A device that is still bonding goes into neither list. Repeated broadcasts
                    // for one device append it again.
                    if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                        unbondedDevices.add(device);
                    } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        bondedDevices.add(device);
                    }
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // Bond changes are forwarded for every device, with no filter check.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (null != listener) {
                    listener.onBondStateChanged(device,intent);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                if (null != listener) {
                    // Passes the same list objects the receiver fills, not copies.
                    listener.onDiscoveryFinished(bondedDevices, unbondedDevices);
                }
            }
        }
    }

}
