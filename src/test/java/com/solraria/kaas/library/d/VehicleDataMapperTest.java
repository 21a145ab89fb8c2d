/*
 * Tests how VehicleDataMapper turns a Rabbit module's vehicle data into a VehicleDataResponse. The
 * BLE client and device are dynamic proxies that hand back the next object in the chain. At the
 * end of that chain sits a real RabbitBleConnection wrapping a stub VdsService. The stub records
 * each read request and answers with fixed item entries. The assertions then cover how many
 * requests and item ids are sent, and how the entries map into the response. These include the
 * choice between duplicate readings, seconds to milliseconds, unit, door lock bits, tyre positions
 * and items left unset.
 */
package com.solraria.kaas.library.d;

import static org.junit.Assert.assertEquals;

import android.util.SparseArray;

import com.polidea.rxandroidble2.RxBleConnection;
import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.ble.internal.connection.rabbit.RabbitBleConnection;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.library.external.DataItem;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.external.Unit;
import com.solraria.kaas.library.external.VehicleDataResponse;
import com.solraria.kaas.library.internal.vehicledata.RabbitBleItemSource;
import com.solraria.kaas.library.internal.vehicledata.UnsupportedBleItemSource;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import services.VdsService;
import vehicledata.GetVehicleDataRequest;
import vehicledata.SubscribeVehicleDataRequest;
import vehicledatamodel.ItemEntry;
import vehicledatamodel.VehicleDiscovery;
import vehicledatamodel.VehicleValues;

/**
 * Reads the whole data set of a Rabbit module through RabbitBleItemSource and checks how the
 * module's answer lands in VehicleDataResponse.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VehicleDataMapperTest {

    /**
     * Every call on the proxy, whatever its arguments, returns Observable.never() when the method
     * returns an Observable, which keeps such streams open and silent; any other method returns
     * the fixed answer.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (object, method, args) -> method.getReturnType() == Observable.class ? Observable.never() : answer);
    }

    @Test
    public void readsTheRequestedItemsOfARabbitModuleIntoTheResponse() throws Exception {
        final List<GetVehicleDataRequest> requests = new ArrayList<>();
        // Only readVehicleData should be used; the other two methods fail the test with an
        // AssertionError if anything subscribes to them.
        VdsService vds = new VdsService() {
            @Override
            public Single<VehicleDiscovery> getItemIds() {
                return Single.error(new AssertionError("not asked"));
            }

            @Override
            public Single<VehicleValues> readVehicleData(GetVehicleDataRequest request) {
                // Kept so the test can check that the whole data set went out in a single request.
                requests.add(request);
                // Keyed by the item's int id, each holding the list of entries read for that item.
                SparseArray<List<ItemEntry>> items = new SparseArray<>();
                // the larger of two fuel readings is kept; the module gives seconds
                items.put(Item.ITEM_FUELLEVEL.getValue().intValue(), Arrays.asList(
                        new ItemEntry(12.5f, "fuel", 80L, "LITRES"), new ItemEntry(42.5f, "fuel", 90L, "LITRES")));
                // bits 0, 1 and 8: door 0 unlocked, door 1 locked, the others not available
                items.put(Item.ITEM_DOORS_LOCK_STATUS.getValue().intValue(),
                        Arrays.asList(new ItemEntry(259, "locks", 90L, null)));
                // Only the rear-left tyre has a reading; the expected list below puts 2.4f third,
                // so rear left is index 2 and the other positions come out as -1f.
                items.put(Item.ITEM_TYREPRESSUREREARLEFT.getValue().intValue(),
                        Arrays.asList(new ItemEntry(2.4f, "tyre", 90L, null)));
                // Answers at once with all three items, whatever ids the request asked for.
                return Single.just(new VehicleValues(items));
            }

            @Override
            public Flowable<VehicleValues> subscribeVehicleData(SubscribeVehicleDataRequest request) {
                return Flowable.error(new AssertionError("not asked"));
            }
        };
        // The RxBleConnection proxy answers null to every non-Observable call; the stub vds is the
        // last argument.
        RabbitBleConnection connection = new RabbitBleConnection(proxy(RxBleConnection.class, null), null, null, vds);
        // The chain is client to device to connection: any non-Observable call on the client
        // yields the device, and any such call on the device yields the connection.
        KaasDevice device = proxy(KaasDevice.class, connection);
        KaasBleClient client = proxy(KaasBleClient.class, device);
        // The module type "RABBIT" is what routes the read through RabbitBleItemSource; the read
        // still reaches the stub with UnsupportedBleItemSource listed first.
        VirtualKeyPrivate key = new VirtualKeyPrivate();
        key.setLabel("car");
        key.setModuleType("RABBIT");

        VehicleDataResponse response = new VehicleDataMapper(client,
                Arrays.asList(new UnsupportedBleItemSource(), new RabbitBleItemSource()),
                new DataItem[]{DataItem.ALL_DATA_SET}).apply(key).blockingGet();

        // One request carrying one id for each entry of ALL_DATA_SET.dataItems.
        assertEquals(1, requests.size());
        assertEquals(DataItem.ALL_DATA_SET.dataItems.length, requests.get(0).getDataIds().size());
        // Of the two fuel entries, 42.5f at time 90 is kept over 12.5f at time 80.
        assertEquals(42.5f, response.fuelLevel.getValue(), 0f);
        // The kept entry's time of 90 seconds becomes 90_000 milliseconds.
        assertEquals(90_000L, response.fuelLevel.getTime().getMillis());
        // The entry's "LITRES" string maps to Unit.LITRES.
        assertEquals(Unit.LITRES, response.fuelLevel.getUnit());
        // The single value 259 (256 + 2 + 1) expands into seven door states, and only the first
        // two doors have a state other than NOT_AVAILABLE.
        assertEquals(Arrays.asList(VehicleDataResponse.DoorLockState.UNLOCKED, VehicleDataResponse.DoorLockState.LOCKED,
                VehicleDataResponse.DoorLockState.NOT_AVAILABLE, VehicleDataResponse.DoorLockState.NOT_AVAILABLE,
                VehicleDataResponse.DoorLockState.NOT_AVAILABLE, VehicleDataResponse.DoorLockState.NOT_AVAILABLE,
                VehicleDataResponse.DoorLockState.NOT_AVAILABLE), response.doorsLockStatus.getValue());
        assertEquals(Arrays.asList(-1f, -1f, 2.4f, -1f), response.tirePressure.getValue());
        // Items the module did not return leave their response fields null rather than empty.
        assertEquals(null, response.odometer);
    }

    /** Asking for no data items reads no chunk from the module and answers an empty response. */
    @Test
    public void noRequestedItemsGiveAnEmptyResponse() throws Exception {
        // No VdsService is given, so the response must be produced without any read from the
        // module.
        RabbitBleConnection connection = new RabbitBleConnection(proxy(RxBleConnection.class, null), null, null, null);
        KaasBleClient client = proxy(KaasBleClient.class, proxy(KaasDevice.class, connection));
        VirtualKeyPrivate key = new VirtualKeyPrivate();
        key.setLabel("car");
        key.setModuleType("RABBIT");

        // An empty DataItem array requests nothing.
        VehicleDataResponse response = new VehicleDataMapper(client, Arrays.asList(new RabbitBleItemSource()),
                new DataItem[0]).apply(key).blockingGet();

        // With nothing requested, fields stay null.
        assertEquals(null, response.fuelLevel);
    }
}
