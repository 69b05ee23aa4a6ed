package app.ble;

/**
 * Reads the AD structures of a BLE advertisement (length, type, bytes): the local name (types
 * 0x08 and 0x09) and the manufacturer-specific payload (type 0xFF).
 */
public class AdvertisementParser {
    public String name;
    public byte[] data;

    /**
     * Null for a null record; a structure running past the end stops the parse.
     */
    public static AdvertisementParser parse(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        AdvertisementParser parser = new AdvertisementParser();
        int i = 0;
        while (i < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + 1 + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            byte[] value = new byte[length - 1];
            System.arraycopy(scanRecord, i + 2, value, 0, value.length);
            if (type == 0x08 || type == 0x09) {
                parser.name = new String(value);
            } else if (type == 0xFF) {
                parser.data = value;
            }
            i += 1 + length;
        }
        return parser;
    }
}
