package vehicledata;

/**
 * When the module notifies an item's value: on each change, past a high or low threshold, or
 * every period. Unset conditions stay null and are not sent.
 */
public class VehicleDataSubscription {
    private Boolean onChange;
    private Integer highThreshold;
    private Integer lowThreshold;
    private Integer period;

    public static VehicleDataSubscription create() {
        return new VehicleDataSubscription();
    }

    public Boolean getOnChange() {
        return onChange;
    }

    public Integer getHighThreshold() {
        return highThreshold;
    }

    public Integer getLowThreshold() {
        return lowThreshold;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setOnChange(Boolean onChange) {
        this.onChange = onChange;
    }

    public void setHighThreshold(Integer highThreshold) {
        this.highThreshold = highThreshold;
    }

    public void setLowThreshold(Integer lowThreshold) {
        this.lowThreshold = lowThreshold;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }
}
