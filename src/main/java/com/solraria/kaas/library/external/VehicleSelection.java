/*
 * Holds a selection's enabled flag and its minimum, maximum and default integers. All are boxed
 * and null until set, and the class has getters only.
 */
package com.solraria.kaas.library.external;

public class VehicleSelection {
    private Boolean enabled;
    private Integer minValue;
    private Integer maxValue;
    private Integer defaultValue;

    public Integer getMaxValue() {
        return maxValue;
    }

    public Integer getDefaultValue() {
        return defaultValue;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public Integer getMinValue() {
        return minValue;
    }
}
