package values2;

/**
 * Adds two int values to IntRecord. Both start at 0, and setters store any int unchecked.
 */
public class PairValues extends IntRecord {
    private int valueOne;

    private int valueTwo;

    /**
     * @return the valueOne
     */
    public int getValueOne() {
        return valueOne;
    }

    /**
     * @return the valueTwo
     */
    public int getValueTwo() {
        return valueTwo;
    }

    /**
     * @param valueOne the valueOne to set
     */
    public void setValueOne(int valueOne) {
        this.valueOne = valueOne;
    }

    /**
     * @param valueTwo the valueTwo to set
     */
    public void setValueTwo(int valueTwo) {
        this.valueTwo = valueTwo;
    }
}
