/*
 * Scans with the adapter's legacy LE scan API, relaying each callback straight to the listener
 * given at construction.
 */
package app.bluetooth.scan;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class LeScanner extends BleScanner {

    private final BluetoothAdapter.LeScanCallback callback;

    public LeScanner(final BleScanner.ScanListener listener, BluetoothAdapter mBluetoothAdapter) {
        super(listener, mBluetoothAdapter);
        // One callback instance is built once and reused, because stopLeScan has to receive the
        // same object that startLeScan was given.
        this.callback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                listener.onDeviceFound(device, rssi, scanRecord);
            }
        };
    }

    @Override
    public void start() {
        // A null or disabled adapter makes start, and stop below, a silent no-op.
        if (adapter != null && adapter.isEnabled()) {
            adapter.startLeScan(callback);
        }
    }

    @Override
    public void stop() {
        if (adapter != null && adapter.isEnabled()) {
            adapter.stopLeScan(callback);
        }
    }

}
