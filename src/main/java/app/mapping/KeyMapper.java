/*
 * Copies an incoming key request onto a stored Key entity: its schedule, identifiers, vehicle, the
 * vehicle's latest-state synthesis and its virtual key. It also builds ordered VirtualKey lists
 * from snapshots. applyToKey first records the old schedule and then overwrites it. Vehicle state
 * is merged one field group at a time, and a group is replaced only when its incoming capture is
 * newer. The enabled and used flags are then set from how many virtual keys arrived. createKey
 * runs the same path on a fresh Key.
 */
package app.mapping;

import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.LastVehicleSynthesis;
import com.callebex.sdk.database.Vehicle;
import com.callebex.sdk.database.VirtualKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import request.KeyRequest;
import model.LastVehicleSnapshot;
import model.VehicleSnapshot;
import model.VirtualKeySnapshot;

public final class KeyMapper {




    /**
     * True only when both dates are non-null and share year, month, day, hour and minute in the
     * default time zone, so seconds are ignored: 10:15:05 and 10:15:59 match, but 10:15:59 and
     * 10:16:00 do not. A null on either side gives false, so a key with no stored schedule counts
     * as changed.
     */
    private static boolean sameMinute(Date first, Date second){

            return( first != null && second != null &&
                    first.getYear() == second.getYear() &&
                    first.getMonth() == second.getMonth() &&
                    first.getDate() == second.getDate() &&
                    first.getHours() == second.getHours() &&
                    first.getMinutes() == second.getMinutes() &&
                    ( first.getMinutes() == second.getMinutes()  ||
                            first.getMinutes() == second.getMinutes() - 1 ||
                            first.getMinutes() == second.getMinutes() + 1));

    }


    /**
     * Returns null for a null request even when a target is given, and leaves that target
     * untouched. request.getBegin() and getEnd() must be non-null because their dates are read
     * unconditionally. Wherever the enabled flag is set here, prototypeEnabled becomes the used
     * flag.
     */
    public static Key applyToKey(Key target, KeyRequest request, boolean prototypeEnabled) {

        Key entity = target == null ? new Key() : target;

        if (request == null) {
            return null;
        }
        // The old schedule is captured before being overwritten, because the no-virtual-key branch
        // compares it with the new one.
        Date oldBeginDate = entity.getStartDateScheduled();
        Date oldExpiryDate = entity.getEndDateScheduled();
        Date newBeginDate = request.getBegin().getDate();
        Date newExpiryDate = request.getEnd().getDate();
        entity.setStartDateScheduled(request.getBegin().getDate());
        entity.setEndDateScheduled(request.getEnd().getDate());
        entity.setOtaId(request.getOtaId());
        entity.setExtId(request.getExtId());
        entity.setKeyArgs(request.getKeyArgs());
        entity.setKeySensitiveArgs(request.getKeySensitiveArgs());
        if (request.getVehicleSnapshot() != null) {
            // An existing vehicle is reused, so its stored synthesis survives and only the
            // descriptive fields are replaced.
            Vehicle vehicle = entity.getVehicle() == null ? new Vehicle() : entity.getVehicle();
            VehicleSnapshot vehicleData = request.getVehicleSnapshot();
            if (vehicleData != null) {
                vehicle.setVin(vehicleData.getVin());
                vehicle.setOtaId(vehicleData.getOtaId());
                vehicle.setOtaExtId(vehicleData.getOtaExtId());
                vehicle.setPlate(vehicleData.getPlate());
                vehicle.setModel(vehicleData.getModel());
                vehicle.setBrand(vehicleData.getBrand());
                vehicle.setEnabled(vehicleData.isEnabled());
            } else {
                vehicle = null;
            }
            entity.setVehicle(vehicle);
        }

        if (request.getLastVehicleSnapshot() != null) {
            Vehicle vehicle = entity.getVehicle();
            LastVehicleSnapshot lastVehicleData = request.getLastVehicleSnapshot();
            // Reuses the stored synthesis so that each field group can be compared with its own
            // last capture date. A new empty synthesis is used when none is stored.
            LastVehicleSynthesis synthesis = lastVehicleData == null ? null : (vehicle != null && vehicle.getLastVehicleSynthesis() != null ? vehicle.getLastVehicleSynthesis() : new LastVehicleSynthesis());
            if (synthesis != null) {

                // General state is replaced only when the incoming capture is strictly later. An
                // equal or older timestamp keeps the stored values.
                if (synthesis.getLastCaptureDate() == null ||
                        synthesis.getLastCaptureDate().before(lastVehicleData.getLastCapture().getDate())) {

                    synthesis.setDoorsState(lastVehicleData.getDoorsState());
                    synthesis.setActiveDtcNumber(lastVehicleData.getActiveDtcNumber());
                    synthesis.setBatteryVoltage(lastVehicleData.getBatteryVoltage());
                    synthesis.setConnectedToCharger(lastVehicleData.isConnectedToCharger());
                    synthesis.setEnergyType(lastVehicleData.getEnergyType());
                    synthesis.setEngineRunning(lastVehicleData.isEngineRunning());
                    synthesis.setFuelUnit(lastVehicleData.getFuelUnit());
                    synthesis.setOdometerUnit(lastVehicleData.getOdometerUnit());
                    synthesis.setLastCaptureDate(lastVehicleData.getLastCapture().getDate());
                    synthesis.setMalfunctionIndicatorLamp(lastVehicleData.isMalfunctionIndicatorLamp());
                }
                // Mileage keeps its own capture date. With stored mileage at 10:00, an incoming
                // 10:05 reading replaces it and an incoming 09:59 reading does not.
                if (synthesis.getMileage() == null ||
                        synthesis.getLastMileageCaptureDate().before(
                                lastVehicleData.getMileageCapture().getDate())) {
                    synthesis.setMileage(lastVehicleData.getMileage());
                    synthesis.setLastMileageCaptureDate(lastVehicleData.getMileageCapture().getDate());
                }
                if (synthesis.getEnergyLevel() == null ||
                        synthesis.getLastEnergyCaptureDate().before(
                                lastVehicleData.getEnergyCapture().getDate())) {

                    synthesis.setLastEnergyCaptureDate(lastVehicleData.getEnergyCapture().getDate());
                    synthesis.setEnergyLevel(lastVehicleData.getEnergyLevel());

                }

                // Vehicle GPS is optional and is applied only when both the position and its
                // capture exist and that capture is newer.
                if (lastVehicleData.getGps() != null && lastVehicleData.getGps().getCapture() != null  &&
                        (synthesis.getLastGpsCaptureDate() == null || synthesis.getLastGpsCaptureDate().before(
                                lastVehicleData.getGps().getCapture().getDate())
                                ? true : false)) {
                    synthesis.setLastGpsCaptureDate(lastVehicleData.getGps().getCapture().getDate());
                    synthesis.setGpsLatitude(lastVehicleData.getGps().getLatitude());
                    synthesis.setGpsLongitude(lastVehicleData.getGps().getLongitude());
                }
                if (lastVehicleData.getPhoneGps() != null && lastVehicleData.getPhoneGps().getCapture() != null) {
                    if (synthesis.getPhoneGpsCaptureDate() == null ||
                            synthesis.getPhoneGpsCaptureDate().before(
                                    lastVehicleData.getPhoneGps().getCapture().getDate())) {
                        synthesis.setPhoneGpsCaptureDate(lastVehicleData.getPhoneGps().getCapture().getDate());
                        // Phone latitude, longitude and accuracy are narrowed to float and read
                        // without null checks once the capture is present.
                        synthesis.setPhoneGpsLatitude(lastVehicleData.getPhoneGps().getLatitude().floatValue());
                        synthesis.setPhoneGpsLongitude(lastVehicleData.getPhoneGps().getLongitude().floatValue());
                        synthesis.setPhoneGpsAccuracy(lastVehicleData.getPhoneGps().getAccuracy().floatValue());
                    }
                }

            }
            entity.getVehicle().setLastVehicleSynthesis(synthesis);
        }


        //Virtual Key
        //Unique virtual key provided :
        // => store it and enable the key
        if( request.getVirtualKey() != null && (request.getVirtualKeys() == null || request.getVirtualKeys().size() == 1)) {
            VirtualKey key = entity.getVirtualKey() == null ? new VirtualKey() : entity.getVirtualKey();
            VirtualKeySnapshot vk = request.getVirtualKey();
            if (vk != null) {
                key.setTokenPart1(vk.getTokenPart1());
                key.setTokenPart2(vk.getTokenPart2());
                key.setBluetoothMacAddress(vk.getBluetoothMacAddress());
                key.setBluetoothName(vk.getBluetoothName());
                key.setRandom(vk.getRandom());
                key.setT2(vk.getT2());
            } else {
                key = null;
            }
            if (key != null) {
                entity.setVirtualKey(key);
                entity.setEnabled(true);
                entity.setUsed(prototypeEnabled);
            }
        }
        //Several virtual keys are provided :
        // => enable the key
        else if( request.getVirtualKeys() != null && request.getVirtualKeys().size() > 1) {
            entity.setEnabled(true);
            entity.setUsed(prototypeEnabled);
        }
        //no virtual key provided
        // => disable the key if the schedule dates changed
        else if (request.getVirtualKeys() == null ){
            // A move of either date to another minute disables the key. For example, begin 10:15
            // moved to 10:45 disables it, while 10:15:05 moved to 10:15:40 keeps the current
            // state.
            if( !sameMinute(oldBeginDate, newBeginDate)  || !sameMinute(oldExpiryDate,  newExpiryDate)){
                //schedule dates changed => disable key
                entity.setEnabled(false);
                entity.setUsed(prototypeEnabled);

            }
        }
        return entity;
    }

    /**
     * Sorts the caller's list in place by sortKey, so the list and every sortKey must be non-null.
     * It then maps each snapshot, in that order, to a new VirtualKey linked to parent.
     */
    public static List<VirtualKey> toVirtualKeys(Key parent, List<VirtualKeySnapshot> modelKeys) {

        List<VirtualKey> result = new ArrayList<>();
        Collections.sort(modelKeys, new Comparator<VirtualKeySnapshot>() {
            @Override
            public int compare(VirtualKeySnapshot o1, VirtualKeySnapshot o2) {
                return o1.getSortKey().compareTo(o2.getSortKey());
            }
        });

        for (VirtualKeySnapshot keyModel : modelKeys) {
            VirtualKey dbKey = new VirtualKey();
            dbKey.setTokenPart1(keyModel.getTokenPart1());
            dbKey.setTokenPart2(keyModel.getTokenPart2());
            dbKey.setBluetoothMacAddress(keyModel.getBluetoothMacAddress());
            dbKey.setBluetoothName(keyModel.getBluetoothName());
            dbKey.setRandom(keyModel.getRandom());
            dbKey.setT2(keyModel.getT2());
            dbKey.setKey(parent);
            result.add(dbKey);

        }

        return result;
    }


    /**
     * useKeyCopy becomes the used flag. The result is null when request is null.
     */
    public static Key createKey( KeyRequest request, boolean useKeyCopy) {
        return applyToKey(new Key(),
                      request,
                    useKeyCopy);
    }
}
