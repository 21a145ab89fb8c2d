/*
 * Integer helpers: an in-place array reversal and a byte-wise substitution over four lookup
 * tables.
 */
package cipher;

public final class IntCipherTools {
  public static final Object lock = new Object();
  public static int primary;
  public static int secondary;
  public static int tertiary;

  public static void reverse(int[] data) {
    // Swaps mirrored pairs up to the midpoint, so an odd-length array keeps its middle element in
    // place.
    for (int index = 0; index < data.length / 2; ++index) {
      int temp = data[index];
      data[index] = data[data.length - index - 1];
      data[data.length - index - 1] = temp;
    }
  }

  // Mixes the four bytes of the key through four 256-entry substitution tables.
  public static int tableLookup(int key) {
    int[][] A = CipherTables.state.boxes;
    // Java binds + tighter than ^, so this computes ((A0 + A1) ^ A2) + A3 with wrapping int
    // arithmetic; key >>> 24 is already 0..255, so it needs no mask.
    return (A[0][key >>> 24] + A[1][key >>> 16 & 0xFF] ^ A[2][key >>> 8 & 0xFF])
        + A[3][key & 0xFF];
  }
}
