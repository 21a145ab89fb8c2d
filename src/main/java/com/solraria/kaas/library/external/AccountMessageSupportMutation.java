/*
 * Holds one generic value together with its time, unit, error code and label, all filled in
 * through setters. The error code starts at 0 rather than null, so getError returns 0 until
 * setError is called.
 */
package com.solraria.kaas.library.external;

import org.joda.time.DateTime;

public class AccountMessageSupportMutation<T> {
    private Integer error = 0;
    private DateTime time;
    private Unit unit;
    private T value;
    private String label;

    public Integer getError() {
        return error;
    }

    public DateTime getTime() {
        return time;
    }

    public Unit getUnit() {
        return unit;
    }

    public T getValue() {
        return value;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setTime(DateTime time) {
        this.time = time;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
