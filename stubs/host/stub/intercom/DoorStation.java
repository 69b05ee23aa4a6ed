/*
 * Stand-in for the cloud intercom proxy and its door stations (the vendor's servers and devices
 * can't be had here): a TCP and a UDP peer on 127.0.0.1 speaking the framed protocol the call code
 * writes and reads (E0 0A | type | len | payload, little-endian). The HTTP lookup that hands out
 * "host,tcpPort,udpPort" is the backend stand-in's /proxyserver/ProxyServlet (IntercomApi).
 *
 * TCP, per connection: 30000 registers a house (the connection becomes its signalling channel);
 * 30005 asks for the call video (20000 accepted, then 20003 frames while the house's call lasts); 30021 asks for a
 * monitor stream (20023 frames until the app or closeMonitors() ends it with 20026). On the
 * signalling channel: ring() sends 20001 (payload: ssrc), hangUp() sends 20002; the app's 30001
 * answers, 30002 hangs up, 30003 unlocks (20004 back: 1 opened, 0 not, which is when no call is
 * live or the lock is jammed). UDP: voice packets (12-byte RTP header, 8 kHz PCM); each one is
 * counted and answered with a station voice frame.
 *
 * A video frame is what ShadowFfmpegTest decodes: 00 00 00 01 65, width and height (16-bit), a
 * luma byte.
 */
package stub.intercom;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DoorStation {
    public static final int REGISTER = 30000, ANSWER = 30001, HANG_UP = 30002, UNLOCK = 30003,
            CALL_VIDEO = 30005, MONITOR = 30021;
    public static final int VIDEO_ACCEPTED = 20000, CALL_IN = 20001, CALL_CLOSED = 20002, VIDEO = 20003, UNLOCK_RESULT = 20004,
            MONITOR_VIDEO = 20023, MONITOR_CLOSED = 20026;
    public static final int WIDTH = 352, HEIGHT = 288;

    public enum CallState { IDLE, RINGING, TALKING, ENDED }

    private static DoorStation running;

    private final ServerSocket server;
    private final DatagramSocket voice;
    private final Map<String, Socket> signalling = new ConcurrentHashMap<>();
    private final List<Socket> monitors = new CopyOnWriteArrayList<>();
    private final List<Socket> connections = new CopyOnWriteArrayList<>();
    private final List<Integer> commands = new CopyOnWriteArrayList<>();
    private volatile CallState callState = CallState.IDLE;
    private volatile String callHouse;
    private volatile boolean lockJammed;
    private volatile int voicePackets;
    private volatile int lastVoiceSsrc;

    private DoorStation() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        server = new ServerSocket(0, 50, loopback);
        voice = new DatagramSocket(0, loopback);
        daemon(this::accept);
        daemon(this::talk);
    }

    /** Starts the peers once per process. */
    public static synchronized DoorStation start() {
        if (running == null) {
            try {
                running = new DoorStation();
            } catch (IOException e) {
                throw new IllegalStateException("door station stand-in could not start", e);
            }
        }
        return running;
    }

    /** The running station, or null. */
    public static synchronized DoorStation get() {
        return running;
    }

    public int tcpPort() {
        return server.getLocalPort();
    }

    public int udpPort() {
        return voice.getLocalPort();
    }

    /** Drops every connection and call, for tests that must not see each other's. */
    public synchronized void reset() {
        for (Socket s : connections) {
            closeQuietly(s);
        }
        connections.clear();
        signalling.clear();
        monitors.clear();
        commands.clear();
        callState = CallState.IDLE;
        callHouse = null;
        lockJammed = false;
        voicePackets = 0;
        lastVoiceSsrc = 0;
    }

    public boolean isRegistered(String houseNo) {
        return signalling.containsKey(houseNo);
    }

    /** A visitor calls the house from the door station; false when the house is not registered. */
    public boolean ring(String houseNo, int ssrc) {
        Socket s = signalling.get(houseNo);
        if (s == null) {
            return false;
        }
        callHouse = houseNo;
        callState = CallState.RINGING;
        return send(s, CALL_IN, le(ssrc));
    }

    /** The visitor hangs up at the door station. */
    public void hangUp() {
        Socket s = callHouse == null ? null : signalling.get(callHouse);
        callState = CallState.ENDED;
        if (s != null) {
            send(s, CALL_CLOSED, new byte[0]);
        }
    }

    /** Ends every monitor stream from the station side. */
    public void closeMonitors() {
        for (Socket s : monitors) {
            send(s, MONITOR_CLOSED, new byte[0]);
        }
        monitors.clear();
    }

    public void setLockJammed(boolean jammed) {
        lockJammed = jammed;
    }

    public CallState callState() {
        return callState;
    }

    /** The command types (3000x) the app sent on signalling channels, in order. */
    public List<Integer> commands() {
        return new ArrayList<>(commands);
    }

    public int voicePackets() {
        return voicePackets;
    }

    public int lastVoiceSsrc() {
        return lastVoiceSsrc;
    }

    public int monitorCount() {
        return monitors.size();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                final Socket s = server.accept();
                connections.add(s);
                daemon(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            byte[] head = new byte[10];
            while (true) {
                in.readFully(head);
                if ((head[0] & 0xFF) != 0xE0 || head[1] != 0x0A) {
                    continue;
                }
                int type = le(head, 2);
                byte[] payload = new byte[le(head, 6)];
                in.readFully(payload);
                handle(s, type, payload);
            }
        } catch (IOException e) {
            // the app closed the connection
        } finally {
            monitors.remove(s);
            signalling.values().remove(s);
            closeQuietly(s);
        }
    }

    private void handle(Socket s, int type, byte[] payload) {
        switch (type) {
            case REGISTER:
                signalling.put(code(payload, 14), s);
                break;
            case CALL_VIDEO:
                String house = code(payload, 14);
                daemon(() -> streamCall(s, house));
                break;
            case MONITOR:
                monitors.add(s);
                daemon(() -> streamMonitor(s));
                break;
            case ANSWER:
                commands.add(type);
                if (callState == CallState.RINGING) {
                    callState = CallState.TALKING;
                }
                break;
            case HANG_UP:
                commands.add(type);
                callState = CallState.ENDED;
                break;
            case UNLOCK:
                commands.add(type);
                boolean live = callState == CallState.RINGING || callState == CallState.TALKING;
                send(s, UNLOCK_RESULT, le(live && !lockJammed ? 1 : 0));
                break;
            default:
                commands.add(type);
        }
    }

    private void streamCall(Socket s, String house) {
        int n = 0;
        send(s, VIDEO_ACCEPTED, le(0));
        while (!s.isClosed() && house.equals(callHouse)
                && (callState == CallState.RINGING || callState == CallState.TALKING)) {
            if (!send(s, VIDEO, frame(n++)) || !pause()) {
                return;
            }
        }
    }

    private void streamMonitor(Socket s) {
        int n = 0;
        while (!s.isClosed() && monitors.contains(s)) {
            if (!send(s, MONITOR_VIDEO, frame(n++)) || !pause()) {
                return;
            }
        }
    }

    private static byte[] frame(int n) {
        return new byte[]{0, 0, 0, 1, 0x65, (byte) WIDTH, (byte) (WIDTH >> 8), (byte) HEIGHT, (byte) (HEIGHT >> 8),
                (byte) (16 + (n * 8) % 220)};
    }

    private static boolean pause() {
        try {
            Thread.sleep(100);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }

    private void talk() {
        byte[] buffer = new byte[2048];
        byte[] reply = new byte[12 + 320];
        reply[0] = (byte) 0x80;
        reply[1] = 96;
        for (int i = 12; i < reply.length; i += 2) {
            reply[i] = (byte) (Math.sin(i / 4.0) * 100);
        }
        while (!voice.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                voice.receive(packet);
                if (packet.getLength() < 12) {
                    continue;
                }
                lastVoiceSsrc = ((buffer[8] & 0xFF) << 24) | ((buffer[9] & 0xFF) << 16) | ((buffer[10] & 0xFF) << 8) | (buffer[11] & 0xFF);
                voicePackets++;
                voice.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private boolean send(Socket s, int type, byte[] payload) {
        byte[] packet = new byte[10 + payload.length];
        packet[0] = (byte) 0xE0;
        packet[1] = 0x0A;
        System.arraycopy(le(type), 0, packet, 2, 4);
        System.arraycopy(le(payload.length), 0, packet, 6, 4);
        System.arraycopy(payload, 0, packet, 10, payload.length);
        try {
            synchronized (s) {
                OutputStream out = s.getOutputStream();
                out.write(packet);
                out.flush();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The house code at the start of a request: up to max characters, zero bytes dropped. */
    private static String code(byte[] payload, int max) {
        int end = 0;
        while (end < Math.min(max, payload.length) && payload[end] != 0) {
            end++;
        }
        return new String(payload, 0, end, StandardCharsets.US_ASCII);
    }

    private static byte[] le(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    private static int le(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8 | (b[at + 2] & 0xFF) << 16 | (b[at + 3] & 0xFF) << 24;
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "door-station");
        t.setDaemon(true);
        t.start();
    }
}
