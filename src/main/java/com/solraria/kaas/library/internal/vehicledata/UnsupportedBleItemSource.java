package com.solraria.kaas.library.internal.vehicledata;

import aq.f_2;
import aq.v_2;

import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.external.ItemFilter;
import com.solraria.kaas.library.external.ItemQuery;
import com.solraria.kaas.library.external.ItemsResult;

import vehicle.VehicleSelection;

import java.util.List;

import javax.inject.Inject;

/**
 * Every method returns its UnsupportedOperationException rather than throwing it, so callers
 * receive the error through the returned v_2 or f_2.
 */
public final class UnsupportedBleItemSource implements VehicleSelection {

  @Inject
  public UnsupportedBleItemSource() {}

  @Override
  public final v_2<List<Item>> listItems(KaasBleConnection connection) {
    return v_2.u(
        new UnsupportedOperationException("Not implemented"));
  }

  @Override
  public final f_2<ItemsResult> streamItems(KaasBleConnection connection, ItemFilter filter) {
    return f_2.E(
        new UnsupportedOperationException("Not implemented"));
  }

  @Override
  public final v_2<ItemsResult> fetchItems(KaasBleConnection connection, ItemQuery query) {
    return v_2.u(
        new UnsupportedOperationException("Not implemented"));
  }
}
