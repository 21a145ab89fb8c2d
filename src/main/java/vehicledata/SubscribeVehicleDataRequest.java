package vehicledata;

import android.util.SparseArray;

/**
 * The items to be notified of, each with its subscription.
 */
public class SubscribeVehicleDataRequest {
    private final SparseArray<VehicleDataSubscription> subscriptions = new SparseArray<>();

    public void put(int id, VehicleDataSubscription subscription) {
        subscriptions.put(id, subscription);
    }

    public SparseArray<VehicleDataSubscription> getSubscriptions() {
        return subscriptions;
    }
}
