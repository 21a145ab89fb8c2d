/*
 * Holds an Android SparseArray that maps int keys to VehicleSelection entries. The no-argument
 * constructor starts with an empty array; the other constructor stores the caller's array.
 */
package com.solraria.kaas.library.external;

import android.util.SparseArray;

public class RentalBookingConfirmationDirections {
    private SparseArray<VehicleSelection> selections;

    public RentalBookingConfirmationDirections() {
        selections = new SparseArray<>();
    }

    public RentalBookingConfirmationDirections(SparseArray<VehicleSelection> selections) {
        this.selections = selections;
    }

    /**
     * Returns the held array itself, so callers can add entries to it.
     */
    public SparseArray<VehicleSelection> getSelections() {
        return selections;
    }
}
