/*
 * Implements VehicleSelection with methods that ignore their arguments and fail with an
 * UnsupportedOperationException whose message is "Not implemented"; nothing is read from the
 * connection, so a null connection, filter or query changes nothing.
 */
package com.solraria.kaas.library.internal.vehicledata;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.external.RentalBookingConfirmationDirections;
import com.solraria.kaas.library.external.LongIdList;
import com.solraria.kaas.library.external.ItemResultMap;

import vehicle.VehicleSelection;

import java.util.List;

import javax.inject.Inject;

/**
 * Every method returns its UnsupportedOperationException rather than throwing it, so callers
 * receive the error through the returned Single or Flowable.
 */
public final class UnsupportedBleItemSource implements VehicleSelection {

  @Inject
  public UnsupportedBleItemSource() {}

  @Override
  public final Single<List<Item>> listItems(KaasBleConnection connection) {
    // Subscribers see the error when they subscribe rather than an empty list, so callers can tell
    // this source from one that has no items.
    return Single.error(
        new UnsupportedOperationException("Not implemented"));
  }

  @Override
  public final Flowable<ItemResultMap> streamItems(KaasBleConnection connection, RentalBookingConfirmationDirections filter) {
    return Flowable.error(
        new UnsupportedOperationException("Not implemented"));
  }

  @Override
  public final Single<ItemResultMap> fetchItems(KaasBleConnection connection, LongIdList query) {
    return Single.error(
        new UnsupportedOperationException("Not implemented"));
  }
}
