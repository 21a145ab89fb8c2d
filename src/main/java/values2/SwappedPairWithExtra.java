package values2;

/**
 * Adds a third int to SwappedPair, which is 0 until set.
 */
public class SwappedPairWithExtra extends SwappedPair {
    private int extra;

    /**
     * @return the extra
     */
    public int getExtra() {
        return extra;
    }

    /**
     * @param extra the extra to set
     */
    public void setExtra(int extra) {
        this.extra = extra;
    }
}
