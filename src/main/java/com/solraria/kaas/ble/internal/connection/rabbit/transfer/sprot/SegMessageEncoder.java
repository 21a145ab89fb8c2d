package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

import java.nio.ByteBuffer;

/**
 * Utility class for segmenting a message into smaller byte arrays with a 2-byte header
 * for each segment.
 *
 */
public class SegMessageEncoder {

  private final ByteBuffer source;
  private final int segmentSize;
  private final int segmentCount;

  public SegMessageEncoder(byte[] data, int segmentSize) {
    this.source = ByteBuffer.wrap(data);
    this.segmentSize = segmentSize;
    this.segmentCount = countSegments(this.source.capacity(), segmentSize);
  }

  /**
   * Encodes the source data into segmented byte array format.
   *
   * @return the encoded byte array with segments
   */
  public byte[] encode() {
    int segmentIndex = 0;
    // One 2-byte header per segment plus the payload. For example, 100 bytes with segmentSize 20
    // gives 6 segments and 112 bytes.
    ByteBuffer target = ByteBuffer.allocate((2 * this.segmentCount) + this.source.capacity());
    while (this.source.hasRemaining()) {
      int remaining = Math.min(this.source.remaining(), this.segmentSize - 2);
      if (remaining > 0) {
        segmentIndex += 1;
        byte[] part = new byte[remaining];
        this.source.get(part);
        // Big-endian, 1-based index. Index 0 never appears, which keeps data segments apart from
        // end-of-message frames. Only the low 16 bits are written.
        target.put(new byte[] { (byte) (segmentIndex >> 8), (byte) segmentIndex });
        target.put(part);
      }
    }
    return target.array();
  }

  /**
   * Calculates the number of segments needed for the given array size and segment size.
   *
   * @param arraySize   the size of the array to be segmented
   * @param segmentSize the size of each segment
   * @return the number of segments
   */
  private static int countSegments(int arraySize, int segmentSize) {
    int size = segmentSize - 2;
    return (int) Math.ceil((double) arraySize / (double) size);
  }

  /**
   * Returns the number of segments required.
   *
   * @return the segment count
   */
  public int getSegmentCount() {
    return this.segmentCount;
  }
}
