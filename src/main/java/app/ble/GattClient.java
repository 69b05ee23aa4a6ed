/*
 * Keeps one BluetoothGatt link to a door controller and drives it from the system callbacks.
 * connect opens the link, service discovery finds the lock service and turns on notifications
 * through the CCCD, and onStateChanged reports STATE_READY as soon as the write characteristic is
 * found. The descriptor write completes later, so NOTIFICATION_ON usually arrives after READY.
 * writePacket sends one packet at a time: writePending is set before a write and cleared by
 * onCharacteristicWrite, by a disconnect or by cancelPending. The link fields are volatile because
 * the GATT callbacks and the callers update and read them.
 */
package app.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;

import java.util.UUID;

/**
 * GATT link to one door controller: the unlock packets go to the write characteristic of the
 * lock service, and the controller answers through notifications of the notify characteristic.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class GattClient {
    private static final String TAG = "GattClient";

    /**
     * The 16-bit ids 0xFFF0, 0xFFF1 and 0xFFF2, written out in the Bluetooth base UUID form.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    /** The standard Client Characteristic Configuration descriptor. */
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Values passed to GattCallback.onStateChanged.
     */
    public static final int STATE_DISCONNECTED = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_NOTIFICATION_ON = 3;

    /**
     * Values passed to onWriteResult, mapped from the GATT status in onCharacteristicWrite.
     */
    public static final int WRITE_OK = 10;
    public static final int WRITE_FAILED = 11;
    public static final int WRITE_CONGESTED = 12;
    public static final int WRITE_BAD_LENGTH = 13;

    public interface GattCallback {
        /** 1 disconnected, 2 ready to write, 3 notifications on. */
        void onStateChanged(int newState);

        /** The bytes written and 10 ok, 11 failed, 12 congested or 13 bad length. */
        void onWriteResult(byte[] data, int result);

        void onDataReceived(byte[] data);
    }

    private final GattCallback callback;
    /**
     * Set by connect and again on STATE_CONNECTED; close sets it to null.
     */
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCharacteristic writeCharacteristic;
    private volatile boolean notificationEnabled;
    /** True from a write until its result; a second write is refused meanwhile. */
    private volatile boolean writePending;

    public GattClient(GattCallback callback) {
        this.callback = callback;
    }

    public void connect(Context context, BluetoothDevice device) {
        // Per-link flags start cleared, so writePacket refuses until service discovery finds the
        // write characteristic on this link.
        notificationEnabled = false;
        writePending = false;
        writeCharacteristic = null;
        // autoConnect false makes a direct connection attempt instead of waiting in the background
        // for the device.
        gatt = device.connectGatt(context, false, gattCallback);
    }

    public void reconnect() {
        // A local copy, so a close running at the same time cannot null the field between the
        // check and the calls.
        BluetoothGatt g = gatt;
        if (g != null) {
            g.disconnect();
            g.connect();
        }
    }

    public void close() {
        BluetoothGatt g = gatt;
        // The fields are cleared before the link goes down, so writePacket fails at once from here
        // on.
        gatt = null;
        writeCharacteristic = null;
        notificationEnabled = false;
        if (g != null) {
            g.disconnect();
            g.close();
        }
    }

    /** Forgets a write still waiting for its result. */
    public void cancelPending() {
        writePending = false;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    /**
     * False when there is no link yet, a write is still pending or the stack refused the write.
     */
    public boolean writePacket(byte[] data) {
        // Both fields are read once, so a concurrent close or disconnect cannot change them
        // between the check and the write.
        BluetoothGatt g = gatt;
        BluetoothGattCharacteristic c = writeCharacteristic;
        if (g == null || c == null || data == null || writePending) {
            return false;
        }
        // The flag is set before the write, so a second call racing in is refused.
        writePending = true;
        c.setValue(data);
        if (!g.writeCharacteristic(c)) {
            // No onCharacteristicWrite follows a write the stack refused, so the flag must be
            // cleared here or every later write would be refused.
            writePending = false;
            return false;
        }
        return true;
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            BleLog.i(TAG, "connection state " + newState + " status " + status);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt = g;
                // Nothing is reported until discovery finds the lock service.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A reconnect must rediscover services before writes are accepted again.
                writeCharacteristic = null;
                notificationEnabled = false;
                writePending = false;
                callback.onStateChanged(STATE_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(SERVICE_UUID);
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                BleLog.e(TAG, "lock service not found");
                // The disconnect leads back to onConnectionStateChange, which reports
                // STATE_DISCONNECTED.
                g.disconnect();
                return;
            }
            BluetoothGattCharacteristic notify = service.getCharacteristic(NOTIFY_UUID);
            // Notifications need both the local registration and the CCCD write to the controller;
            // either can fail silently, and then notificationEnabled stays false.
            if (notify != null && g.setCharacteristicNotification(notify, true)) {
                BluetoothGattDescriptor cccd = notify.getDescriptor(CCCD_UUID);
                if (cccd != null) {
                    cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    g.writeDescriptor(cccd);
                }
            }
            writeCharacteristic = service.getCharacteristic(WRITE_UUID);
            // Without the write characteristic no state is reported and the link stays open.
            if (writeCharacteristic != null) {
                callback.onStateChanged(STATE_READY);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // Only a successful write of the CCCD turns notifications on; a failed write gives no
            // callback.
            if (CCCD_UUID.equals(descriptor.getUuid()) && status == BluetoothGatt.GATT_SUCCESS) {
                notificationEnabled = true;
                callback.onStateChanged(STATE_NOTIFICATION_ON);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // Cleared before the callback, so onWriteResult can send the next packet straight
            // away.
            writePending = false;
            int result;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                result = WRITE_OK;
            } else if (status == BluetoothGatt.GATT_CONNECTION_CONGESTED) {
                result = WRITE_CONGESTED;
            } else if (status == BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH) {
                result = WRITE_BAD_LENGTH;
            } else {
                result = WRITE_FAILED;
            }
            // getValue returns the value last set on the characteristic, the packet that
            // writePacket stored.
            callback.onWriteResult(c.getValue(), result);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            // Notifications from other characteristics are ignored.
            if (NOTIFY_UUID.equals(c.getUuid())) {
                callback.onDataReceived(c.getValue());
            }
        }
    };
}
