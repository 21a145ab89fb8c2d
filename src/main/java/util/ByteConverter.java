package util;

/**
 * Big-endian conversions between unsigned integers and byte arrays.
 */
public final class ByteConverter {

  private ByteConverter() {
  }

  public static byte[] intToBytes(int value, int length) {
    byte[] bytes = new byte[length];
    for (int i = length - 1; i >= 0; i--) {
      bytes[i] = (byte) value;
      value >>>= 8;
    }
    return bytes;
  }

  public static int bytesToInt(byte[] bytes) {
    int value = 0;
    for (byte b : bytes) {
      value = (value << 8) | (b & 0xFF);
    }
    return value;
  }
}
