package com.welbefen.call.doorbell;

import java.nio.charset.StandardCharsets;

/**
 * Byte helpers for the proxy protocol, whose integers are little-endian: E0 0A reads as 0x0AE0,
 * 30 75 00 00 as 30000.
 */
public class HexUtil {

    /** Up to four bytes, least significant first. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (int i = Math.min(bytes.length, 4) - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /** A house code or sequence as its character bytes. */
    public static byte[] stringToBytes(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    public static byte[] toBytes(String text) {
        return stringToBytes(text);
    }

    /** Hex digits separated by spaces, for logs. */
    public static String bytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static String toHex(byte[] bytes) {
        return bytesToString(bytes);
    }
}
