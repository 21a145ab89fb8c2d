/*
 * Static holder of a byte, two ints and two chars, plus a final lock object.
 */
package cipher;

public final class ByteCharState {
  public static final Object lock = new Object();
  public static byte flag;
  public static int primary;
  public static int secondary;
  public static char first;
  public static char second;
}
