/*
 * Drives one Bluetooth LE unlock session: codes become 18-byte packets, a scan picks the strongest
 * nearby lock whose advertised building code passes the filter, a GATT connection is opened, and
 * the packets are written one at a time until the lock answers. Scanner and GATT callbacks mostly
 * post numbered messages to UnlockHandler on the "ble" HandlerThread, which orders connecting,
 * writing, retries and timeouts in one queue. init must run before prepareScan, sendPackets or
 * setCodes, because those use the adapter and handler it creates. Results reach the StatusListener
 * on the main thread through finishWithStatus, which also clears the sending flag that blocks
 * overlapping sessions.
 */
package app.ble;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;

import app.bluetooth.scan.BleScanner;
import app.bluetooth.scan.LeScanner;
import app.bluetooth.scan.LollipopScanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class BleUnlocker implements GattClient.GattCallback, BleScanner.ScanListener {
    private static final String TAG = "h";

    /**
     * Only advertisers whose name equals one of these two strings are considered in onDeviceFound;
     * both are public static, so changing them affects every instance.
     */
    public static String targetDeviceName = "Keyfobdemo";
    public static String alternateDeviceName = "AjbBle";

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice device;
    private StateReceiver stateReceiver;
    private BleScanner scanner;
    private HandlerThread bleThread;
    private UnlockHandler unlockHandler;
    /**
     * Adapter state captured in init; disconnect turns Bluetooth back off only when it was off at
     * that moment.
     */
    private boolean wasBluetoothEnabled;
    /**
     * Set by sendPackets and cleared by finishWithStatus; handler steps that write or reconnect do
     * nothing once it is false, and volatile because it is read on the BLE thread and written from
     * callers.
     */
    private volatile boolean sending = false;

    /**
     * Position in packets of the packet being written; 0 also selects the short, growing
     * first-packet response timeout in the handler.
     */
    private int dataIndex;
    private Activity activity;
    byte[] currentPacket;
    private List<byte[]> packets;
    private int rssi;
    private String buildingCode;
    private HashSet<String> codeFilter = new HashSet<>();
    /**
     * Building ids taken from code suffixes in buildPackets; while non-empty, selectPacketsForCode
     * must narrow packets to the found device's building before connecting.
     */
    private ArrayList<String> pendingCodes = new ArrayList<>();
    /**
     * Set when a named lock was seen but its building code failed the filter, so giving up reports
     * status 8 instead of 5.
     */
    private boolean codeMismatch = false;
    private HashSet<ScanResult> scanResults = new HashSet<>();
    /**
     * Packets grouped by building id, sharing the same arrays as packets, so flag writes to byte 0
     * show in both.
     */
    private HashMap<String, ArrayList<byte[]>> packetsByCode = new HashMap<>();
    /**
     * Window in milliseconds for the lock to acknowledge the first packet; reset to 200 when the
     * link becomes ready and doubled on each first-packet timeout.
     */
    private int responseTimeout = 200;

    private Handler mainHandler;
    private GattClient gattClient;
    private StatusListener statusListener;


    public BleUnlocker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Chooses which packets to send to the found device, keyed by buildingCode from the last
     * advertisement. "0000" or a null code keeps every packet, "BB" keeps only the first built
     * packet, and any other code uses that building's list, whose last packet gets flag 1. Returns
     * false and restarts scanning, with the pending ids as the new filter, when no device is set
     * or the building has no packets; the caller then schedules a give-up.
     */
    private synchronized boolean selectPacketsForCode() {
        if (device == null) return false;
        if (pendingCodes.isEmpty()) return true;
        if (buildingCode != null && !"0000".equals(buildingCode)) {
            List<byte[]> selected = null;
            if ("BB".equals(buildingCode)) {
                selected = new ArrayList<>();
                selected.add(packets.get(0));
            } else {
                selected = packetsByCode.get(buildingCode);
            }
            if (selected == null || selected.isEmpty()) {
                BleLog.e(TAG, "开锁码与楼栋号混乱");
                codeFilter.clear();
                codeFilter.addAll(pendingCodes);
                device = null;
                buildingCode = null;
                prepareScan();
                return false;
            }
            packets = selected;
            packets.get(packets.size() - 1)[0] = 1;
            currentPacket = packets.get(0);
            // Clearing the pending ids makes a reconnect after disconnect skip the selection and
            // reuse the chosen list.
            pendingCodes.clear();
            return true;
        }
        return true;
    }

    private void stopScan() {
        BleLog.d(TAG, "stop scan");
        if (scanner != null)
            scanner.stop();
    }

    /**
     * Resets the found device and then either starts scanning through message 8 or tries to enable
     * the adapter. When enable() succeeds, the scan is started later by StateReceiver on STATE_ON;
     * when it fails, the user is asked to enable Bluetooth from the main thread.
     */
    public void prepareScan() {
        BleLog.i(TAG, "building code filter: " + codeFilter.toString());
        codeMismatch = false;
        device = null;
        scanResults.clear();
        if (!bluetoothAdapter.isEnabled()) {
            if (!bluetoothAdapter.enable()) {
                BleLog.e(TAG, "enable ble failure");
                if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Intent sIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        activity.startActivity(sIntent);
                    }
                });
            }
        } else {
            // start scan
            unlockHandler.sendEmptyMessage(8);
        }
    }

    /**
     * Ends a session: closes the GATT client and reports status on the main thread. Statuses used
     * here are 0, 1 and 2 from the lock's reply, 3 for no codes, 5 for no device, 6 for the
     * overall deadline, 7 for a drop after all packets were sent, and 8 for a building mismatch.
     */
    private void finishWithStatus(final int status) {
        if (gattClient != null) {
            gattClient.close();
            gattClient = null;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // the listener is called on the main thread
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (statusListener != null) {
                    statusListener.onStatusChanged(status);
                }
            }
        });
        sending = false;
    }

    /**
     * Tears down scan, connection, receiver and thread; after this the handler's looper is gone,
     * so init must be called again before reuse.
     */
    public void release() {
        stopScan();
        disconnect();
        if (stateReceiver != null) {
            activity.unregisterReceiver(stateReceiver);
            stateReceiver = null;
        }
        if (bleThread != null) {
            bleThread.quit();
            bleThread.interrupt();
            bleThread = null;
        }
    }

    /**
     * Only the first four characters are kept as a building code; a shorter or null code throws
     * inside the try, is printed, and the scan still restarts.
     */
    public void addCodeFilter(String code) {
        try {
            String buildCode = code.substring(0, 4);
            codeFilter.add(buildCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        prepareScan();
    }

    public void setStatusListener(StatusListener listener) {
        this.statusListener = listener;
    }

    public void setCodes(String codes[]) {
        List<byte[]> packets = buildPackets(codes);
        sendPackets(packets);
    }

    /**
     * Returns false without creating anything when the device lacks the BLE feature. The scanner
     * may be null below API 18, which is why every scanner use checks for null.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public boolean init() {
        if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
            return false;
        this.bleThread = new HandlerThread("ble");
        bleThread.start();
        this.unlockHandler = new UnlockHandler(bleThread.getLooper());
        BluetoothManager bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        stateReceiver = new StateReceiver();
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        activity.registerReceiver(stateReceiver, intentFilter);
        this.scanner = createScanner(this, bluetoothAdapter);
        wasBluetoothEnabled = bluetoothAdapter.isEnabled();
        return true;
    }

    /**
     * Ignored while a session is running. An empty or null list ends at once with status 3;
     * otherwise the first packet becomes current and message 3 starts the connection.
     */
    public void sendPackets(List<byte[]> list) {
        if (sending) return;
        sending = true;
        if (list != null && list.size() > 0) {
            this.packets = list;
            dataIndex = 0;
            currentPacket = packets.get(0);
            // connect
            unlockHandler.sendEmptyMessage(3);
        } else {
            BleLog.e(TAG, "empty code");
            finishWithStatus(3);
            sending = false;
        }
    }

    /**
     * GATT state changes only post handler messages: ready cancels the connect timeout (9) and
     * starts writing after 10 ms, and notification-on schedules a check after 80 ms.
     */
    @Override
    public void onStateChanged(int newState) {
        switch (newState) {
            case GattClient.STATE_DISCONNECTED:
                // disconnected
                unlockHandler.sendEmptyMessage(1);
                break;
            case GattClient.STATE_READY:
                BleLog.i(TAG, "ble become ready");
                unlockHandler.removeMessages(9);
                unlockHandler.sendEmptyMessageDelayed(2, 10);
                break;
            case GattClient.STATE_NOTIFICATION_ON:
                unlockHandler.sendEmptyMessageDelayed(10, 80);
                break;
            default:
                break;
        }
    }

    /**
     * "0000" always matches; an empty filter accepts everything.
     */
    private boolean matchesCodeFilter(String buildingCode) {
        if ("0000".equals(buildingCode)) return true;
        // If filter set is empty, accept any building code
        if (codeFilter.isEmpty()) return true;
        return codeFilter.contains(buildingCode);
    }

    /**
     * Each code is 23 Base64 characters, optionally followed by a building id. 23 characters carry
     * 138 bits, so decoding yields 17 bytes, copied after the flag byte of an 18-byte packet;
     * fewer decoded bytes make arraycopy throw. Example: codes A, B for building X and C for Y
     * give packetsByCode X=[B, A] and Y=[C], and list [A, B, C].
     */
    private List<byte[]> buildPackets(String codes[]) {
        List<byte[]> list = new ArrayList<>();
        if (codes != null && codes.length > 0) {
            packetsByCode.clear();
            for (String code : codes) {
                if (code == null || code.isEmpty()) {
                    continue;
                }
                // Codes without a suffix are grouped under the empty id.
                String buildingId = "";
                if (code.length() > 23) {
                    buildingId = code.substring(23);
                    pendingCodes.add(buildingId);
                    code = code.substring(0, 23);
                }
                byte[] data = Base64.decode(code, Base64.URL_SAFE);
                byte[] packet = new byte[18];
                System.arraycopy(data, 0, packet, 1, 17);
                packet[0] = 0;
                // The first packet of a building is marked 1 and later ones are inserted before
                // it. For codes A, B, C of one building the list is [C, B, A], with A last.
                if (packetsByCode.containsKey(buildingId)) {
                    packetsByCode.get(buildingId).add(0, packet);
                } else {
                    ArrayList<byte[]> packetList = new ArrayList<>();
                    packet[0] = 1;
                    packetList.add(packet);
                    packetsByCode.put(buildingId, packetList);
                }
                list.add(packet);
            }
            int size = list.size();
            if (size > 0) {
                // Resets every flag, including those set per building above, because the arrays
                // are shared; only the last packet of the whole list keeps 1, so in the example C
                // is marked and A is not until selectPacketsForCode marks it.
                for (byte[] p : list) p[0] = 0;
                list.get(size-1)[0] = 1;
            }
        }
        return list;
    }

    /**
     * Any write outcome cancels the pending response timeout (7) before deciding the next step.
     */
    @Override
    public void onWriteResult(byte[] data, int result) {
        unlockHandler.removeMessages(7);
        switch (result) {
            case GattClient.WRITE_OK:
                // The written bytes must equal currentPacket; a mismatch rewrites the same packet
                // instead of advancing.
                if (!Arrays.equals(data, currentPacket)) {
                    BleLog.e(TAG, "--result:" + ByteCodec.toHex(data));
                    BleLog.e(TAG, "data verify failure!");
                    unlockHandler.sendEmptyMessage(0);
                } else if (++dataIndex < packets.size()) {
                    BleLog.i(TAG, "data send succeed!");
                    currentPacket = packets.get(dataIndex);
                    unlockHandler.sendEmptyMessage(0);
                } else {
                    BleLog.i(TAG, "data send finished!");
                    currentPacket = null;
                    unlockHandler.removeMessages(6);
                    unlockHandler.sendEmptyMessageDelayed(7, 3000);
                }
                break;
            case GattClient.WRITE_FAILED:
                BleLog.e(TAG, "data send failure!");
                // Failed and congested writes retry the same packet after 100 ms; a bad length
                // retries at once.
                unlockHandler.sendEmptyMessageDelayed(0, 100);
                break;
            case GattClient.WRITE_CONGESTED:
                BleLog.e(TAG, "data send congested!");
                unlockHandler.sendEmptyMessageDelayed(0, 100);
                break;
            case GattClient.WRITE_BAD_LENGTH:
                BleLog.e(TAG, "data length invalid!");
                unlockHandler.sendEmptyMessage(0);
                break;
        }
    }

    /**
     * A reply of at least three bytes ends the session, with byte 2 giving status 1 or 2 and any
     * other value reported as 0; shorter replies only cancel the response timeout.
     */
    @Override
    public void onDataReceived(byte[] data) {
        unlockHandler.removeMessages(7);
        if (data != null && data.length > 2) {
            BleLog.i(TAG, "onDataRev:" + ByteCodec.toHex(data));
            if (gattClient != null) {
                gattClient.cancelPending();
            }
            switch (data[2]) {
                case 1:
                    finishWithStatus(1);
                    break;
                case 2:
                    finishWithStatus(2);
                    break;
                default:
                    finishWithStatus(0);
                    break;
            }
        }
    }

    /**
     * Filters advertisements by name, falling back to the name parsed from the scan record, then
     * reads the building code from the advertised data.
     */
    @Override
    public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
        String name = device.getName();
        if (name == null) {
            AdvertisementParser parser = AdvertisementParser.parse(scanRecord);
            name = parser != null ? parser.name : null;
            if (name == null) return;
        }

        if (!targetDeviceName.equals(name) && !alternateDeviceName.equals(name)) {
            return;
        }

        AdvertisementParser ad = AdvertisementParser.parse(scanRecord);
        scanResults.add(new ScanResult(device, scanRecord));
        String builCode = null;
        if (ad != null && ad.data != null) {
            byte[] data = ad.data;
            // Five data bytes: with byte 4 equal to 0, bytes 0 and 1 form a hex code, e.g. 0x12
            // and 0x34 give "1234"; with byte 4 equal to 0xBB the code is "BB". Any other byte 4
            // leaves buildingCode unchanged.
            if (data.length == 5) {
                if (data[4] == 0) {
                    builCode = String.format("%02X%02X",data[0], data[1]);
                    if (!matchesCodeFilter(builCode)) {
                        BleLog.w(TAG, "found device but building code unmatched: " + builCode);
                        codeMismatch = true;
                        return;
                    }
                    buildingCode = builCode;
                } else if (data[4] == (byte)(0xBB)) {
                    builCode = "BB";
                    buildingCode = builCode;
                }
                ByteCodec.toHex(data);
            } else if (data.length == 11) {
                // Eleven data bytes must have 0x04 at index 2; six of them are reordered and
                // decoded with the key table to give the code as text.
                if (data[2] != 0x04) return;
                // the encrypted code is spread over the advertised bytes in this order
                byte srcArray[] = {data[5], data[8], data[4], data[7], data[3], data[6]};
                byte plainText[] = ByteCodec.decode(srcArray, KeyTable.key);
                builCode = new String(plainText);
                if (!matchesCodeFilter(builCode)) {
                    BleLog.w(TAG, "found device but building code unmatched: " + builCode);
                    codeMismatch = true;
                    return;
                }
                buildingCode = builCode;
            } else {
                buildingCode = null;
            }
        } else {
            buildingCode = null;
        }
        // stop any pending scan start
        unlockHandler.removeMessages(8);
        BleLog.i(TAG, "found device: " + device.getAddress());
        BleLog.i(TAG, "device RSSI: " + rssi);
        BleLog.i(TAG, "device building num: " + buildingCode);
        // The first match or any stronger signal replaces the device and posts message 4, but the
        // handler connects only once per scan, so later replacements just change the device used
        // on the next connect.
        if (this.device == null || rssi > this.rssi) {
            stopScan();
            this.device = device;
            this.rssi = rssi;
            unlockHandler.sendEmptyMessage(4);
            return;
        }
        BleLog.i(TAG, "device RSSI less than before");
    }

    /**
     * Picks the scanner by API level: 21 and up, 18 to 20, or null below 18.
     */
    public static BleScanner createScanner(BleScanner.ScanListener listener, BluetoothAdapter adpter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new LollipopScanner(listener, adpter);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return new LeScanner(listener, adpter);
        }
        return null;
    }

    /**
     * Dropping all queued messages stops pending retries and timeouts from acting after the
     * connection is closed.
     */
    public void disconnect() {
        if (unlockHandler != null) unlockHandler.removeCallbacksAndMessages(null);
        if (gattClient != null) {
            gattClient.close();
            gattClient = null;
        }
        if (bluetoothAdapter != null && !wasBluetoothEnabled) {
            bluetoothAdapter.disable();
        }
    }

    /**
     * Runs on the "ble" HandlerThread, so every state change below happens in one queue order.
     */
    class UnlockHandler extends Handler {

        /**
         * True while a scan may trigger a connect; message 4 clears it so repeated finds from the
         * same scan connect only once.
         */
        private boolean scanning = true;

        public UnlockHandler(Looper looper) {
            super(looper);
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // write the current packet
                    if (!sending || gattClient == null) return;
                    // A rejected write retries after 100 ms; an accepted one arms the response
                    // timeout, responseTimeout for the first packet and 2 s for later ones.
                    if (!gattClient.writePacket(currentPacket)) {
                        sendEmptyMessageDelayed(0, 100);
                    } else if (dataIndex == 0) {
                        sendEmptyMessageDelayed(7, responseTimeout);
                    } else {
                        sendEmptyMessageDelayed(7, 2000);
                    }
                    break;
                case 1:
                    // disconnected
                    removeMessages(7);
                    removeMessages(0);
                    // A drop before all packets were written restarts from the first packet on a
                    // new connection; a drop after all were written ends with status 7.
                    if (sending) {
                        BleLog.e(TAG, "ble disconnected when unlocking !");
                        if (currentPacket == null) {
                            BleLog.e(TAG, "data had send, do not receive result");
                            finishWithStatus(7);
                        } else {
                            dataIndex = 0;
                            currentPacket = packets.get(dataIndex);
                            sendEmptyMessage(3);
                            BleLog.e(TAG, "try reconnect !");
                        }
                    }
                    break;
                case 2:
                    // ready to write
                    responseTimeout = 200;
                    sendEmptyMessage(0);
                    // Overall deadline: without a reply within 15 s the session ends with status
                    // 6.
                    sendEmptyMessageDelayed(6, 15000);
                    break;
                case 3:
                    // connect to the selected device
                    if (selectPacketsForCode()) {
                        new Thread() {
                            @Override
                            public void run() {
                                if (gattClient == null) {
                                    gattClient = new GattClient(self());
                                } else {
                                    gattClient.close();
                                }
                                gattClient.connect(activity, device);
                            }
                        }.start();
                        sendEmptyMessageDelayed(9, 3000);
                    } else {
                        // No usable device: give up in 10 s unless the rescan started in
                        // selectPacketsForCode finds one first.
                        sendEmptyMessageDelayed(5, 10000);
                    }
                    break;
                case 4:
                    // device found
                    removeMessages(5);
                    if (sending && scanning) {
                        scanning = false;
                        sendEmptyMessage(3);
                    }
                    break;
                case 5:
                    // give up
                    stopScan();
                    removeMessages(5);
                    removeMessages(6);
                    if (codeMismatch) {
                        finishWithStatus(8);
                    } else {
                        finishWithStatus(5);
                    }
                    break;
                case 6:
                    // no result in time
                    if (gattClient != null) {
                        gattClient.cancelPending();
                    }
                    removeMessages(6);
                    removeMessages(5);
                    finishWithStatus(6);
                    break;
                case 7:
                    // response timeout
                    if (dataIndex == 0) {
                        BleLog.e(TAG, "ble could had'n initialized, retry!");
                        responseTimeout *= 2;
                        if (responseTimeout < 2000) {
                            sendEmptyMessage(0);
                            break;
                        }
                    }
                    BleLog.e(TAG, "ble response time out, maybe disconnect!");
                    if (gattClient != null) {
                        gattClient.cancelPending();
                        gattClient.reconnect();
                    }
                    break;
                case 8:
                    // start scan
                    if (scanner != null) {
                        scanning = true;
                        BleLog.i(TAG, "start scan!");
                        scanner.start();
                    }
                    break;
                case 9:
                    // connect timeout
                    removeMessages(9);
                    // With Bluetooth on, a connect timeout rescans and gives up after 10 s; with
                    // it off, the client is dropped, re-enabling is attempted, and both give-up
                    // and deadline are set for 10 s, whichever runs first ending the session.
                    if (bluetoothAdapter.isEnabled()) {
                        BleLog.w(TAG, "connect timeout!");
                        if (scanner != null) {
                            scanning = true;
                            scanner.start();
                        }
                        sendEmptyMessageDelayed(5, 10000);
                    } else {
                        BleLog.e(TAG, "connect error!");
                        if (gattClient != null) {
                            gattClient.close();
                            gattClient = null;
                        }
                        prepareScan();
                        sendEmptyMessageDelayed(5, 10000);
                        sendEmptyMessageDelayed(6, 10000);
                    }
                    break;
                case 10:
                    // check the notification is enabled
                    if (gattClient != null && !gattClient.isNotificationEnabled()) {
                        BleLog.e(TAG, "open notification fail!");
                        sendEmptyMessageDelayed(10, 2000);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Registered in init for adapter state changes; when Bluetooth turns on, scanning starts 200
     * ms later, which completes the enable path begun in prepareScan.
     */
    class StateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            BleLog.i(TAG, "BluetoothAdapter.STATE: " + state);
            if (state == BluetoothAdapter.STATE_ON) {
                unlockHandler.sendEmptyMessageDelayed(8, 200);
            }
        }
    }

    /**
     * Lets the anonymous Thread in message 3 pass this outer instance as the GATT callback.
     */
    private BleUnlocker self() {
        return this;
    }

}
