/*
 * Reorders a char array by a bit mask so that up to four chosen characters come first.
 */
package cipher;

public final class CharPermutation {
  public static final Object lock = new Object();
  public static int primary;
  public static int secondary;

  public static char[] permute(long was, char[] input, int chg) {
    int size = input.length;
    int head = 0;
    int tail = 4;
    char[] output = new char[size];
    for (int i = 0; i < input.length; i++) {
      // Index i goes to the front if bit i of was equals chg and fewer than four are placed there,
      // or if the back is already full; for example, mask 0b10110010 with chg 1 turns ABCDEFGH
      // into BEFHACDG.
      if ((((was >>> i) & 0x01) == chg && head < 4) || tail >= output.length) {
        output[head] = input[i];
        head++;
      } else {
        output[tail] = input[i];
        tail++;
      }
    }
    return output;
  }
}
