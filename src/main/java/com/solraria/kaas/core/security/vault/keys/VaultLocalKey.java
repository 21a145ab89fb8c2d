/*
 * Holds either a key's private and public byte arrays or a wrapped container. The static helpers
 * split a container laid out as two 2-byte lengths, the first segment and then the second.
 */
package com.solraria.kaas.core.security.vault.keys;

import keys.LocalKey;
import util.ByteConverter;

public final class VaultLocalKey extends LocalKey {

  private byte[] privateBytes;
  private byte[] publicBytes;

  public VaultLocalKey(byte[] privateBytes, byte[] publicBytes) {
    this.privateBytes = privateBytes;
    this.publicBytes = publicBytes;
  }

  /**
   * The length is read from bytes 2 and 3, and the segment is copied from the end of the array.
   * For example, a 516-byte container with length 256 copies bytes 260 to 515.
   */
  static byte[] extractSecondSegment(byte[] data) {
    int length = ByteConverter.bytesToInt(new byte[]{data[2], data[3]});
    byte[] segment = new byte[length];
    System.arraycopy(data, data.length - length, segment, 0, length);
    return segment;
  }

  static byte[] extractFirstSegment(byte[] data) {
    int length = ByteConverter.bytesToInt(new byte[]{data[0], data[1]});
    byte[] segment = new byte[length];
    System.arraycopy(data, 4, segment, 0, length);
    return segment;
  }

  public VaultLocalKey(byte[] container) {
    this.wrappedData = container;
  }

  public final byte[] getPublicBytes() {
    return publicBytes;
  }

  public final byte[] getPrivateBytes() {
    return privateBytes;
  }
}
