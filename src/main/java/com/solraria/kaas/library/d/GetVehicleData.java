package com.solraria.kaas.library.d;

import io.reactivex.Single;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.DataItem;
import com.solraria.kaas.library.external.VehicleDataResponse;
import com.solraria.kaas.library.internal.VirtualKeySelector;
import com.solraria.kaas.library.session.Session;

import connection.ConnectionGuard;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

import java.util.concurrent.Executor;
import vehicle.VehicleSelection;

/**
 * Reads a set of vehicle data items once over BLE for the selected virtual key. It fails with
 * SessionClosedException while no session is open.
 */
public class GetVehicleData extends SdkOperation<VehicleDataResponse, GetVehicleData.Params> {

    private final VehicleSelection primaryImpl;
    private final VehicleSelection secondaryImpl;
    private final VirtualKeySelector syncer;
    private final Session session;
    private final KaasBleClient bleClient;


    @Inject
    GetVehicleData(Executor context, KaasCallback callback, Session session, KaasBleClient bleClient, VirtualKeySelector syncer,
                           @Named VehicleSelection primaryImpl, @Named VehicleSelection secondaryImpl) {
        super(context);
        this.session = session;
        this.bleClient = bleClient;
        this.syncer = syncer;
        this.primaryImpl = primaryImpl;
        this.secondaryImpl = secondaryImpl;
    }

    @Override
    public final Single<VehicleDataResponse> execute(Params params) {
        // The session check comes before any key lookup or BLE work, so a closed session never
        // reaches the connection.
        if (!session.isOpen(Session.State.SESSION_OPEN))
            return Single.error(new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));

        // Primary is listed before secondary, and VehicleDataMapper uses the first one that
        // matches the key's module type.
        return syncer.getSelectedVirtualKey()
                .x(ConnectionGuard.fromClient(bleClient))
                .x(new VehicleDataMapper(bleClient, Arrays.asList(primaryImpl, secondaryImpl), params.dataItems));
    }



    /**
     * Turns an Integer or Float data point into bit characters, lowest bit first, padded to at
     * least 16. Any other value type throws ClassCastException. Example: 6 is "110", reversed
     * "011", padded "0110000000000000".
     */
    static char[] toBits(VehicleDataResponse.DataPoint field) {
        // binary digits with the lowest bit first, padded with zeros to 16 digits
        int value = (field.getValue() instanceof Float) ? ((Float) field.getValue()).intValue() : ((Integer) field.getValue());
        String bitString = Integer.toBinaryString(value);
        bitString = new StringBuilder(bitString).reverse().toString();
        // Values needing more than 16 bits produce a longer array, and negatives give 32 digits.
        // Callers only read the first 16.
        return String.format("%-16s", bitString).replace(' ', '0').toCharArray();
    }


    /**
     * Sets one position of a window-close, door-close or door-lock status to the given state and
     * returns the same object. A status and state of unmatched types, or an index with no case,
     * leave the object unchanged.
     */
    static Object applyState(Object object, Object state, int location) {
        
        if(object instanceof VehicleDataResponse.WindowCloseStatus && state instanceof VehicleDataResponse.WindowCloseState){
            VehicleDataResponse.WindowCloseStatus computedObject = (VehicleDataResponse.WindowCloseStatus)object;
            VehicleDataResponse.WindowCloseState computedState = (VehicleDataResponse.WindowCloseState)state;

            // Windows use positions 0 to 5 and door statuses use 0 to 6. Index 7 from the callers'
            // 8-position loops is ignored here, and so is index 6 for windows.
            switch(location){
                case 0:
                    computedObject.setFrontLeft(computedState);
                    break;
                case 1:
                    computedObject.setFrontRight(computedState);
                    break;
                case 2:
                    computedObject.setRearLeft(computedState);
                    break;
                case 3:
                    computedObject.setRearRight(computedState);
                    break;
                case 4:
                    computedObject.setSunroof(computedState);
                    break;
                case 5:
                    computedObject.setRoof(computedState);
                    break;
            }
        }

        if(object instanceof VehicleDataResponse.DoorCloseStatus && state instanceof VehicleDataResponse.DoorCloseState){
            VehicleDataResponse.DoorCloseStatus computedObject = (VehicleDataResponse.DoorCloseStatus)object;
            VehicleDataResponse.DoorCloseState computedState = (VehicleDataResponse.DoorCloseState)state;

            switch(location){
                case 0:
                    computedObject.setFrontLeft(computedState);
                    break;
                case 1:
                    computedObject.setFrontRight(computedState);
                    break;
                case 2:
                    computedObject.setRearLeft(computedState);
                    break;
                case 3:
                    computedObject.setRearRight(computedState);
                    break;
                case 4:
                    computedObject.setTrunk(computedState);
                    break;
                case 5:
                    computedObject.setHood(computedState);
                    break;
                case 6:
                    computedObject.setTailgate(computedState);
                    break;
            }
        }

        if(object instanceof VehicleDataResponse.DoorLockStatus && state instanceof VehicleDataResponse.DoorLockState){
            VehicleDataResponse.DoorLockStatus computedObject = (VehicleDataResponse.DoorLockStatus)object;
            VehicleDataResponse.DoorLockState computedState = (VehicleDataResponse.DoorLockState)state;

            switch(location){
                case 0:
                    computedObject.setFrontLeft(computedState);
                    break;
                case 1:
                    computedObject.setFrontRight(computedState);
                    break;
                case 2:
                    computedObject.setRearLeft(computedState);
                    break;
                case 3:
                    computedObject.setRearRight(computedState);
                    break;
                case 4:
                    computedObject.setTrunk(computedState);
                    break;
                case 5:
                    computedObject.setHood(computedState);
                    break;
                case 6:
                    computedObject.setTailgate(computedState);
                    break;
            }
        }

        return object;
    }

    @Override
    public final com.solraria.kaas.library.Callable createCallable(Params params) {
        return super.createCallable(params);
    }

    @Override
    protected final String getOperationName() {
        return "GetVehicleData";
    }

    /**
     * dataItems must not be null, because toString and the chunking loop in VehicleDataMapper both
     * dereference it. The array is stored as given, not copied.
     */
    public static final class Params {
        private final DataItem[] dataItems;

        private Params(DataItem... dataItems) {
            this.dataItems = dataItems;
        }

        @Override
        public final String toString() {
            return "Params{"
                    + "dataItems=" + Arrays.asList(dataItems).toString()
                    + '}';
        }

        public static Params of(DataItem... dataItems) {
            return new Params(dataItems);
        }
    }
}
