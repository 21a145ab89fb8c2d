/*
 * Streams vehicle data changes for the selected virtual key as a Flowable of ItemResultMap.
 * createFlowable first checks the SDK session flag, then turns the key Single into a Flowable. For
 * the emitted key, selectImplementation finds the BLE device by the key's label and returns the
 * streamItems publisher of the first implementation that fits the key's module type, passing the
 * caller's request along.
 */
package com.solraria.kaas.library.d;

import io.reactivex.Flowable;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.entity.ModuleType;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.ItemResultMap;
import com.solraria.kaas.library.external.RentalBookingConfirmationDirections;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.internal.vehicledata.RabbitBleItemSource;
import com.solraria.kaas.library.internal.vehicledata.UnsupportedBleItemSource;
import com.solraria.kaas.library.storage.SessionStore;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.reactivestreams.Publisher;

import java.util.concurrent.Executor;
import vehicle.VehicleSelection;

public class VehicleDataChanged extends SdkOperation<ItemResultMap, VehicleDataChanged.Params> {

    /**
     * Kept in primary, secondary order; selectImplementation scans them in that order and the
     * first match wins.
     */
    private final VehicleSelection primaryImpl;
    private final VehicleSelection secondaryImpl;
    private final SelectedVirtualKeyProvider syncer;
    private final SessionStore session;
    private final KaasBleClient bleClient;

    @Inject
    VehicleDataChanged(Executor context, KaasCallback callback, SessionStore session, KaasBleClient bleClient, SelectedVirtualKeyProvider syncer,
                       @Named VehicleSelection primaryImpl, @Named VehicleSelection secondaryImpl) {
        super(context);
        this.session = session;
        this.bleClient = bleClient;
        this.syncer = syncer;
        this.primaryImpl = primaryImpl;
        this.secondaryImpl = secondaryImpl;
    }

    @Override
    public final Flowable createFlowable(VehicleDataChanged.Params params) {
        // The session is checked once, when createFlowable is called, and is not checked again
        // when the returned Flowable is subscribed.
        if (!session.isOpen(SessionStore.SessionKey.SESSION_OPEN)) {
            return Flowable.error(new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));
        }
        // toFlowable lets the single key feed flatMap, whose mapper returns a Publisher. An
        // exception thrown by selectImplementation is emitted as an error of the Flowable.
        return syncer.getSelectedVirtualKey()
                .toFlowable()
                .flatMap(new io.reactivex.functions.Function<VirtualKeyPrivate, Publisher<ItemResultMap>>() {
                    @Override
                    public Publisher<ItemResultMap> apply(VirtualKeyPrivate virtualKeyPrivate) throws Exception {
                        return selectImplementation(bleClient, Arrays.asList(primaryImpl, secondaryImpl), params.changeRequest, virtualKeyPrivate);

                    }
                });

    }

    /**
     * Exceptions from the device lookup or getConnection propagate to the caller, which inside
     * flatMap become an error signal.
     */
    private static Publisher<ItemResultMap> selectImplementation(KaasBleClient bleClient, List<VehicleSelection> implementations, RentalBookingConfirmationDirections synthesisChangedRequest, final VirtualKeyPrivate virtualKey) throws Exception {
        KaasDevice device = bleClient.getDevice(virtualKey.getLabel());
        final KaasBleConnection connection = device.getConnection();

        // RABBIT keys need a RabbitBleItemSource and MOUSE keys an UnsupportedBleItemSource. For
        // example, a MOUSE key with list [RabbitBleItemSource, UnsupportedBleItemSource] skips the
        // first entry and streams from the second.
        for (final VehicleSelection impl : implementations) {
            if (impl instanceof RabbitBleItemSource && virtualKey.getModuleType() == ModuleType.RABBIT) {

                return impl.streamItems(connection, synthesisChangedRequest);

            } else if (impl instanceof UnsupportedBleItemSource && virtualKey.getModuleType() == ModuleType.MOUSE) {

                return impl.streamItems(connection, synthesisChangedRequest);
            }
        }

        // Reached when no implementation fits the module type, including any type other than
        // RABBIT and MOUSE.
        return Flowable.error(new IllegalArgumentException("Implementation not available"));
    }

    /**
     * Delegates to SdkOperation unchanged; final stops further overrides.
     */
    @Override
    public final com.solraria.kaas.library.Callable toFlowableCallable(VehicleDataChanged.Params params) {
        return super.toFlowableCallable(params);
    }

    @Override
    protected final String getOperationName() {
        return "VehicleDataChanged";
    }

    public static final class Params {
        /**
         * Passed unchanged to streamItems, and toString labels it synthesisChangedRequest.
         */
        private final RentalBookingConfirmationDirections changeRequest;

        private Params(RentalBookingConfirmationDirections changeRequest) {
            this.changeRequest = changeRequest;
        }

        public static Params of(RentalBookingConfirmationDirections changeRequest) {
            return new Params(changeRequest);
        }

        @Override
        public final String toString() {
            return "Params{" +
                    "synthesisChangedRequest=" + changeRequest +
                    '}';
        }
    }
}
