/*
 * Stand-in for a camera or gateway on the LAN (the real device can't be had here): a UDP peer on
 * the address the LAN setting names (Lan.host(), 127.0.0.1). It takes Wi-Fi credentials sent by
 * the one-key setup (ShadowElianNative), joins that network (the cloud then sees it online) and
 * answers IPCSearch's search with its serial, the way IPCSearch.onIPCFound reads it.
 */
package stub.sdk;

import com.norvivik.SDKCommonDef;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

public final class StandInCamera {
    /** The LAN setting: where discovery and one-key setup send (this machine). */
    public static final class Lan {
        static String host() {
            return System.getProperty("ipc.lan.host", "127.0.0.1");
        }

        static volatile int port;
    }

    private static StandInCamera running;

    public final String serial;
    /** The Wi-Fi the camera can join, and its password. */
    private final String ssid;
    private final String password;
    private final DatagramSocket socket;
    private volatile boolean joined;
    private volatile boolean failed;

    private StandInCamera(String serial, SDKCommonDef.ESensorType kind, String ssid, String password) throws IOException {
        this.serial = serial;
        this.ssid = ssid;
        this.password = password;
        socket = new DatagramSocket(0, InetAddress.getByName(Lan.host()));
        Lan.port = socket.getLocalPort();
        Cloud.get().addHardware(serial, kind);
        Thread thread = new Thread(this::serve, "stand-in camera " + serial);
        thread.setDaemon(true);
        thread.start();
    }

    /** Powers up a camera (replacing the last one) that can join the named Wi-Fi. */
    public static synchronized StandInCamera start(String serial, SDKCommonDef.ESensorType kind, String ssid, String password) {
        if (running != null) {
            running.socket.close();
        }
        try {
            running = new StandInCamera(serial, kind, ssid, password);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return running;
    }

    private void serve() {
        byte[] buffer = new byte[1024];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                return;
            }
            String[] lines = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).split("\n", -1);
            String reply = null;
            if ("WIFI".equals(lines[0]) && lines.length == 4 && Cloud.key(lines[3]).equalsIgnoreCase(Cloud.key(serial))) {
                // Credentials for this camera: it joins when they are those of its network.
                joined = ssid.equals(lines[1]) && password.equals(lines[2]);
                failed = !joined;
                Cloud.get().setOnline(serial, joined);
            } else if ("SEARCH".equals(lines[0]) && (joined || failed)) {
                // The search hears the camera once it is on the network, or its report that it
                // could not join.
                reply = "FOUND\n" + (joined ? serial : "IPCConnectWiFiFailed");
            }
            if (reply != null) {
                byte[] data = reply.getBytes(StandardCharsets.UTF_8);
                try {
                    socket.send(new DatagramPacket(data, data.length, packet.getSocketAddress()));
                } catch (IOException e) {
                    return;
                }
            }
        }
    }

    /** Sends one datagram to the camera and returns its reply, or null. */
    static String exchange(String message, int timeoutMs) {
        if (Lan.port == 0) {
            return null;
        }
        try (DatagramSocket client = new DatagramSocket()) {
            byte[] data = message.getBytes(StandardCharsets.UTF_8);
            client.send(new DatagramPacket(data, data.length, InetAddress.getByName(Lan.host()), Lan.port));
            if (timeoutMs <= 0) {
                return null;
            }
            client.setSoTimeout(timeoutMs);
            byte[] buffer = new byte[256];
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            client.receive(packet);
            return new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
