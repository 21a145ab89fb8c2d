package values2;

import model.ValueController;

/**
 * Three independent int values. Each is 0 until set, and no setter checks range or relation to the
 * others.
 */
public class TripleValues implements ValueController {
    private int second;

    private int third;

    private int first;

    /**
     * @return the second
     */
    public int getSecond() {
        return second;
    }

    /**
     * @return the third
     */
    public int getThird() {
        return third;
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
     * @param third the third to set
     */
    public void setThird(int third) {
        this.third = third;
    }

    /**
     * @param first the first to set
     */
    public void setFirst(int first) {
        this.first = first;
    }
}
