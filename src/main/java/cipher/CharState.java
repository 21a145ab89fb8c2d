/*
 * Static holder of an int and a char plus a final lock object.
 */
package cipher;

public final class CharState {
  public static final Object lock = new Object();
  public static int primary;
  public static char symbol;
}
