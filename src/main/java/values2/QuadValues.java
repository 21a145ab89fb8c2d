package values2;

/**
 * Adds four independent int values to IntRecord. Each stays 0 until its setter runs, and every
 * setter stores any int without checks.
 */
public class QuadValues extends IntRecord {
    private int valueOne;

    private int valueTwo;

    private int valueThree;

    private int valueFour;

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
     * @return the valueThree
     */
    public int getValueThree() {
        return valueThree;
    }

    /**
     * @return the valueFour
     */
    public int getValueFour() {
        return valueFour;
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

    /**
     * @param valueThree the valueThree to set
     */
    public void setValueThree(int valueThree) {
        this.valueThree = valueThree;
    }

    /**
     * @param valueFour the valueFour to set
     */
    public void setValueFour(int valueFour) {
        this.valueFour = valueFour;
    }
}
