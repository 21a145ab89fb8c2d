/*
 * Wraps the readings that decodeValues built, keyed by int item id. The SparseArray is kept as
 * given, not copied, and toString relies on SparseArray's own {key=value} form.
 */
package vehicledatamodel;

import android.util.SparseArray;

import java.util.List;

/**
 * The readings of each item, by item id.
 */
public class VehicleValues {
    private final SparseArray<List<ItemEntry>> items;

    public VehicleValues(SparseArray<List<ItemEntry>> items) {
        this.items = items;
    }

    public SparseArray<List<ItemEntry>> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "VehicleValues{items=" + items + '}';
    }
}
