package com.solraria.kaas.ble;

import com.solraria.kaas.logging.Plop;

import java.util.Arrays;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.Period;

/**
 * Bluetooth utilities methods
 */
public class BleUtils {

    /* Bluetooth HEX pattern */
    private static final Pattern HEX_MAC_PATTERN;

    static {
        // Group 1 is the first byte and group 2 the optional separator after it. Bytes two to six
        // are groups 3 to 7.
        final StringBuilder hexPatternString = new StringBuilder("^\\s*");
        for (int i = 0; i < 6; i++) {
            hexPatternString.append("([0-9a-fA-F]{2})");
            if (i == 0) {
                hexPatternString.append("([\\s-:._]?)");
            } else if (i < 5) {
                // The back-reference forces the same separator throughout. "AA:BB:CC:DD:EE:FF" and
                // "AABBCCDDEEFF" match, "AA:BB-CC:DD:EE:FF" does not.
                hexPatternString.append("\\2");
            }
        }
        hexPatternString.append("\\s*$");
        HEX_MAC_PATTERN = Pattern.compile(hexPatternString.toString());
    }

    /**
     * Transform a byte array to a HexString.
     * For each byte of the array, 2 characters are needed to encode this byte into HexString
     * format. So the resulting String's length is 2 * length of array. The builder is sized
     * up front to avoid copies while the String is constructed.
     *
     * @param data the bytes to transform
     * @return the HexString representation of bytes content
     */
    public static String bytesToHex(final byte[] data) {
        // A null array yields an empty string.
        final StringBuilder strBuilder = new StringBuilder(data != null ? (data.length * 2) + 2 : 16);
        if(data != null) {
            for (final byte aData : data) {
                // Adding 0x100 keeps a leading zero: byte 0x0A gives "10a", and dropping the first
                // char gives "0a".
                final String hexString = Integer.toString((aData & 0x0000000000ff) + 0x100, 16);
                strBuilder.append(hexString.substring(1));
            }
        }
        return strBuilder.toString();
    }


    public static String formatInterval(DateTime start, DateTime end) {
        // Returned whenever formatting fails, for example when end is before start, which Interval
        // rejects.
        String result = "00:00.000";
        try {
            final Interval interval = new Interval(start, end);
            Period period = interval.toPeriod();
            result = new org.joda.time.format.PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2).appendMinutes()
                            .appendSeparator(":").appendSeconds()
                            .appendSeparator(".").appendMillis3Digit()
                            .toFormatter().print(period);
        } catch (Exception e) {
            Plop.w("#Utils.parseToIntervalTime failed: ", e);
        }
        return result;
    }

    public static boolean isNull(Object object){
        return object == null;
    }

    public static boolean isNotNull(Object object){
        return object != null;
    }

    public static byte[] copyFrom(int from, byte[] source) {
        // from equal to length gives an empty array. A larger from, or a negative one, throws.
        return Arrays.copyOfRange(source, from, source.length);
    }

    public static long bytesToLong(byte[] bytes) {
        // Reads only the first four bytes, big-endian; shorter arrays throw. {1,2,3,4} gives
        // 0x01020304 = 16909060. The masks keep results within 0 to 2^32-1.
        return ((bytes[0] & 0xFFL) << 24) | ((bytes[1] & 0xFFL) << 16) | ((bytes[2] & 0xFFL) << 8) | ((bytes[3] & 0xFFL) << 0);
    }
}
