/*
 * onCreate sets the running flag and registers the SENDCMD receiver. Each onStartCommand may open
 * a call screen from the start extras, then calls connect. connect asks ProxyConnector to register
 * and keeps connecting set until onConnected answers. The single proxy socket sits in a volatile
 * field that is shared by the reader thread onConnected starts, the one-thread executor that
 * writes commands, and onDestroy. close clears that field only if it still holds the socket being
 * closed, so a newer socket is kept.
 */
package com.welbefen.call.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.norvivik.common.model.HouseData;
import com.welbefen.call.doorbell.CallHelper;
import com.welbefen.call.doorbell.CallTarget;
import com.welbefen.call.doorbell.HexUtil;
import com.welbefen.call.doorbell.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the intercom proxy connection: registers the house through ProxyConnector, reads the
 * proxy's signalling on that socket (a call coming in, the station hanging up, the unlock result)
 * and writes the call screen's commands (com.welbefen.call.SENDCMD: answer, hang-up, unlock) to it.
 * A push of type "Calling" starts it with the call's extras.
 * <p>
 * Signalling from the proxy, framed like every packet (E0 0A | type | len | payload, little-endian):
 * 20001 a call for the house (payload: the call's ssrc), 20002 the station hung up, 20004 the
 * unlock result (payload: 1 when the door opened).
 */
public class KeepAliveService extends Service implements ConnectionListener {
    /**
     * Used with isServiceRunning, which compares against each running service's class name.
     */
    public static final String SERVICE_NAME = KeepAliveService.class.getName();
    /** Set while the service runs: a call that ends restarts it, so the connection is back. */
    public static final String KEY_FLAG = "keepAliveRunning";

    /**
     * These are the values of header bytes 2-5 that handle acts on. Any other type is only logged.
     */
    static final int TYPE_CALL_IN = 20001;
    static final int TYPE_CALL_CLOSED = 20002;
    static final int TYPE_UNLOCK_RESULT = 20004;

    /**
     * The field is static so the static writeLog can reach it. It stays null unless debug mode
     * made onCreate create it, and writeLog then does nothing.
     */
    private static LogWriter logWriter;

    /**
     * A single thread writes commands in the order the broadcasts arrived and keeps two commands
     * from writing to the socket at the same time.
     */
    private final ExecutorService commandWriter = Executors.newSingleThreadExecutor();
    private volatile Socket socket;
    /**
     * Set by connect before registration starts and cleared by onConnected. It stops a second
     * registration while one is pending.
     */
    private volatile boolean connecting;

    private final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a "cmd" byte array are ignored. The socket write is moved off the
            // main thread, where onReceive runs.
            final byte[] cmd = intent.getByteArrayExtra("cmd");
            if (cmd != null) {
                commandWriter.execute(new Runnable() {
                    @Override
                    public void run() {
                        send(cmd);
                    }
                });
            }
        }
    };

    public static void writeLog(String text) {
        // Reads the static field once, so the null check and the write use the same writer.
        LogWriter writer = logWriter;
        if (writer != null) {
            try {
                writer.write(text);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean getFlag(Context context, String key) {
        return new PreferenceStore(context).getBoolean(key);
    }

    /** Starts the service again; it reconnects when the connection was lost. */
    public static void restart(Context context) {
        // On a running service this only triggers onStartCommand. With no extras, no call screen
        // opens, and connect returns at once if a socket is up.
        context.startService(new Intent(context, KeepAliveService.class));
    }

    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (info.service.getClassName().equals(serviceName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A "Calling" push while the service is not running: start it with the call's extras. */
    public static void startCalling(Context context, String content, String extras) {
        Intent intent = new Intent(context, KeepAliveService.class);
        intent.putExtra("content", content);
        intent.putExtra("extras", extras);
        context.startService(intent);
    }

    /** Opens the call screen for a pushed call: HOST_IP, PORT, UDP_PORT and ssrc. */
    public static void showCalling(Context context, Map<String, Object> extras) {
        Object host = extras.get("HOST_IP");
        if (host == null || TextUtils.isEmpty(host.toString())) {
            return;
        }
        // Missing or unparsable values fall back to port 6081, UDP port 9091 and ssrc 0.
        CallHelper.launchCallScreen(context, host.toString(), toInt(extras.get("PORT"), 6081),
                toInt(extras.get("UDP_PORT"), 9091), toInt(extras.get("ssrc"), 0));
    }

    private static int toInt(Object value, int fallback) {
        // JSON numbers arrive as Integer, Long or Double and are truncated to int. Anything else
        // is trimmed and parsed: " 6082 " gives 6082, while "abc" or null gives the fallback.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (CallHelper.isDebugMode(this)) {
            try {
                // Log lines go to a file named "keepalive" in the app's files directory. If the
                // writer can't be created, logging stays as it was.
                logWriter = new LogWriter(new File(getFilesDir(), "keepalive").getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The flag stays true until onDestroy clears it.
        new PreferenceStore(this).putBoolean(KEY_FLAG, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered as not exported, so only this app can deliver
            // SENDCMD commands.
            registerReceiver(commandReceiver, new IntentFilter("com.welbefen.call.SENDCMD"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(commandReceiver, new IntentFilter("com.welbefen.call.SENDCMD"));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system restarts a sticky service, and connect still runs in
        // that case.
        String extras = intent == null ? null : intent.getStringExtra("extras");
        if (!TextUtils.isEmpty(extras)) {
            try {
                JSONObject json = new JSONObject(extras);
                Map<String, Object> map = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // Values keep their JSON types, which toInt converts.
                    map.put(key, json.get(key));
                }
                showCalling(this, map);
            } catch (JSONException e) {
                // Malformed extras are only logged. The connection attempt below still happens.
                writeLog("bad call extras: " + extras);
            }
        }
        connect();
        // START_STICKY has the system recreate the service after it is killed, which reconnects
        // through onStartCommand.
        return START_STICKY;
    }

    /** Registers the current house with the proxy unless a connection is up or on its way. */
    private synchronized void connect() {
        // connect is synchronized, so together with this check repeated starts can't open a second
        // registration or replace a live socket.
        if (connecting || (socket != null && !socket.isClosed())) {
            return;
        }
        HouseData house = HouseData.getInstance(this);
        if (!TextUtils.isEmpty(house.getEstatecode()) && !TextUtils.isEmpty(house.getHousecode())) {
            // The saved entry is estatecode followed by housecode and ",0", for example "E01" and
            // "0203" give "E010203,0". If either code is empty, nothing is saved.
            CallHelper.saveHouses(this, new String[]{house.getEstatecode() + house.getHousecode() + ",0"});
        }
        connecting = true;
        ProxyConnector connector = ProxyConnector.getInstance();
        connector.setContext(getApplicationContext());
        connector.setListener(this);
        connector.fetchConfig();
    }

    @Override
    public void onConnected(final Socket socket, final CallTarget callTarget) {
        // connecting is cleared before the null check, so a later start can retry after a failed
        // registration.
        connecting = false;
        if (socket == null) {
            writeLog("proxy registration failed");
            return;
        }
        this.socket = socket;
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(socket, callTarget);
            }
        }, "proxy-signalling");
        // The reader blocks on the socket, so it runs on its own thread. It is a daemon so it
        // never holds up VM exit.
        reader.setDaemon(true);
        reader.start();
    }

    private void read(Socket socket, CallTarget callTarget) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            // Header layout: 2 marker bytes, a 4-byte type and a 4-byte payload length. For
            // example, E0 0A 21 4E 00 00 04 00 00 00 is type 0x4E21 (20001) with 4 payload bytes.
            byte[] head = new byte[10];
            while (!socket.isClosed()) {
                in.readFully(head);
                // A header with the wrong marker is dropped whole, and the next 10 bytes are read
                // as a new header.
                if (HexUtil.bytesToInt(Arrays.copyOfRange(head, 0, 2)) != 0x0AE0) {
                    continue;
                }
                int type = HexUtil.bytesToInt(Arrays.copyOfRange(head, 2, 6));
                byte[] payload = new byte[HexUtil.bytesToInt(Arrays.copyOfRange(head, 6, 10))];
                in.readFully(payload);
                handle(type, payload, callTarget);
            }
        } catch (IOException e) {
            // End of stream, or a socket closed by send or onDestroy, ends the loop. The finally
            // block then clears the field so the next start can reconnect.
            writeLog("proxy connection closed: " + e);
        } finally {
            close(socket);
        }
    }

    private void handle(int type, byte[] payload, CallTarget callTarget) {
        writeLog("proxy packet " + type + ": " + HexUtil.toHex(payload));
        if (type == TYPE_CALL_IN) {
            // The ssrc is the first four payload bytes, little-endian, or 0 if the payload is
            // shorter. The call screen gets the address and ports from the CallTarget that came
            // with this socket.
            int ssrc = payload.length >= 4 ? HexUtil.bytesToInt(Arrays.copyOfRange(payload, 0, 4)) : 0;
            CallHelper.launchCallScreen(this, callTarget.getAddress(), callTarget.getPort(), callTarget.getUdpPort(), ssrc);
        } else if (type == TYPE_CALL_CLOSED) {
            CallHelper.sendCancelBroadcast(this);
        } else if (type == TYPE_UNLOCK_RESULT) {
            Intent intent = new Intent("called.unlock");
            // setPackage limits the broadcast to this app's receivers.
            intent.setPackage(getPackageName());
            // A payload shorter than four bytes reports status 0.
            intent.putExtra("status", payload.length >= 4 ? HexUtil.bytesToInt(Arrays.copyOfRange(payload, 0, 4)) : 0);
            sendBroadcast(intent);
        }
    }

    private void send(byte[] cmd) {
        // The field is read once so that a concurrent close can't turn it null between the check
        // and the write.
        Socket current = socket;
        if (current == null || current.isClosed()) {
            writeLog("no proxy connection for command " + HexUtil.toHex(cmd));
            return;
        }
        try {
            OutputStream out = current.getOutputStream();
            out.write(cmd);
            out.flush();
        } catch (IOException e) {
            writeLog("command not sent: " + e);
            // A failed write closes the socket, which also ends the reader, so the next start
            // reconnects.
            close(current);
        }
    }

    private void close(Socket closing) {
        try {
            closing.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The field is cleared only if it still holds this socket, so a newer connection isn't
        // dropped.
        if (socket == closing) {
            socket = null;
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered first so no new commands are queued. shutdown still lets
        // commands already queued run.
        unregisterReceiver(commandReceiver);
        new PreferenceStore(this).putBoolean(KEY_FLAG, false);
        commandWriter.shutdown();
        Socket current = socket;
        if (current != null) {
            close(current);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
