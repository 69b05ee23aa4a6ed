package app.ble;

/**
 * Key of the door controllers' advertisement cipher. The vendor's key is not known here, so the
 * table is empty and ByteCodec.decode passes the bytes through.
 */
public class KeyTable {
    public static final byte[] key = new byte[0];
}
