package app.ble;

import android.bluetooth.BluetoothDevice;

/**
 * A door controller seen by the scan, with its raw advertisement.
 */
public class ScanResult {
    public final BluetoothDevice device;
    public final byte[] scanRecord;

    public ScanResult(BluetoothDevice device, byte[] scanRecord) {
        this.device = device;
        this.scanRecord = scanRecord;
    }
}
