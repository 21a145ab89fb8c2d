/*
 * Reads vehicle data items from a connection through its VdsService and converts the replies into
 * the library's item types. listItems returns the ids the vehicle reports, fetchItems reads values
 * once and streamItems subscribes to changes; the last two share toItemsMap to build their result.
 * Each method requires the connection to be a RabbitBleConnection, since it casts to reach the
 * service, and any other type fails with ClassCastException.
 */
package com.solraria.kaas.library.internal.vehicledata;

import vehicledatamodel.ItemEntry;
import vehicledatamodel.VehicleDiscovery;
import vehicledatamodel.VehicleValues;

import android.util.SparseArray;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.internal.connection.rabbit.RabbitBleConnection;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.external.AccountMessageSupportMutation;
import com.solraria.kaas.library.external.RentalBookingConfirmationDirections;
import com.solraria.kaas.library.external.LongIdList;
import com.solraria.kaas.library.external.ItemResultMap;
import com.solraria.kaas.library.external.Unit;

import vehicle.VehicleSelection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import services.VdsService;

import vehicledata.GetVehicleDataRequest;
import vehicledata.SubscribeVehicleDataRequest;
import vehicledata.VehicleDataSubscription;

public final class RabbitBleItemSource implements VehicleSelection {

  @Inject
  public RabbitBleItemSource() {}

  @Override
  public final Single<List<Item>> listItems(KaasBleConnection connection) {
    final VdsService vdsService = ((RabbitBleConnection) connection).getVdsService();
    return vdsService.getItemIds().map(RabbitBleItemSource::toItemList);
  }

  @Override
  public final Flowable<ItemResultMap> streamItems(
      KaasBleConnection connection, RentalBookingConfirmationDirections filter) {
    final VdsService vdsService = ((RabbitBleConnection) connection).getVdsService();
    // A null filter passes a null request on to subscribeVehicleData.
    SubscribeVehicleDataRequest request = null;
    if (filter != null) {
      request = new SubscribeVehicleDataRequest();
      final SparseArray<com.solraria.kaas.library.external.VehicleSelection> criteria = filter.getSelections();
      for (int i = 0; i < criteria.size(); i++) {
        // The SparseArray key is the item id and becomes the key of that subscription in the
        // request.
        final Integer id = criteria.keyAt(i);
        final com.solraria.kaas.library.external.VehicleSelection item = criteria.get(id);
        final VehicleDataSubscription subscription = VehicleDataSubscription.create();
        // Each selection maps field by field: enabled to on-change, min and max to the low and
        // high thresholds, and the default value to the period.
        subscription.setOnChange(item.isEnabled());
        subscription.setLowThreshold(item.getMinValue());
        subscription.setHighThreshold(item.getMaxValue());
        subscription.setPeriod(item.getDefaultValue());
        request.put(id, subscription);
      }
    }
    return vdsService.subscribeVehicleData(request).map(RabbitBleItemSource::toItemsMap);
  }

  @Override
  public final Single<ItemResultMap> fetchItems(
      KaasBleConnection connection, LongIdList query) {
    final VdsService vdsService = ((RabbitBleConnection) connection).getVdsService();
    // Without a query, the item ids are first read from the device and all of them are requested;
    // with one, only the query's ids are requested and no discovery call is made.
    final Single<GetVehicleDataRequest> task =
        query == null
            ? vdsService.getItemIds().map(RabbitBleItemSource::toIdList)
            : Single.just(new GetVehicleDataRequest(5, query.getIds()));

    return task.flatMap(vdsService::readVehicleData).map(RabbitBleItemSource::toItemsMap);
  }

  private static List<Item> toItemList(VehicleDiscovery itemIds) throws Exception {
    final List<Item> items = new ArrayList<>();
    for (Long id : itemIds.getIds()) {
      // Items keep the order in which the service lists the ids.
      items.add(Item.valueOf(id));
    }
    return items;
  }

  private static GetVehicleDataRequest toIdList(VehicleDiscovery itemIds) throws Exception {
    final GetVehicleDataRequest request =
            new GetVehicleDataRequest(3);
    for (Long id : itemIds.getIds()) {
      request.addId(id);
    }
    return request;
  }

  private static ItemResultMap toItemsMap(VehicleValues itemsMap) throws Exception {
    final ItemResultMap result = new ItemResultMap();
    // Each key of the reply becomes an Item, and each of its entries becomes one detail, in the
    // same order.
    for (int i = 0; i < itemsMap.getItems().size(); i++) {
      final int key = itemsMap.getItems().keyAt(i);
      final List<ItemEntry> entries = itemsMap.getItems().get(key);
      List<AccountMessageSupportMutation> detailsList = new ArrayList<>();
      for (ItemEntry entry : entries) {
        AccountMessageSupportMutation detail = new AccountMessageSupportMutation();
        detail.setValue(entry.getValue());
        detail.setLabel(entry.getLabel());
        // timestamps arrive in seconds
        if (entry.getTimestamp() != null) {
          // Seconds are scaled to the milliseconds DateTime expects, so 90 becomes 90000; a null
          // timestamp or unit leaves that field unset.
          detail.setTime(new DateTime(entry.getTimestamp() * 1000L));
        }
        if (entry.getUnit() != null) {
          detail.setUnit(Unit.valueOf(entry.getUnit()));
        }
        detailsList.add(detail);
      }
      result.put(Item.valueOf(key), detailsList);
    }
    return result;
  }
}
