package values2;

import model.ValueController;

/**
 * Two independent int values. Both are 0 until set, and neither setter affects the other.
 */
public class SwappedPair implements ValueController {
    private int second;

    private int first;

    /**
     * @return the second
     */
    public int getSecond() {
        return second;
    }

    /**
     * @return the first
     */
    public int getFirst() {
        return first;
    }

    /**
     * @param second the second to set
     */
    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * @param first the first to set
     */
    public void setFirst(int first) {
        this.first = first;
    }

}
