/*
 * Callers configure the controller through setters, then call prepare, start, stop, and release or
 * destroy in that order. prepare binds the UDP socket. start launches up to two threads that share
 * it: call-audio-in plays received packets through the AudioTrack when decodeEnabled is set, and
 * call-audio-out records and sends when micEnabled, streamEnabled and duplex are all set. stop
 * closes the socket, so prepare is needed again before the next start. The volatile running flag
 * is how both threads learn to end.
 */
package com.welbefen.call.socket;

import android.app.Activity;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

/**
 * Two-way call voice over UDP with the proxy: 8 kHz 16-bit mono PCM in 20 ms frames, each behind
 * a 12-byte RTP header (version 2, payload type 96, sequence, timestamp, the call's ssrc; header
 * fields big-endian, samples little-endian). The microphone is sent to host:transportPort; the
 * voice that comes back from remotePort is played.
 */
public class AudioController {
    private static final int SAMPLE_RATE = 8000;
    /**
     * 20 ms at 8000 samples per second is 160 samples, and at 2 bytes each that is 320 bytes.
     */
    private static final int FRAME_BYTES = 320;
    private static final int HEADER_BYTES = 12;

    private final AudioManager audioManager;
    private String host;
    private int localPort;
    private int remotePort;
    private int transportPort;
    private int ssrc;
    private boolean micEnabled;
    private boolean echoCancel;
    private boolean streamEnabled;
    private boolean decodeEnabled;
    private boolean duplex;
    private DatagramSocket socket;
    private AudioRecord record;
    private AudioTrack track;
    private AcousticEchoCanceler canceler;
    /**
     * start and stop write this under the lock, while the audio threads read it without the lock.
     * volatile makes the change visible to them.
     */
    private volatile boolean running;
    private Thread sender;
    private Thread receiver;

    public AudioController(Activity activity) {
        audioManager = (AudioManager) activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** Opens the UDP socket (on localPort, or any free port when it is 0). */
    public synchronized void prepare() {
        // A socket that is already bound is kept until stop closes it.
        if (socket != null) {
            return;
        }
        try {
            // The socket is created unbound so SO_REUSEADDR can be set before bind, which Java
            // requires.
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(localPort));
        } catch (SocketException e) {
            e.printStackTrace();
            // On failure the socket stays null and start does nothing.
            socket = null;
        }
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setMicEnabled(boolean enabled) {
        micEnabled = enabled;
    }

    /** The port the socket is bound to (0 before prepare). */
    public int getLocalPort() {
        // After prepare with localPort 0, this returns the port the system chose.
        return socket != null ? socket.getLocalPort() : localPort;
    }

    public void setLocalPort(int port) {
        localPort = port;
    }

    public void setRemotePort(int port) {
        remotePort = port;
    }

    public void setTransportPort(int port) {
        transportPort = port;
    }

    public void setEchoCancel(boolean enabled) {
        echoCancel = enabled;
    }

    public void setSsrc(int ssrc) {
        this.ssrc = ssrc;
    }

    /** Whether the microphone is sent. */
    public void setStreamEnabled(boolean enabled) {
        streamEnabled = enabled;
    }

    /** Whether the voice that comes back is played. */
    public void setDecodeEnabled(boolean enabled) {
        decodeEnabled = enabled;
    }

    /** Talk and listen at once; without it only the voice that comes back is played. */
    public void setDuplex(boolean duplex) {
        this.duplex = duplex;
    }

    public void setSpeakerOn(boolean on) {
        if (audioManager != null) {
            audioManager.setMode(on ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(on);
        }
    }

    public synchronized void start() {
        // start needs prepare and setHost first, and does nothing while already running.
        if (running || socket == null || host == null) {
            return;
        }
        // stop only stops the recorder and player, so any left from an earlier start are freed
        // here before new ones are made.
        release();
        running = true;
        if (decodeEnabled) {
            // The buffer is the larger of the platform minimum and four frames (1280 bytes).
            int size = Math.max(AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT), FRAME_BYTES * 4);
            track = new AudioTrack(AudioManager.STREAM_VOICE_CALL, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
            track.play();
            receiver = new Thread(new Runnable() {
                @Override
                public void run() {
                    receive();
                }
            }, "call-audio-in");
            receiver.start();
        }
        if (micEnabled && streamEnabled && duplex) {
            int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT), FRAME_BYTES * 4);
            record = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            // The echo canceller is attached to the recorder's session only when it was asked for
            // and is available. create can return null.
            if (echoCancel && AcousticEchoCanceler.isAvailable()) {
                canceler = AcousticEchoCanceler.create(record.getAudioSessionId());
                if (canceler != null) {
                    canceler.setEnabled(true);
                }
            }
            sender = new Thread(new Runnable() {
                @Override
                public void run() {
                    send();
                }
            }, "call-audio-out");
            sender.start();
        }
    }

    private void send() {
        byte[] packet = new byte[HEADER_BYTES + FRAME_BYTES];
        int sequence = 0;
        long timestamp = 0;
        try {
            // The host is resolved on this thread, so a DNS lookup never runs on the caller's
            // thread.
            InetAddress address = InetAddress.getByName(host);
            record.startRecording();
            while (running) {
                // PCM is read straight after the header in the same array, so each packet is sent
                // without a copy.
                int n = record.read(packet, HEADER_BYTES, FRAME_BYTES);
                if (n <= 0) {
                    continue;
                }
                // 0x80 is RTP version 2 with no padding, extension or CSRC. 96 is the payload type
                // with the marker bit clear.
                packet[0] = (byte) 0x80;
                packet[1] = 96;
                // Only the low 16 bits are written, so the sequence on the wire wraps from 65535
                // to 0.
                putBigEndian(packet, 2, sequence++, 2);
                putBigEndian(packet, 4, timestamp, 4);
                putBigEndian(packet, 8, ssrc, 4);
                // The timestamp counts samples: a full 320-byte read adds 160, so the fourth
                // packet carries 480.
                timestamp += n / 2;
                socket.send(new DatagramPacket(packet, HEADER_BYTES + n, address, transportPort));
            }
        } catch (IOException | RuntimeException e) {
            // stop closes the socket, which makes send throw. The error is printed only if the
            // controller wasn't stopping.
            if (running) {
                e.printStackTrace();
            }
        }
    }

    private void receive() {
        byte[] buffer = new byte[2048];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        while (running) {
            try {
                // receive blocks until a packet arrives. Closing the socket in stop makes it
                // throw, which ends the loop.
                socket.receive(packet);
            } catch (IOException e) {
                break;
            }
            // Packets with no audio after the header are skipped, and so are packets from other
            // ports once remotePort is set. A 332-byte packet plays 320 bytes.
            if (packet.getLength() > HEADER_BYTES && (remotePort == 0 || packet.getPort() == remotePort)) {
                track.write(buffer, HEADER_BYTES, packet.getLength() - HEADER_BYTES);
            }
        }
    }

    private static void putBigEndian(byte[] data, int offset, long value, int length) {
        for (int i = length - 1; i >= 0; i--) {
            // Writes from the last byte backwards, so 0x1234 with length 2 becomes 12 34.
            data[offset + i] = (byte) value;
            value >>= 8;
        }
    }

    /** Stops sending and playing and closes the socket (prepare opens a new one). */
    public synchronized void stop() {
        // running is cleared first so both loops end and the sender ignores the exception the
        // close causes.
        running = false;
        if (socket != null) {
            // wakes the receiving thread, which then ends
            socket.close();
            socket = null;
        }
        // Each thread gets up to 500 ms to finish. A thread still running after that is not waited
        // for.
        join(sender);
        join(receiver);
        sender = null;
        receiver = null;
        // The recorder and player are only stopped here. release, or the next start, frees them.
        if (record != null && record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            record.stop();
        }
        if (track != null && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            track.stop();
        }
    }

    private static void join(Thread thread) {
        if (thread != null) {
            try {
                thread.join(500);
            } catch (InterruptedException e) {
                // The interrupt status is restored so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Frees the recorder and the player. */
    public synchronized void release() {
        if (canceler != null) {
            canceler.release();
            canceler = null;
        }
        if (record != null) {
            record.release();
            record = null;
        }
        if (track != null) {
            track.release();
            track = null;
        }
    }

    public void destroy() {
        // stop ends the threads before release frees the recorder and player they use.
        stop();
        release();
    }
}
