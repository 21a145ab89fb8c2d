package vehicledatamodel;

/**
 * One reading of an item: its value, label, time in seconds and unit, each as the module sent it.
 */
public class ItemEntry {
    private final Object value;
    private final String label;
    private final Long timestamp;
    private final String unit;

    public ItemEntry(Object value, String label, Long timestamp, String unit) {
        this.value = value;
        this.label = label;
        this.timestamp = timestamp;
        this.unit = unit;
    }

    public Object getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public String toString() {
        return "{value=" + value + ", label=" + label + ", timestamp=" + timestamp + ", unit=" + unit + '}';
    }
}
