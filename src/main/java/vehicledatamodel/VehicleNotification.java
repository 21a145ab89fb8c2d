package vehicledatamodel;

import android.util.SparseIntArray;

/**
 * The module's answer to a subscription: a status for each item, 0 when it is available.
 */
public class VehicleNotification {
    private final SparseIntArray statuses;

    public VehicleNotification(SparseIntArray statuses) {
        this.statuses = statuses;
    }

    public SparseIntArray getStatuses() {
        return statuses;
    }
}
