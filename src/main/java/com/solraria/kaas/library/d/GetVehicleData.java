/*
 * Reads a one-time snapshot of vehicle data for the selected virtual key. execute refuses to run
 * while the SDK session flag is closed. Otherwise it fetches the selected key, passes it through
 * RckCommandHandler.forClient(bleClient), and hands the outcome to a VehicleDataMapper built with
 * both VehicleSelection implementations and the caller's data items. VehicleDataMapper calls the
 * static helpers toBits and applyState to split bitmask readings into per-window and per-door
 * states.
 */
package com.solraria.kaas.library.d;

import io.reactivex.Single;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.DataItem;
import com.solraria.kaas.library.external.VehicleDataResponse;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.storage.SessionStore;

import rck.RckCommandHandler;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

import java.util.concurrent.Executor;
import vehicle.VehicleSelection;

public class GetVehicleData extends SdkOperation<VehicleDataResponse, GetVehicleData.Params> {

    /**
     * Both implementations go to VehicleDataMapper in this order, primary first, and the first one
     * that fits the key's module type is used.
     */
    private final VehicleSelection primaryImpl;
    private final VehicleSelection secondaryImpl;
    private final SelectedVirtualKeyProvider syncer;
    private final SessionStore session;
    private final KaasBleClient bleClient;


    @Inject
    GetVehicleData(Executor context, KaasCallback callback, SessionStore session, KaasBleClient bleClient, SelectedVirtualKeyProvider syncer,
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
        // The check runs when execute is called, not on subscription. A closed session yields an
        // error Single with no key lookup and no BLE traffic.
        if (!session.isOpen(SessionStore.SessionKey.SESSION_OPEN))
            return Single.error(new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));

        // The key lookup, the command handler and the mapper run in sequence, each starting after
        // the previous one emits. Any error ends the Single with that error.
        return syncer.getSelectedVirtualKey()
                .flatMap(RckCommandHandler.forClient(bleClient))
                .flatMap(new VehicleDataMapper(bleClient, Arrays.asList(primaryImpl, secondaryImpl), params.dataItems));
    }



    /**
     * Example: a value of 6 is binary 110, reversed 011, padded 0110000000000000. So index i holds
     * bit i, and indexes 1 and 2 are '1'.
     */
    static char[] toBits(VehicleDataResponse.Reading field) {
        // binary digits with the lowest bit first, padded with zeros to 16 digits
        int value = (field.getValue() instanceof Float) ? ((Float) field.getValue()).intValue() : ((Integer) field.getValue());
        String bitString = Integer.toBinaryString(value);
        bitString = new StringBuilder(bitString).reverse().toString();
        // The format pads but never cuts. A value needing more than 16 bits, including any
        // negative one with its 32 binary digits, gives a longer array, and callers read only the
        // first 16 positions.
        return String.format("%-16s", bitString).replace(' ', '0').toCharArray();
    }


    /**
     * Writes state into slot location of object when the pair is window status with window state,
     * door close status with door close state, or door lock status with door lock state. Any other
     * pairing leaves object untouched, as does a location outside 0 to 5 for windows or 0 to 6 for
     * doors. object is returned either way, so callers can assign the result back.
     */
    static Object applyState(Object object, Object state, int location) {
        
        if(object instanceof VehicleDataResponse.WindowsCloseStatus && state instanceof VehicleDataResponse.WindowCloseState){
            VehicleDataResponse.WindowsCloseStatus computedObject = (VehicleDataResponse.WindowsCloseStatus)object;
            VehicleDataResponse.WindowCloseState computedState = (VehicleDataResponse.WindowCloseState)state;

            switch(location){
                case 0:
                    computedObject.setWindow0(computedState);
                    break;
                case 1:
                    computedObject.setWindow1(computedState);
                    break;
                case 2:
                    computedObject.setWindow2(computedState);
                    break;
                case 3:
                    computedObject.setWindow3(computedState);
                    break;
                case 4:
                    computedObject.setWindow4(computedState);
                    break;
                case 5:
                    computedObject.setWindow5(computedState);
                    break;
            }
        }

        if(object instanceof VehicleDataResponse.DoorsCloseStatus && state instanceof VehicleDataResponse.DoorCloseState){
            VehicleDataResponse.DoorsCloseStatus computedObject = (VehicleDataResponse.DoorsCloseStatus)object;
            VehicleDataResponse.DoorCloseState computedState = (VehicleDataResponse.DoorCloseState)state;

            switch(location){
                case 0:
                    computedObject.setDoor0(computedState);
                    break;
                case 1:
                    computedObject.setDoor1(computedState);
                    break;
                case 2:
                    computedObject.setDoor2(computedState);
                    break;
                case 3:
                    computedObject.setDoor3(computedState);
                    break;
                case 4:
                    computedObject.setDoor4(computedState);
                    break;
                case 5:
                    computedObject.setDoor5(computedState);
                    break;
                case 6:
                    computedObject.setDoor6(computedState);
                    break;
            }
        }

        if(object instanceof VehicleDataResponse.DoorsLockStatus && state instanceof VehicleDataResponse.DoorLockState){
            VehicleDataResponse.DoorsLockStatus computedObject = (VehicleDataResponse.DoorsLockStatus)object;
            VehicleDataResponse.DoorLockState computedState = (VehicleDataResponse.DoorLockState)state;

            switch(location){
                case 0:
                    computedObject.setDoor0(computedState);
                    break;
                case 1:
                    computedObject.setDoor1(computedState);
                    break;
                case 2:
                    computedObject.setDoor2(computedState);
                    break;
                case 3:
                    computedObject.setDoor3(computedState);
                    break;
                case 4:
                    computedObject.setDoor4(computedState);
                    break;
                case 5:
                    computedObject.setDoor5(computedState);
                    break;
                case 6:
                    computedObject.setDoor6(computedState);
                    break;
            }
        }

        return object;
    }

    /**
     * Delegates to SdkOperation unchanged; final stops subclasses from overriding it.
     */
    @Override
    public final com.solraria.kaas.library.Callable toSingleCallable(Params params) {
        return super.toSingleCallable(params);
    }

    @Override
    protected final String getOperationName() {
        return "GetVehicleData";
    }

    /**
     * Wraps the requested items. of stores the array reference it is given, so VehicleDataMapper
     * reads those same DataItem objects.
     */
    public static final class Params {
        private final DataItem[] dataItems;

        private Params(DataItem... dataItems) {
            this.dataItems = dataItems;
        }

        @Override
        public final String toString() {
            // Arrays.asList gives the array a readable element listing instead of its identity
            // string.
            return "Params{"
                    + "dataItems=" + Arrays.asList(dataItems).toString()
                    + '}';
        }

        public static Params of(DataItem... dataItems) {
            return new Params(dataItems);
        }
    }
}
