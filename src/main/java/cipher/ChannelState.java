/*
 * Static holder of one int field plus a final lock object.
 */
package cipher;

public final class ChannelState {
  public static final Object lock = new Object();
  public static int primary;
}
