package app.ble;

/**
 * Byte helpers of the BLE unlock.
 */
public class ByteCodec {

    public static String toHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * Decodes the building code of an 11-byte advertisement. The vendor's cipher is not known
     * here: with the empty KeyTable.key the bytes come back unchanged, so such a device never
     * matches a 4-character building filter. 5-byte advertisements do not use this.
     */
    public static byte[] decode(byte[] src, byte[] key) {
        return src.clone();
    }
}
