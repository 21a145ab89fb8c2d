package com.solraria.kaas.library.internal.vehicledata;

import vdsresponse.ItemEntry;
import vdsresponse.ItemIds;
import vdsresponse.ItemsMap;

import android.util.SparseArray;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.internal.connection.rabbit.RabbitBleConnection;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.external.ItemCriteria;
import com.solraria.kaas.library.external.ItemDetail;
import com.solraria.kaas.library.external.ItemFilter;
import com.solraria.kaas.library.external.ItemQuery;
import com.solraria.kaas.library.external.ItemsResult;
import com.solraria.kaas.library.external.Unit;

import vehicle.VehicleSelection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import transport.VdsService;

import vdsrequest.GetVehicleDataRequest;
import vdsrequest.SubscribeVehicleDataRequest;
import vdsrequest.VehicleDataSubscription;

/**
 * Every method casts the connection to RabbitBleConnection, so passing any other connection type
 * throws ClassCastException.
 */
public final class RabbitBleItemSource implements VehicleSelection {

  @Inject
  public RabbitBleItemSource() {}

  @Override
  public final Single<List<Item>> listItems(KaasBleConnection connection) {
    final VdsService vdsService = ((RabbitBleConnection) connection).getVdsService();
    return vdsService.getItemIds().D(RabbitBleItemSource::toItemList);
  }

  @Override
  public final Flowable<ItemsResult> streamItems(
      KaasBleConnection connection, ItemFilter filter) {
    final VdsService vdsService = ((RabbitBleConnection) connection).getVdsService();
    // A null filter leaves the request null, and that null is passed on to subscribeVehicleData
    // unchanged.
    SubscribeVehicleDataRequest request = null;
    if (filter != null) {
      request = new SubscribeVehicleDataRequest();
      final SparseArray<ItemCriteria> criteria = filter.getCriteria();
      for (int i = 0; i < criteria.size(); i++) {
        // Each criteria key becomes the id that its subscription is stored under in the request.
        final Integer id = criteria.keyAt(i);
        final ItemCriteria item = criteria.get(id);
        final VehicleDataSubscription subscription = VehicleDataSubscription.create();
        subscription.setStart(item.getStart());
        subscription.setEnd(item.getEnd());
        subscription.setUnit(item.getUnit());
        subscription.setNote(item.getNote());
        request.put(id, subscription);
      }
    }
    return vdsService.subscribeVehicleData(request).R(RabbitBleItemSource::toItemsMap);
  }

  @Override
  public final Single<ItemsResult> fetchItems(
      KaasBleConnection connection, ItemQuery query) {
    final VdsService vdsService = ((RabbitBleConnection) connection).getVdsService();
    // Without a query, the request lists every id the device reports; with a query, it lists only
    // the query's ids. Each branch passes its own first argument to GetVehicleDataRequest.
    final Single<GetVehicleDataRequest> task =
        query == null
            ? vdsService.getItemIds().D(RabbitBleItemSource::toIdList)
            : Single.just(new GetVehicleDataRequest(5, query.getIds()));

    return task.x(vdsService::readVehicleData).D(RabbitBleItemSource::toItemsMap);
  }

  private static List<Item> toItemList(ItemIds itemIds) throws Exception {
    final List<Item> items = new ArrayList<>();
    for (Long id : itemIds.getIds()) {
      items.add(Item.valueOf(id));
    }
    return items;
  }

  private static GetVehicleDataRequest toIdList(ItemIds itemIds) throws Exception {
    final GetVehicleDataRequest request =
            new GetVehicleDataRequest(3);
    for (Long id : itemIds.getIds()) {
      request.addId(id);
    }
    return request;
  }

  /**
   * Builds one detail list per item id. Entries without a timestamp or unit leave those fields
   * unset instead of failing.
   */
  private static ItemsResult toItemsMap(ItemsMap itemsMap) throws Exception {
    final ItemsResult result = new ItemsResult();
    for (int i = 0; i < itemsMap.getItems().size(); i++) {
      final int key = itemsMap.getItems().keyAt(i);
      final List<ItemEntry> entries = itemsMap.getItems().get(key);
      List<ItemDetail> detailsList = new ArrayList<>();
      for (ItemEntry entry : entries) {
        ItemDetail detail = new ItemDetail();
        detail.setValue(entry.getValue());
        detail.setLabel(entry.getLabel());
        // timestamps arrive in seconds
        if (entry.getTimestamp() != null) {
          // The product is computed as a long before DateTime receives it, e.g. 90 s becomes
          // 90,000 ms.
          detail.setTimestamp(new DateTime(entry.getTimestamp() * 1000L));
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
