/*
 * Turns a virtual key into a single VehicleDataResponse. apply finds the BLE device by the key's
 * label and chooses the implementation fitting the key's module type. requestChunks groups the
 * requested field ids into size-limited chunks, fetches each one and collects the chunk results
 * into a list. buildResponse then reduces each item's data points to one reading and stores it in
 * a typed field of the response or, for items with no case, in generic. Bitmask items are expanded
 * into per-window and per-door states through GetVehicleData.toBits and applyState.
 */
package com.solraria.kaas.library.d;

import io.reactivex.Single;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.entity.ModuleType;
import com.solraria.kaas.library.exception.ble.KaaSBleException;
import com.solraria.kaas.library.external.AccountMessageSupportMutation;
import com.solraria.kaas.library.external.ItemResultMap;
import com.solraria.kaas.library.external.DataItem;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.external.LongIdList;
import com.solraria.kaas.library.external.VehicleDataResponse;
import com.solraria.kaas.library.external.VehicleDataResponse.FlagValue;
import com.solraria.kaas.library.external.VehicleDataResponse.Reading;
import com.solraria.kaas.library.external.VehicleDataResponse.FloatValue;
import com.solraria.kaas.library.external.VehicleDataResponse.IntegerValue;
import com.solraria.kaas.library.external.VehicleDataResponse.FloatList;
import com.solraria.kaas.library.external.VehicleDataResponse.LongValue;
import com.solraria.kaas.library.external.VehicleDataResponse.StringValue;
import com.solraria.kaas.library.internal.vehicledata.RabbitBleItemSource;
import com.solraria.kaas.library.internal.vehicledata.UnsupportedBleItemSource;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import vehicle.VehicleSelection;

/**
 * Reads the requested data items in chunks via {@link VehicleSelection#fetchItems(KaasBleConnection, LongIdList)}, using the
 * implementation that fits the module type of the virtual key, and maps all results into one {@link VehicleDataResponse}.
 */
final class VehicleDataMapper implements Function<VirtualKeyPrivate, Single<VehicleDataResponse>> {

    /**
     * These fields are set only by the constructor. implementations is scanned in list order, and
     * dataItems drives chunk building.
     */
    private KaasBleClient bleClient;
    private List<VehicleSelection> implementations;
    private DataItem[] dataItems;

    /**
     * Runs as a flatMap step in GetVehicleData. The KaaSBleException thrown for a missing device
     * therefore ends the result Single with that error, just as the returned Single.error does.
     */
    @Override
    public final Single<VehicleDataResponse> apply(VirtualKeyPrivate virtualKey) throws Exception {
        KaasDevice device = bleClient.getDevice(virtualKey.getLabel());

        if (device == null)
            throw new KaaSBleException("No active connection or device not scanned");

        final KaasBleConnection connection = device.getConnection();

        // The first implementation whose class fits the key's module type wins: RABBIT needs
        // RabbitBleItemSource and MOUSE needs UnsupportedBleItemSource. Any other type, or no
        // fitting class, falls through to the error below.
        for (VehicleSelection impl : implementations) {
            if (impl instanceof RabbitBleItemSource && virtualKey.getModuleType() == ModuleType.RABBIT) {
                return requestChunks(connection, impl);

            } else if (impl instanceof UnsupportedBleItemSource && virtualKey.getModuleType() == ModuleType.MOUSE) {
                return requestChunks(connection, impl);
            }
        }

        return Single.error(new IllegalArgumentException("Implementation not available"));
    }

    /**
     * Builds the chunk list in one pass, then fetches all chunks. Example with three new fields of
     * sizes 100, 100 and 100: offset goes from 1 to 101 (A added), then to 201 (B added), then
     * reaches 301, which is at least 245. [A, B] is closed, offset restarts at 101, and C opens
     * the next chunk, which the tail step adds, giving [A, B] and [C].
     */
    private Single<VehicleDataResponse> requestChunks(final KaasBleConnection connection, final VehicleSelection impl) {
        final List<LongIdList> requestChunks = new ArrayList<>();
        LongIdList chunk = new LongIdList();
        int currentOffset = 1; // start with 1 byte offset

        // a chunk is closed before its size reaches 245 bytes
        for (DataItem data : dataItems) {
            // Each DataItem contributes the ids of all its fields, and every new field's size
            // counts toward the chunk limit.
            for (DataItem.ItemField field : data.dataItems) {
                // Duplicate ids are skipped only against the chunk being filled. An id already in
                // a closed chunk is added again and fetched twice.
                if (!chunk.getIds().contains(field.id.getValue())) {
                    currentOffset += field.size.intValue();

                    if (currentOffset >= 245) {
                        requestChunks.add(chunk);
                        chunk = new LongIdList();
                        // The new chunk's offset already counts the field about to be added, so
                        // its size is not lost after the reset.
                        currentOffset = 1 + field.size.intValue();
                    }

                    chunk.addId(field.id.getValue());
                }
            }
        }

        // Adds the last, partly filled chunk; without this the trailing ids would never be
        // fetched. With no data items at all, the list stays empty.
        if (!chunk.getIds().isEmpty()) {
            requestChunks.add(chunk);
        }

        final List<Single<ItemResultMap>> chunkRequests = new ArrayList<>();

        // One fetch per chunk, all on the same connection and implementation.
        for (final LongIdList requestChunk : requestChunks) {
            chunkRequests.add(impl.fetchItems(connection, requestChunk));
        }

        // merge subscribes to the chunk requests concurrently and emits results as they finish, so
        // chunkResponses follows completion order, not chunk order. One failing chunk fails the
        // whole response. An empty chunk list completes at once and yields an empty response.
        return Single
                .merge(chunkRequests)
                .toList()
                .map(new io.reactivex.functions.Function<List<ItemResultMap>, VehicleDataResponse>() {
                    @Override
                    public VehicleDataResponse apply(List<ItemResultMap> chunkResponses) throws Exception {
                        return VehicleDataMapper.buildResponse(chunkResponses);
                    }
                });
    }

    /**
     * Walks every item of every chunk result. Items arriving in more than one chunk are handled
     * once per chunk, so a later chunk can overwrite a field set by an earlier one.
     */
    private static VehicleDataResponse buildResponse(List<ItemResultMap> chunkResponses) throws Exception {
        final VehicleDataResponse response = new VehicleDataResponse();

        for (final ItemResultMap chunk : chunkResponses) {
            for (final Map.Entry<Item, List<AccountMessageSupportMutation>> itemListEntry : chunk.getResults().entrySet()) {
                final Item key = itemListEntry.getKey();

                // Keep the last data point of each item, for float values the largest one
                Reading currentDataPoint = null;

                // Example: float points 3.0, 5.0 and 4.0 leave 5.0, and long points 7 then 9 leave
                // 9. A point of any non-Float type replaces whatever came before. An empty point
                // list leaves null, and the item is skipped.
                for (final AccountMessageSupportMutation dataValue : itemListEntry.getValue()) {
                    if (dataValue.getValue() instanceof Float) {
                        if (currentDataPoint == null ? true : ((Float) dataValue.getValue()).floatValue() > ((Float) currentDataPoint.getValue()).floatValue())
                            currentDataPoint = new FloatValue((Float) dataValue.getValue(), dataValue.getTime(), dataValue.getUnit(), dataValue.getError());
                    } else if (dataValue.getValue() instanceof Long) {
                        currentDataPoint = new LongValue((Long) dataValue.getValue(), dataValue.getTime(), dataValue.getUnit(), dataValue.getError());
                    } else if (dataValue.getValue() instanceof Integer) {
                        currentDataPoint = new IntegerValue((Integer) dataValue.getValue(), dataValue.getTime(), dataValue.getUnit(), dataValue.getError());
                    } else if (dataValue.getValue() instanceof String) {
                        currentDataPoint = new StringValue((String) dataValue.getValue(), dataValue.getTime(), dataValue.getUnit(), dataValue.getError());
                    } else if (dataValue.getValue() instanceof Boolean) {
                        currentDataPoint = new FlagValue((Boolean) dataValue.getValue(), dataValue.getTime(), dataValue.getUnit(), dataValue.getError());
                    } else if (dataValue.getValue() instanceof List) {
                        currentDataPoint = new FloatList((List<Float>) dataValue.getValue(), dataValue.getTime(), dataValue.getUnit(), dataValue.getError());
                    } else {
                        // Values of no listed type are kept in a plain Reading.
                        currentDataPoint = new Reading<>(dataValue.getValue(), dataValue.getTime(), dataValue.getUnit(), dataValue.getError());
                    }
                }

                // Readings with a nonzero error code are dropped, so the matching response field
                // keeps its earlier value or stays as created.
                if (currentDataPoint != null && currentDataPoint.getError() == 0) {
                    switch (key) {
                        case ITEM_FUELLEVEL:
                            response.fuelLevel = new VehicleDataResponse.FuelLevel(currentDataPoint);
                            break;
                        case ITEM_ODOMETER:
                            response.odometer = new VehicleDataResponse.Odometer(currentDataPoint);
                            break;
                        case ITEM_STATEOFCHARGE:
                            response.stateOfCharge = new VehicleDataResponse.StateOfCharge(currentDataPoint);
                            break;
                        case ITEM_TRANSMISSION:
                            // A float gear value is rounded to an int, for example 2.6 becomes 3;
                            // other types are kept as they are.
                            if (currentDataPoint instanceof VehicleDataResponse.FloatValue)
                                currentDataPoint = new IntegerValue(Integer.valueOf(Math.round(((Float) currentDataPoint.getValue()))),
                                        currentDataPoint.getTime(), currentDataPoint.getUnit(), Integer.valueOf(currentDataPoint.getError()));
                            response.transmissionPosition = new VehicleDataResponse.TransmissionPosition(currentDataPoint);
                            break;
                        case ITEM_GNSS_POSITION:
                            // Anything but a FloatList is replaced by an empty-list reading that
                            // keeps the original time, unit and error.
                            if (!(currentDataPoint instanceof FloatList))
                                currentDataPoint = new Reading<List<Float>>(Arrays.<Float>asList(), currentDataPoint.getTime(), currentDataPoint.getUnit(), currentDataPoint.getError());
                            response.gpsLocation = new VehicleDataResponse.GpsLocation(currentDataPoint);
                            break;
                        case ITEM_ANON0:
                            // Fills transmissionPosition only when ITEM_TRANSMISSION has not set
                            // it yet. A later ITEM_TRANSMISSION still overwrites it, so
                            // ITEM_TRANSMISSION wins in either order.
                            if (response.transmissionPosition == null) {
                                if (currentDataPoint instanceof FloatValue)
                                    currentDataPoint = new IntegerValue(Integer.valueOf(Math.round(((Float) currentDataPoint.getValue()))),
                                            currentDataPoint.getTime(), currentDataPoint.getUnit(), Integer.valueOf(currentDataPoint.getError()));
                                response.transmissionPosition = new VehicleDataResponse.TransmissionPosition(currentDataPoint);
                            }
                            break;
                        // The items from here through battery voltage are wrapped as they are,
                        // with no conversion.
                        case ITEM_COOLANTTEMPERATURE:
                            response.coolantTemperature = new VehicleDataResponse.CoolantTemperature(currentDataPoint);
                            break;
                        case ITEM_ENGINEOIL_REMAININGLIFE:
                            response.remainingEngineOilLife = new VehicleDataResponse.RemainingEngineOilLife(currentDataPoint);
                            break;
                        case ITEM_ENGINESPEED:
                            response.engineSpeed = new VehicleDataResponse.EngineSpeed(currentDataPoint);
                            break;
                        case ITEM_VEHICLESPEED:
                            response.vehicleSpeed = new VehicleDataResponse.VehicleSpeed(currentDataPoint);
                            break;
                        case ITEM_GAS_LEVEL:
                            response.gasLevel = new VehicleDataResponse.GasLevel(currentDataPoint);
                            break;
                        case ITEM_BATTERYCAPACITY:
                            response.batteryCapacity = new VehicleDataResponse.BatteryCapacity(currentDataPoint);
                            break;
                        case ITEM_BATTERYVOLTAGE:
                            response.batteryVoltage = new VehicleDataResponse.BatteryVoltage(currentDataPoint);
                            break;
                        case ITEM_TYREPRESSUREFRONTLEFT:
                            // The first tyre item to arrive creates TirePressure from its own
                            // reading, then every tyre item sets its own slot. A value that is not
                            // a Float throws ClassCastException and fails the whole response.
                            if(response.tirePressure==null)
                                response.tirePressure = new VehicleDataResponse.TirePressure(currentDataPoint);
                            response.tirePressure.setTire0((Float)currentDataPoint.getValue());
                            break;
                        case ITEM_TYREPRESSUREFRONTRIGHT:
                            if(response.tirePressure==null)
                                response.tirePressure = new VehicleDataResponse.TirePressure(currentDataPoint);
                            response.tirePressure.setTire1((Float)currentDataPoint.getValue());
                            break;
                        case ITEM_TYREPRESSUREREARLEFT:
                            if(response.tirePressure==null)
                                response.tirePressure = new VehicleDataResponse.TirePressure(currentDataPoint);
                            response.tirePressure.setTire2((Float)currentDataPoint.getValue());
                            break;
                        case ITEM_TYREPRESSUREREARRIGHT:
                            if(response.tirePressure==null)
                                response.tirePressure = new VehicleDataResponse.TirePressure(currentDataPoint);
                            response.tirePressure.setTire3((Float)currentDataPoint.getValue());
                            break;
                        case ITEM_WINDOWS_CLOSE_STATUS:
                            // The first windows reading builds the object; a later one reuses it
                            // and rewrites slots 0 to 5.
                            if(response.windowsCloseStatus==null)
                                response.windowsCloseStatus = new VehicleDataResponse.WindowsCloseStatus(currentDataPoint);

                            //apply the windows closed status for each single window
                            VehicleDataResponse.WindowsCloseStatus windowCloseStatus = response.windowsCloseStatus;
                            // The low byte (bits 0 to 7) marks which positions are available, and
                            // the high byte (bits 8 to 15) gives their state. Example: 259 sets
                            // bits 0, 1 and 8, so position 0 is OPEN, position 1 is CLOSED and
                            // positions 2 to 7 are NOT_AVAILABLE.
                            char[] currentBinaryValue = GetVehicleData.toBits(currentDataPoint);
                            char[] currentClosedState = Arrays.copyOfRange(currentBinaryValue, 0, 8);
                            char[] currentValidState = Arrays.copyOfRange(currentBinaryValue, 8, 16);

                            // Eight positions are computed, but applyState ignores indexes 6 and 7
                            // for windows.
                            for(int index=0; index<currentClosedState.length; index++){
                                VehicleDataResponse.WindowCloseState windowCloseState;
                                if(currentClosedState[index]=='0'){
                                    windowCloseState = VehicleDataResponse.WindowCloseState.NOT_AVAILABLE;
                                }else if(currentValidState[index]=='0'){
                                    windowCloseState = VehicleDataResponse.WindowCloseState.CLOSED;
                                }else{
                                    windowCloseState = VehicleDataResponse.WindowCloseState.OPEN;
                                }
                                // applyState returns the object it was given, so this reassignment
                                // keeps the same reference.
                                windowCloseStatus = (VehicleDataResponse.WindowsCloseStatus)GetVehicleData.applyState(windowCloseStatus, windowCloseState, index);
                            }
                            //set the computed value
                            response.windowsCloseStatus = windowCloseStatus;
                            break;
                        case ITEM_DOORS_CLOSE_STATUS:
                            if(response.doorsCloseStatus==null)
                                response.doorsCloseStatus = new VehicleDataResponse.DoorsCloseStatus(currentDataPoint);

                            //apply the doors closed status for each single door
                            VehicleDataResponse.DoorsCloseStatus doorCloseStatus = response.doorsCloseStatus;
                            // These arrays are declared in the windows case, and switch-block
                            // scope lets this case reuse them. They are reassigned before reading,
                            // so no window data carries over.
                            currentBinaryValue = GetVehicleData.toBits(currentDataPoint);
                            currentClosedState = Arrays.copyOfRange(currentBinaryValue, 0, 8);
                            currentValidState = Arrays.copyOfRange(currentBinaryValue, 8, 16);

                            // Same bit rule as windows; applyState ignores index 7, leaving doors
                            // 0 to 6.
                            for(int index=0; index<currentClosedState.length; index++){
                                VehicleDataResponse.DoorCloseState doorCloseState;
                                if(currentClosedState[index]=='0'){
                                    doorCloseState = VehicleDataResponse.DoorCloseState.NOT_AVAILABLE;
                                }else if(currentValidState[index]=='0'){
                                    doorCloseState = VehicleDataResponse.DoorCloseState.CLOSED;
                                }else{
                                    doorCloseState = VehicleDataResponse.DoorCloseState.OPEN;
                                }
                                doorCloseStatus = (VehicleDataResponse.DoorsCloseStatus)GetVehicleData.applyState(doorCloseStatus, doorCloseState, index);
                            }
                            //set the computed value
                            response.doorsCloseStatus = doorCloseStatus;
                            
                            break;
                        case ITEM_DOORS_LOCK_STATUS:
                            if(response.doorsLockStatus==null)
                                response.doorsLockStatus = new VehicleDataResponse.DoorsLockStatus(currentDataPoint);

                            //apply the doors locked status for each single door
                            VehicleDataResponse.DoorsLockStatus doorLockStatus = response.doorsLockStatus;
                            currentBinaryValue = GetVehicleData.toBits(currentDataPoint);
                            currentClosedState = Arrays.copyOfRange(currentBinaryValue, 0, 8);
                            currentValidState = Arrays.copyOfRange(currentBinaryValue, 8, 16);

                            for(int index=0; index<currentClosedState.length; index++){
                                VehicleDataResponse.DoorLockState doorLockState;
                                // A set low bit with a clear high bit means LOCKED, and a set high
                                // bit means UNLOCKED. For example, 257 (bits 0 and 8) gives door 0
                                // UNLOCKED and the rest NOT_AVAILABLE.
                                if(currentClosedState[index]=='0'){
                                    doorLockState = VehicleDataResponse.DoorLockState.NOT_AVAILABLE;
                                }else if(currentValidState[index]=='0'){
                                    doorLockState = VehicleDataResponse.DoorLockState.LOCKED;
                                }else{
                                    doorLockState = VehicleDataResponse.DoorLockState.UNLOCKED;
                                }
                                doorLockStatus = (VehicleDataResponse.DoorsLockStatus)GetVehicleData.applyState(doorLockStatus, doorLockState, index);
                                
                            }
                            //set the computed value
                            response.doorsLockStatus = doorLockStatus;
                            break;
                        case ITEM_IGNITIONSTATUS:
                            // Float ignition values are rounded to an int, as for transmission,
                            // and this break skips the plain assignment below.
                            if (currentDataPoint instanceof FloatValue) {
                                response.ignitionStatus = new VehicleDataResponse.IgnitionStatus(new IntegerValue(Math.round(((Float) currentDataPoint.getValue())),
                                        currentDataPoint.getTime(), currentDataPoint.getUnit(), currentDataPoint.getError()));
                                break;
                            }

                            response.ignitionStatus = new VehicleDataResponse.IgnitionStatus(currentDataPoint);
                            break;
                        default:
                            // Items with no case here are kept as raw points in generic, one
                            // per item per chunk.
                            response.generic.add(currentDataPoint);
                    }
                }
            }
        }

        // Fields for items that were not requested, not returned or carried an error keep the
        // values VehicleDataResponse was created with.
        return response;
    }

    /**
     * Stores the three references as given; apply and requestChunks read them on each call.
     */
    VehicleDataMapper(KaasBleClient bleClient, List<VehicleSelection> implementations, DataItem[] dataItems) {
        this.bleClient = bleClient;
        this.implementations = implementations;
        this.dataItems = dataItems;
    }
}
