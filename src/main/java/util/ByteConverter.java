package util;

import app.mapping.ByteUtils;

/**
 * Big-endian conversions between unsigned integers and byte arrays, as the vault's containers
 * call them; the work is the byte helpers' that the tree already has.
 */
public final class ByteConverter {

  private ByteConverter() {
  }

  public static byte[] intToBytes(int value, int length) {
    return com.solraria.kaas.library.ByteUtils.toBytes(value, length);
  }

  public static int bytesToInt(byte[] bytes) {
    return ByteUtils.toInt(bytes);
  }
}
