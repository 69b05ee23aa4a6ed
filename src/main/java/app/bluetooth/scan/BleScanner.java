/*
 * Defines the common start/stop contract for Bluetooth LE scanners and the listener they report
 * each found device to; subclasses keep the listener reference themselves.
 */
package app.bluetooth.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public abstract class BleScanner {

    protected final BluetoothAdapter adapter;

    public BleScanner(final ScanListener listener, BluetoothAdapter mBluetoothAdapter) {
        this.adapter = mBluetoothAdapter;
    }

    public abstract void start();

    public abstract void stop();

    public interface ScanListener {
        void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);
    }
}
