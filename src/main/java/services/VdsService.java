/*
 * Vehicle data access in three ways: discover the item ids, read values once, or subscribe to a
 * stream of value updates.
 */
package services;

import io.reactivex.Flowable;
import io.reactivex.Single;

import vehicledata.GetVehicleDataRequest;
import vehicledata.SubscribeVehicleDataRequest;
import vehicledatamodel.VehicleDiscovery;
import vehicledatamodel.VehicleValues;

/**
 * The vehicle data service of a car module.
 */
public interface VdsService {

    Single<VehicleDiscovery> getItemIds();

    Single<VehicleValues> readVehicleData(GetVehicleDataRequest request);

    Flowable<VehicleValues> subscribeVehicleData(SubscribeVehicleDataRequest request);
}
