package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

import java.util.Arrays;

/**
 * Represents a file for segmented protocol transfer, containing its name and byte content.
 */
public class SegFile {
  /** The file content as a byte array. */
  private final byte[] content;
  /** The file name or path. */
  private final String name;

  /**
   * Constructs a new SegFile with the specified name and content length.
   *
   * @param name          The name or path of the file.
   * @param contentLength The length of the content array in bytes.
   */
  public SegFile(String name, int contentLength) {
    // A zero-filled buffer of the given length.
    this.content = new byte[contentLength];
    this.name = name;
  }

  /**
   * Constructs a new SegFile with the specified name and content.
   *
   * @param name    The name or path of the file.
   * @param content The byte content of the file.
   */
  public SegFile(String name, byte[] content) {
    // Keeps the caller's array without copying, so later changes to that array show in this file.
    this.content = content;
    this.name = name;
  }

  /**
   * Returns the content of the file.
   *
   * @return The byte array representing the file's content.
   */
  public byte[] getContent() {
    return this.content;
  }

  /**
   * Returns the name or path of the file.
   *
   * @return The file name or path as a string.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Checks equality based on the file's content.
   *
   * @param o The object to compare with.
   * @return True if the object is a SegFile with the same content, false otherwise.
   */
  @Override
  public boolean equals(Object o) {
    // Equality and hashCode use only the content, so files with different names but equal bytes
    // are equal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SegFile segFile = (SegFile) o;
    return Arrays.equals(content, segFile.content);
  }

  /**
   * Returns a hash code based on the file's content.
   *
   * @return The hash code value.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(content);
  }

    /**
     * Returns a string representation of this object.
     *
     * @return A string describing the SegFile and its content length.
     */
    @Override
    public String toString() {
        // Only the content length is printed, never the bytes or the name.
        return "SegFile{" +
                "content length=" + content.length +
                '}';
    }
}
