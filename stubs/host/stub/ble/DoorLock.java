/*
 * Stand-in for a BLE door controller (no device can be had here), fed to the app through
 * Robolectric's Bluetooth shadows. It advertises as "AjbBle" with the 5-byte payload that carries
 * its building code (the first four characters of the house code, as two hex bytes), serves the
 * lock service of app.ble.GattClient, takes the 18-byte unlock packets and answers in byte 2 of a
 * notification: 1 opened, 0 refused. It opens only for the code that the backend stand-in holds
 * for that house (the houses row's "bluetoothCode"), read at each attempt.
 */
package stub.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import stub.backend.Backend;

public final class DoorLock {
    public static final String NAME = "AjbBle";
    /** The lock's GATT layout: the UUIDs that app.ble.GattClient uses. */
    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Backend backend;
    private final String housecode;
    private final String address;
    private final List<byte[]> received = new ArrayList<>();
    private volatile int openCount;

    public DoorLock(Backend backend, String housecode, String address) {
        this.backend = backend;
        this.housecode = housecode;
        this.address = address;
    }

    /** How many times the door opened. */
    public int openCount() {
        return openCount;
    }

    /**
     * Puts the lock in range of the phone: BLE present and on, the lock's advertisement in the
     * scanner's results, and its GATT server behind every connection to its address.
     */
    public BluetoothDevice install(Context context) {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(NAME);
        shadowOf(device).setGattConnectionInterceptor(this::serve);
        ScanRecord record = ScanRecord.parseFromBytes(advertisement());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, record, -50, SystemClock.elapsedRealtimeNanos()));
        return device;
    }

    /** Flags, the complete local name and the manufacturer payload {b0, b1, 0, 0, 0}. */
    byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        byte[] name = NAME.getBytes(StandardCharsets.US_ASCII);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        byte[] building = building();
        out.write(6);
        out.write(0xFF);
        out.write(new byte[]{building[0], building[1], 0, 0, 0}, 0, 5);
        return out.toByteArray();
    }

    /** The first four characters of the house code as two bytes; "0000" (any building) if not hex. */
    private byte[] building() {
        try {
            int value = Integer.parseInt(housecode.substring(0, 4), 16);
            return new byte[]{(byte) (value >> 8), (byte) value};
        } catch (RuntimeException e) {
            return new byte[]{0, 0};
        }
    }

    private void serve(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.setGattCallback(new LockSide(shadow.getGattCallback(), notify));
        gatt.connect();
    }

    /** Sits between the shadow GATT and the app's callback: sees each write, then answers. */
    private final class LockSide extends BluetoothGattCallback {
        private final BluetoothGattCallback app;
        private final BluetoothGattCharacteristic notify;

        LockSide(BluetoothGattCallback app, BluetoothGattCharacteristic notify) {
            this.app = app;
            this.notify = notify;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            byte[] packet = c.getValue().clone();
            app.onCharacteristicWrite(gatt, c, status);
            if (packet.length != 18) {
                return;
            }
            received.add(packet);
            // byte 0 = 1 marks the last packet of a sequence
            if (packet[0] == 1) {
                int result = check(received);
                received.clear();
                notify.setValue(new byte[]{0x5A, 0x01, (byte) result});
                app.onCharacteristicChanged(gatt, notify);
            }
        }
    }

    /** 1 when a packet carries the code the backend holds for the house, else 0. */
    int check(List<byte[]> packets) {
        JsonObject house = backend.state.find("houses", "housecode", housecode);
        String code = house == null || !house.has("bluetoothCode") || house.get("bluetoothCode").isJsonNull()
                ? null : house.get("bluetoothCode").getAsString();
        if (code == null || code.length() < 23) {
            return 0;
        }
        for (byte[] packet : packets) {
            if (Arrays.equals(Arrays.copyOfRange(packet, 1, 18), codeBytes(code))) {
                openCount++;
                return 1;
            }
        }
        return 0;
    }

    /** The 17 bytes that the first 23 URL-safe Base64 characters of a code stand for. */
    private static byte[] codeBytes(String code) {
        return Base64.getUrlDecoder().decode(code.substring(0, 23));
    }
}
