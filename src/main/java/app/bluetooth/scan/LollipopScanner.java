/*
 * Scans with the BluetoothLeScanner API, keeping the parent's null and enabled checks. Each single
 * scan result is unpacked into device, signal strength and raw advertisement bytes and passed to
 * the same listener type the legacy scanner uses. Start and stop both fetch the scanner lazily
 * through getScanner and share one callback object.
 */
package app.bluetooth.scan;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LollipopScanner extends LeScanner {

    private ScanCallback scanCallback;
    private BluetoothLeScanner scanner;

    public LollipopScanner(final BleScanner.ScanListener listener, BluetoothAdapter mBluetoothAdapter) {
        super(listener, mBluetoothAdapter);
        // The callback is created once so that stopScan gets the same instance that startScan
        // registered.
        scanCallback = createScanCallback(listener);
    }

    private static ScanCallback createScanCallback(final ScanListener listener) {
        return new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                final BluetoothDevice device = result.getDevice();
                final int rssi = result.getRssi();
                // scanRecord stays null when the result carries no parsed record, so listeners
                // must accept a null array.
                byte[] scanRecord = null;
                if (result.getScanRecord() != null) scanRecord = result.getScanRecord().getBytes();
                listener.onDeviceFound(device, rssi, scanRecord);
                super.onScanResult(callbackType, result);
            }

            // Batch results and scan failures only reach the base class; the listener hears
            // neither.
            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }
        };
    }

    /**
     * Looks the scanner up lazily and caches it; while the adapter yields none it stays null, and
     * start and stop do nothing.
     */
    private BluetoothLeScanner getScanner() {
        if (scanner == null && adapter != null) {
            scanner = adapter.getBluetoothLeScanner();
        }
        return scanner;
    }

    @Override
    public void start() {
        if (adapter != null && adapter.isEnabled() && getScanner() != null) {
            // A null filter list scans for all devices, in low-latency mode.
            getScanner().startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        }
    }

    @Override
    public void stop()  {
        if (adapter != null && adapter.isEnabled() && getScanner() != null) {
            getScanner().stopScan(scanCallback);
        }
    }
}
