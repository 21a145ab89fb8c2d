/*
 * Converts between byte arrays, lowercase hex strings and unsigned big-endian integers of one to
 * four bytes.
 */
package app.mapping;

/**
 * Converter of bytes on other object
 */
public final class ByteUtils {

    public static String toHexString(final byte[] bytes) {
        String s = "";
        if (bytes == null) {
            return s;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Adding 0x100 forces three hex digits and substring drops the leading 1, so each byte
            // always yields two digits, e.g. 0x0A becomes 0x10A, then "10a", then "0a".
            s += Integer.toString((bytes[i] & 0xFF) + 0x100, 16).substring(1);
        }
        return s;
    }

    public static int toInt(byte[] bytes) {
        if (bytes.length==4) {
            return (bytes[0] & 0xFF) << 24 |
                    (bytes[1] & 0xFF) << 16 |
                    (bytes[2] & 0xFF) << 8 |
                    (bytes[3] & 0xFF);
        }
        else if (bytes.length==3) {
            return (bytes[0] & 0xFF) << 16 |
                    (bytes[1] & 0xFF) << 8 |
                    (bytes[2] & 0xFF);
        }
        else if (bytes.length==2) {
            return (bytes[0] & 0xFF) << 8 |
                    (bytes[1] & 0xFF);
        } else {
            // Any length other than two, three or four reads only the first byte, so a five-byte
            // array gives just its first byte and an empty array throws
            // ArrayIndexOutOfBoundsException.
            return (bytes[0] & 0xFF);
        }
    }

    public static byte[] fromHexString(final String hexString) {
        // An empty string yields a single zero byte rather than an empty array.
        if (hexString.length()==0) return new byte[]{0};

        String totalHex = hexString;
        // An odd length is padded with a leading zero so the digits pair up, e.g. "abc" becomes
        // "0abc" and then {0x0a, 0xbc}.
        if (hexString.length() % 2 != 0)
            totalHex = "0" + hexString;

        byte[] bytes = new byte[totalHex.length() / 2];
        for (int i = 0; i < totalHex.length(); i += 2) {
            bytes[i/2] = (byte) ((Character.digit(totalHex.charAt(i), 16) << 4) + Character.digit(totalHex.charAt(i+1), 16));
        }
        return bytes;
    }
}
