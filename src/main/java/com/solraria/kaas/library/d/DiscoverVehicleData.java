/*
 * Lists the vehicle data items available over the BLE connection of the device for the selected
 * virtual key. After the session check, execute looks up the device the client already knows. It
 * then walks the two injected VehicleSelection sources in order and asks the first one matching
 * both its implementation class and the key's module type to list items from that connection. No
 * scan is attempted, and an unknown device or an unmatched module type ends in an error.
 */
package com.solraria.kaas.library.d;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.entity.ModuleType;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.internal.vehicledata.UnsupportedBleItemSource;
import com.solraria.kaas.library.internal.vehicledata.RabbitBleItemSource;

import io.reactivex.functions.Function;

import vehicle.VehicleSelection;

import java.util.concurrent.Executor;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class DiscoverVehicleData extends SdkOperation<List<Item>, Object> {

    private final com.solraria.kaas.library.storage.SessionStore sessionChecker;
    private final com.solraria.kaas.library.internal.SelectedVirtualKeyProvider virtualKeySync;
    /**
     * Both sources are injected as VehicleSelection. Which one serves a key is decided at run time
     * by its concrete class, not by the field it is stored in.
     */
    private final VehicleSelection primaryDiscovery;
    private final VehicleSelection secondaryDiscovery;
    private final KaasBleClient bleClient;

    @Inject
    DiscoverVehicleData(final Executor scheduler,
                            final KaasCallback kaas,
                            final com.solraria.kaas.library.storage.SessionStore sessionChecker,
                            final KaasBleClient bleClient,
                            final com.solraria.kaas.library.internal.SelectedVirtualKeyProvider virtualKeySync,
                            @Named final VehicleSelection primaryDiscovery,
                            @Named final VehicleSelection secondaryDiscovery) {
        super(scheduler);
        this.sessionChecker = sessionChecker;
        this.bleClient = bleClient;
        this.virtualKeySync = virtualKeySync;
        this.primaryDiscovery = primaryDiscovery;
        this.secondaryDiscovery = secondaryDiscovery;
    }

    @Override
    public final Single<List<Item>> execute(final Object param) {
        if (!sessionChecker.isOpen(com.solraria.kaas.library.storage.SessionStore.SessionKey.SESSION_OPEN)) {
            return Single.error(new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));
        }

        final KaasBleClient client = bleClient;
        // The primary source is checked before the secondary, so if both matched, the primary
        // would win.
        final List<VehicleSelection> discoveries = Arrays.asList(primaryDiscovery, secondaryDiscovery);
        return virtualKeySync.getSelectedVirtualKey()
                .flatMap((Function<VirtualKeyPrivate, SingleSource<List<Item>>>) virtualKey -> {
                    final KaasDevice device = client.getDevice(virtualKey.getLabel());
                    // Unlike ConnectionStateChanged, there is no scan fallback here: the device
                    // must already be known to the client.
                    if (device == null) {
                        return Single.error(new IllegalStateException("Device not available for selected virtual key"));
                    }
                    final KaasBleConnection connection = device.getConnection();
                    for (final VehicleSelection discovery : discoveries) {
                        // Only two pairings are served: a RabbitBleItemSource for RABBIT keys and
                        // an UnsupportedBleItemSource for MOUSE keys.
                        if (discovery instanceof RabbitBleItemSource && virtualKey.getModuleType() == ModuleType.RABBIT) {
                            return discovery.listItems(connection);
                        } else if (discovery instanceof UnsupportedBleItemSource && virtualKey.getModuleType() == ModuleType.MOUSE) {
                            return discovery.listItems(connection);
                        }
                    }
                    // Reached when no injected source pairs with the key's module type, for
                    // example an RCK_2 key, or a RABBIT key when no RabbitBleItemSource was
                    // injected.
                    return Single.error(new IllegalArgumentException("Implementation not available"));
                });
    }

    @Override
    protected final String getOperationName() {
        return "DiscoverVehicleData";
    }

}
