/*
 * Static holder of three int fields plus a final lock object.
 */
package cipher;

public final class TripleCounters {
  public static final Object lock = new Object();
  public static int primary;
  public static int secondary;
  public static int tertiary;
}
