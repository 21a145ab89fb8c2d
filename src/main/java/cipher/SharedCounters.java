/*
 * Static holder of two int fields plus a final lock object.
 */
package cipher;

public final class SharedCounters {
  public static final Object lock = new Object();
  public static int primary;
  public static int secondary;
}
