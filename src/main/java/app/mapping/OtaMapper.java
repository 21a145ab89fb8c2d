/*
 * Converts stored keys, vehicles and vehicle syntheses into the SDK's response objects. toOtaKey
 * copies a key's schedule, flags and arguments, and nests an OtaVehicle whose last data comes from
 * toOtaLastVehicleData. toOtaVehicleData and its list form expose one synthesis row, read mostly
 * from its parsed synthesis. Null sources give null results, and the list methods keep those as
 * null elements.
 */
package app.mapping;

import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.LastVehicleSynthesis;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.object.response.OtaKey;
import com.callebex.sdk.service.object.response.OtaLastVehicleData;
import com.callebex.sdk.service.object.response.OtaVehicle;
import com.callebex.sdk.service.object.response.OtaVehicleData;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class OtaMapper {


    /**
     * Returns null for a null key. Schedule dates are wrapped in Joda DateTime, where a null date
     * becomes the current time. The vehicle, and its last data, are included only when present.
     */
    public static OtaKey toOtaKey(Key source) {
        Key db = source;
        OtaKey otakey = new OtaKey();

        if (db == null) {
            return null;
        }
        otakey.setBeginDate(new DateTime(db.getStartDateScheduled()));
        otakey.setEndDate(new DateTime(db.getEndDateScheduled()));
        otakey.setExtId(db.getExtId());
        otakey.setOtaId(db.getOtaId());
        otakey.setEnabled(db.isEnabled());
        otakey.setUsed(db.isUsed());
        otakey.setKeyArgs(db.getKeyArgs());
        otakey.setKeySensitiveArgs(db.getKeySensitiveArgs());
        if (db.getVehicle() != null) {


            OtaVehicle v = new OtaVehicle();
            v.setVin(db.getVehicle().getVin());
            v.setOtaExtId(db.getVehicle().getOtaExtId());
            v.setOtaId(db.getVehicle().getOtaId());
            v.setPlate(db.getVehicle().getPlate());
            v.setModel(db.getVehicle().getModel());
            v.setBrand(db.getVehicle().getBrand());
            v.setEnabled(db.getVehicle().isEnabled());
            if(db.getVehicle().getLastVehicleSynthesis() != null){
                v.setLastVehicleData(toOtaLastVehicleData(db.getVehicle().getLastVehicleSynthesis()));
            }
            otakey.setVehicle(v);
        }

        return otakey;
    }

    public static OtaVehicleData toOtaVehicleData(VehicleSynthesis source) {
        VehicleSynthesis db = source;
        // A null row, or a row without raw synthesis, maps to null. Otherwise db.getSynthesis()
        // supplies most fields and must be non-null.
        OtaVehicleData otaDb = db == null || db.getRawSynthesis() == null ? null : new OtaVehicleData(db.getId());
        if (db != null && db.getRawSynthesis() != null) {

            otaDb.setBleCaptured(db.isBleCaptured());
            otaDb.setDate(db.getSynthesis().getDate());
            // The charger flag is taken from isConnectedToLoader.
            otaDb.setConnectedToCharger(db.getSynthesis().isConnectedToLoader());
            otaDb.setDoorsState(db.getDoorsState());
            otaDb.setEnergyCurrent(db.getSynthesis().getEnergyCurrent());
            otaDb.setFuelUnit(db.getSynthesis().getFuelUnit());
            otaDb.setEnergyStart(db.getSynthesis().getEnergyStart());
            otaDb.setEngineRunning(db.getSynthesis().isEngineRunning());
            otaDb.setGpsAccuracy(db.getGpsAccuracy());
            // A missing GPS capture date becomes the current time instead of null.
            otaDb.setGpsCaptureDate(db.getGpsCaptureDate() == null ? new DateTime() : new DateTime(db.getGpsCaptureDate().getTime()));
            otaDb.setGpsLatitude(db.getGpsLatitude());
            otaDb.setGpsLongitude(db.getGpsLongitude());
            otaDb.setMalfunctionIndicatorLamp(db.getSynthesis().isMalfunctionIndicatorLamp());
            otaDb.setMileageCurrent(db.getSynthesis().getMileageCurrent());
            otaDb.setMileageStart(db.getSynthesis().getMileageStart());
            otaDb.setActiveDtcErrorCode(db.getSynthesis().getActiveDtcErrorCode());
            otaDb.setOdometerUnit(db.getSynthesis().getOdometerUnit());
            otaDb.setOperationState(db.getOperationState());
            otaDb.setOperationCode(db.getOperationCode());
            otaDb.setBatteryVoltage(db.getSynthesis().getBatteryVoltage());
            otaDb.setDistanceType(db.getSynthesis().getDistanceType());
            otaDb.setDoorsLocked(db.getSynthesis().isDoorsLocked());
            otaDb.setEnergyType(db.getSynthesis().getEnergyType());
        }
        return otaDb;

    }

    /**
     * keys must be non-null. A null element yields a null OtaKey at the same position.
     */
    public static List<OtaKey> toCalleBex(List<Key> keys) {

        List<OtaKey> result = new ArrayList<>();
        for (Key k : keys) {
            result.add(toOtaKey(k));
        }

        return result;
    }

    /**
     * Copies the merged latest-state synthesis field by field; the phone GPS values come out under
     * the Sdk GPS names.
     */
    public static OtaLastVehicleData toOtaLastVehicleData(LastVehicleSynthesis source) {
        LastVehicleSynthesis db =  source;
        OtaLastVehicleData otaDb = db == null ? null : new OtaLastVehicleData();
        if( db == null){
            return null;
        }
        otaDb.setConnectedToCharger(db.isConnectedToCharger());
        otaDb.setEnergyType(db.getEnergyType());
        otaDb.setActiveDtcNumber(db.getActiveDtcNumber());
        otaDb.setBatteryVoltage(db.getBatteryVoltage());
        otaDb.setDoorsState(db.getDoorsState());
        otaDb.setEnergyLevel(db.getEnergyLevel());
        otaDb.setOdometerUnit(db.getOdometerUnit());
        otaDb.setMileage(db.getMileage());
        otaDb.setMalfunctionIndicatorLamp(db.isMalfunctionIndicatorLamp());
        otaDb.setLastMileageCaptureDate(db.getLastMileageCaptureDate());
        otaDb.setLastGpsCaptureDate(db.getLastGpsCaptureDate());
        otaDb.setLastEnergyCaptureDate(db.getLastEnergyCaptureDate());
        otaDb.setGpsLongitude(db.getGpsLongitude());
        otaDb.setGpsLatitude(db.getGpsLatitude());
        otaDb.setFuelUnit(db.getFuelUnit());
        otaDb.setLastCaptureDate(db.getLastCaptureDate());
        otaDb.setEngineRunning(db.isEngineRunning());
        otaDb.setSdkGpsAccuracy(db.getPhoneGpsAccuracy());
        otaDb.setSdkGpsCaptureDate(db.getPhoneGpsCaptureDate());
        otaDb.setSdkGpsLatitude(db.getPhoneGpsLatitude());
        otaDb.setSdkGpsLongitude(db.getPhoneGpsLongitude());
        return otaDb;
    }


    /**
     * Returns null for null or empty input. Rows without raw synthesis become null elements rather
     * than being dropped.
     */
    public static List<OtaVehicleData> toOtaVehicleDataList(List<VehicleSynthesis> synthesis) {
        if (synthesis == null || synthesis.isEmpty()) {
            return null;
        }
        List<OtaVehicleData> result = new ArrayList<>();
        for (VehicleSynthesis s : synthesis) {
            OtaVehicleData entry = toOtaVehicleData(s);
            result.add(entry);
        }

        return result;
    }

}
