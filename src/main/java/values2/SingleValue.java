package values2;

import model.ValueController;

/**
 * One int value, 0 until set, and any int is accepted.
 */
public class SingleValue implements ValueController {
    private int value;

    /**
     * @return the value
     */
    public int getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(int value) {
        this.value = value;
    }

}
