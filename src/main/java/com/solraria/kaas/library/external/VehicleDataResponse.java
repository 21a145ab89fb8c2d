/*
 * Gathers one snapshot of vehicle readings, each a Reading that pairs a value with its time, unit
 * and int error code. Scalar readings copy all four parts of a source Reading. The tire, window
 * and door readings take only the source's time, unit and error, and start from a fixed-size list
 * of placeholders that their indexed setters fill in. Every top-level field starts null until
 * assigned, except generic, which starts as an empty list. toString prints each field, so unset
 * fields appear as null.
 */
package com.solraria.kaas.library.external;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Contains vehicle data returned from a vehicle data request.
 */
public class VehicleDataResponse {
    /**
     * This field and the reading fields below it are public and stay null until assigned, so
     * callers must check each one before use.
     */
    public TirePressure                         tirePressure;
    public Odometer                             odometer;
    public FuelLevel                            fuelLevel;
    public GasLevel                             gasLevel;
    public StateOfCharge                        stateOfCharge;
    public BatteryVoltage                       batteryVoltage;
    public BatteryCapacity                      batteryCapacity;
    public RemainingEngineOilLife               remainingEngineOilLife;
    public GpsLocation                          gpsLocation;
    public VehicleSpeed                         vehicleSpeed;
    public EngineSpeed                          engineSpeed;
    public CoolantTemperature                   coolantTemperature;
    public TransmissionPosition                 transmissionPosition;
    public IgnitionStatus                       ignitionStatus;
    public DoorsCloseStatus                     doorsCloseStatus;
    public DoorsLockStatus                      doorsLockStatus;
    public WindowsCloseStatus                   windowsCloseStatus;
    /**
     * Starts as an empty list, so callers can add to it without a null check; it holds readings of
     * any value type.
     */
    public List<Reading> generic = new ArrayList<>();

    /**
     * Tire pressure values of four tires, initialized to -1.
     */
    public static class TirePressure extends FloatList {

        /**
         * Ignores the input's value and keeps only its time, unit and error. Arrays.asList returns
         * a fixed-size list backed by the array, so set works but add or remove throws
         * UnsupportedOperationException. The list therefore stays at four entries of -1 until a
         * setter replaces one.
         */
        public TirePressure(Reading<?> input_v1) {
            super(Arrays.asList(new Float[]{-1f,
                    -1f,
                    -1f,
                    -1f}), input_v1.time, input_v1.unit, input_v1.error);
        }

        /**
         * Replaces entry 0 in place: the value field is final, but the list it points to can still
         * be changed.
         */
        public void setTire0(Float value) {
            this.value.set(0, value);
        }

        public void setTire1(Float value) {
            this.value.set(1, value);
        }

        public void setTire2(Float value) {
            this.value.set(2, value);
        }

        public void setTire3(Float value) {
            this.value.set(3, value);
        }
    }

    /**
     * Close states of six windows, initialized to {@link WindowCloseState#NOT_AVAILABLE}.
     */
    public static class WindowsCloseStatus extends WindowCloseStates {

        /**
         * Works like TirePressure: it keeps only the input's time, unit and error, and holds a
         * fixed-size list of six entries that setWindow0 to setWindow5 replace by index.
         */
        public WindowsCloseStatus(Reading<?> input_v1) {
            super(Arrays.asList(new WindowCloseState[]{
                    WindowCloseState.NOT_AVAILABLE,
                    WindowCloseState.NOT_AVAILABLE,
                    WindowCloseState.NOT_AVAILABLE,
                    WindowCloseState.NOT_AVAILABLE,
                    WindowCloseState.NOT_AVAILABLE,
                    WindowCloseState.NOT_AVAILABLE}),
                    input_v1.time, input_v1.unit, input_v1.error
            );
        }

        /**
         * Each setter writes one slot of the fixed-size list, from index 0 here up to index 5 in
         * setWindow5.
         */
        public void setWindow0(WindowCloseState value) {
            this.value.set(0, value);
        }

        public void setWindow1(WindowCloseState value) {
            this.value.set(1, value);
        }

        public void setWindow2(WindowCloseState value) {
            this.value.set(2, value);
        }

        public void setWindow3(WindowCloseState value) {
            this.value.set(3, value);
        }

        public void setWindow4(WindowCloseState value) {
            this.value.set(4, value);
        }

        public void setWindow5(WindowCloseState value) {
            this.value.set(5, value);
        }
    }

    /**
     * GPS location as a pair of coordinates.
     */
    public static class GpsLocation extends FloatList {
        /**
         * Reads index 0 as longitude and index 1 as latitude, but only when the list has exactly
         * two entries; otherwise, or when the value is null, both getters return null. For
         * example, a value of [2.35, 48.85] gives longitude 2.35 and latitude 48.85, while a
         * three-entry list gives null for both.
         */
        public Float getLongitude() {
            return (value != null && value.size() == 2) ? value.get(0) : null;
        }

        public Float getLatitude() {
            return (value != null && value.size() == 2) ? value.get(1) : null;
        }

        /**
         * Keeps the source's own list as the value, so later changes to that list show up here.
         */
        public GpsLocation(Reading<List<Float>> from) {
            super(from.value, from.time, from.unit, from.error);
        }
    }


    /**
     * Prints each field through its own toString, which for a Reading is a multi-line block; an
     * unset field prints as null.
     */
    @Override
    public String toString() {
        return "VehicleDataResponse{\n" +
                "\ttirePressure=" + tirePressure +
                "\n\todometer=" + odometer +
                "\n\tfuelLevel=" + fuelLevel +
                "\n\tgasLevel=" + gasLevel +
                "\n\tstateOfCharge=" + stateOfCharge +
                "\n\tbatteryVoltage=" + batteryVoltage +
                "\n\tbatteryCapacity=" + batteryCapacity +
                "\n\tremainingEngineOilLife=" + remainingEngineOilLife +
                "\n\tgpsLocation=" + gpsLocation +
                "\n\tvehicleSpeed=" + vehicleSpeed +
                "\n\tengineSpeed=" + engineSpeed +
                "\n\tcoolantTemperature=" + coolantTemperature +
                "\n\ttransmissionPosition=" + transmissionPosition +
                "\n\tignitionStatus=" + ignitionStatus +
                "\n\tdoorsCloseStatus=" + doorsCloseStatus +
                "\n\tdoorsLockStatus=" + doorsLockStatus +
                "\n\twindowsCloseStatus=" + windowsCloseStatus +
                "\n\tgeneric=" + generic +
                "\n}";
    }

    /**
     * State of charge reading.
     */
    public static class StateOfCharge extends FloatValue {

        /**
         * Copies value, time, unit and error from the source. The int error is boxed to fit
         * FloatValue's Integer parameter and then unboxed again into Reading.
         */
        public StateOfCharge(Reading<Float> reading_v1) {
            super(reading_v1.value, reading_v1.time, reading_v1.unit,reading_v1.error);
        }
    }

    /**
     * Odometer reading.
     */
    public static class Odometer extends FloatValue {

        public Odometer(Reading<Float> reading_v1) {
            super(reading_v1.value, reading_v1.time, reading_v1.unit,reading_v1.error);
        }
    }

    /**
     * Vehicle speed reading.
     */
    public static class VehicleSpeed extends FloatValue {

        public VehicleSpeed(Reading<Float> reading_v1) {
            super(reading_v1.value, reading_v1.time, reading_v1.unit,reading_v1.error);
        }
    }

    /**
     * Engine speed reading.
     */
    public static class EngineSpeed extends FloatValue {

        public EngineSpeed(Reading<Float> reading_v1) {
            super(reading_v1.value, reading_v1.time, reading_v1.unit,reading_v1.error);
        }
    }

    /**
     * Transmission position reading.
     */
    public static class TransmissionPosition extends IntegerValue {

        /**
         * Copies all four parts the same way the float readings do, but with an Integer value.
         */
        public TransmissionPosition(Reading<Integer> reading_v1) {
            super(reading_v1.value, reading_v1.time, reading_v1.unit,reading_v1.error);
        }
    }

    /**
     * Battery capacity reading.
     */
    public static class BatteryCapacity extends FloatValue {

        public BatteryCapacity(Reading<Float> reading_v1) {
            super(reading_v1.value, reading_v1.time, reading_v1.unit,reading_v1.error);
        }
    }

    /**
     * Battery voltage reading.
     */
    public static class BatteryVoltage extends FloatValue {

        public BatteryVoltage(Reading<Float> reading_v1) {
            super(reading_v1.value, reading_v1.time, reading_v1.unit,reading_v1.error);
        }
    }

    /**
     * Coolant temperature reading.
     */
    public static class CoolantTemperature extends FloatValue {

        public CoolantTemperature(Reading<Float> reading_v1) {
            super(reading_v1.value, reading_v1.time, reading_v1.unit,reading_v1.error);
        }
    }

    /**
     * Fuel level reading.
     */
    public static class FuelLevel extends FloatValue {

        public FuelLevel(Reading<Float> reading_v1) {
            super(reading_v1.value, reading_v1.time, reading_v1.unit,reading_v1.error);
        }
    }

    /**
     * Gas level reading.
     */
    public static class GasLevel extends FloatValue {

        public GasLevel(Reading<Float> reading_v1) {
            super(reading_v1.value, reading_v1.time, reading_v1.unit,reading_v1.error);
        }
    }

    /**
     * Remaining engine oil life reading.
     */
    public static class RemainingEngineOilLife extends FloatValue {

        public RemainingEngineOilLife(Reading<Float> reading_v1) {
            super(reading_v1.value, reading_v1.time, reading_v1.unit,reading_v1.error);
        }
    }

    /**
     * Ignition status reading.
     */
    public static class IgnitionStatus extends IntegerValue {

        public IgnitionStatus(Reading<Integer> reading_v1) {
            super(reading_v1.value, reading_v1.time, reading_v1.unit,reading_v1.error);
        }
    }

    /**
     * Lock states of seven doors, initialized to {@link DoorLockState#NOT_AVAILABLE}.
     */
    public static class DoorsLockStatus extends DoorLockStates {
        /**
         * Keeps only the input's time, unit and error, and starts with seven NOT_AVAILABLE entries
         * in a fixed-size list; setDoor0 to setDoor6 replace them by index.
         */
        public DoorsLockStatus(Reading<?> input_v1) {
            super(Arrays.asList(new DoorLockState[]{
                    DoorLockState.NOT_AVAILABLE,
                    DoorLockState.NOT_AVAILABLE,
                    DoorLockState.NOT_AVAILABLE,
                    DoorLockState.NOT_AVAILABLE,
                    DoorLockState.NOT_AVAILABLE,
                    DoorLockState.NOT_AVAILABLE,
                    DoorLockState.NOT_AVAILABLE}),
                    input_v1.time, input_v1.unit, input_v1.error);
        }

        /**
         * Returns entry 0 only; the other doors are read through getValue().get(i).
         */
        public DoorLockState getDoor0() {
            return value.get(0);
        }

        public void setDoor0(DoorLockState value) {
            this.value.set(0, value);
        }

        public void setDoor1(DoorLockState value) {
            this.value.set(1, value);
        }

        public void setDoor2(DoorLockState value) {
            this.value.set(2, value);
        }

        public void setDoor3(DoorLockState value) {
            this.value.set(3, value);
        }

        public void setDoor4(DoorLockState value) {
            this.value.set(4, value);
        }

        public void setDoor5(DoorLockState value) {
            this.value.set(5, value);
        }

        public void setDoor6(DoorLockState value) {
            this.value.set(6, value);
        }
    }

    /**
     * Close states of seven doors, initialized to {@link DoorCloseState#NOT_AVAILABLE}.
     */
    public static class DoorsCloseStatus extends DoorCloseStates {
        /**
         * Uses the same layout as DoorsLockStatus: seven DoorCloseState entries start at
         * NOT_AVAILABLE, and setters cover indexes 0 to 6, but there is no getter for a single
         * door.
         */
        public DoorsCloseStatus(Reading<?> input_v1) {
            super(Arrays.asList(new DoorCloseState[]{
                    DoorCloseState.NOT_AVAILABLE,
                    DoorCloseState.NOT_AVAILABLE,
                    DoorCloseState.NOT_AVAILABLE,
                    DoorCloseState.NOT_AVAILABLE,
                    DoorCloseState.NOT_AVAILABLE,
                    DoorCloseState.NOT_AVAILABLE,
                    DoorCloseState.NOT_AVAILABLE}),
                    input_v1.time, input_v1.unit, input_v1.error);
        }

        public void setDoor0(DoorCloseState value) {
            this.value.set(0, value);
        }

        public void setDoor1(DoorCloseState value) {
            this.value.set(1, value);
        }

        public void setDoor2(DoorCloseState value) {
            this.value.set(2, value);
        }

        public void setDoor3(DoorCloseState value) {
            this.value.set(3, value);
        }

        public void setDoor4(DoorCloseState value) {
            this.value.set(4, value);
        }

        public void setDoor5(DoorCloseState value) {
            this.value.set(5, value);
        }

        public void setDoor6(DoorCloseState value) {
            this.value.set(6, value);
        }
    }

    /**
     * Typed list readings pass their arguments straight to Reading and hold the given list itself.
     */
    public static class WindowCloseStates extends Reading<List<WindowCloseState>> {
        public WindowCloseStates(List<WindowCloseState> value, DateTime time, Unit unit, int error) {
            super(value, time, unit,error);
        }
    }

    public static class DoorLockStates extends Reading<List<DoorLockState>> {
        public DoorLockStates(List<DoorLockState> value, DateTime time, Unit unit, int error) {
            super(value, time, unit,error);
        }
    }

    public static class DoorCloseStates extends Reading<List<DoorCloseState>> {
        public DoorCloseStates(List<DoorCloseState> value, DateTime time, Unit unit, int error) {
            super(value, time, unit,error);
        }
    }

    /**
     * Base of TirePressure and GpsLocation. Its value list is fixed-size when TirePressure builds
     * it, and is the caller's own list when GpsLocation builds it.
     */
    public static class FloatList extends Reading<List<Float>> {
        public FloatList(List<Float> value, DateTime time, Unit unit,int error) {
            super(value, time, unit,error);
        }
    }

    public static class FlagValue extends Reading<Boolean> {
        public FlagValue(Boolean value, DateTime time, Unit unit, int error) {
            super(value, time, unit,error);
        }
    }

    /**
     * Takes the error as an Integer, which is unboxed into Reading's int, so a null error throws
     * NullPointerException. The same holds for IntegerValue, LongValue and FloatValue.
     */
    public static class StringValue extends Reading<String> {
        public StringValue(String value, DateTime time, Unit unit,Integer error) {
            super(value, time, unit,error);
        }
    }

    public static class IntegerValue extends Reading<Integer> {
        public IntegerValue(Integer value, DateTime time, Unit unit,Integer error) {
            super(value, time, unit,error);
        }

        @Override
        public Integer getValue() {
            return super.getValue();
        }
    }

    public static class LongValue extends Reading<Long> {
        public LongValue(Long value, DateTime time, Unit unit,Integer error) {
            super(value, time, unit,error);
        }

        @Override
        public Long getValue() {
            return super.getValue();
        }
    }

    public static class FloatValue extends Reading<Float> {
        public FloatValue(Float value, DateTime time, Unit unit,Integer error) {
            super(value, time, unit,error);
        }

        @Override
        public Float getValue() {
            return super.getValue();
        }
    }

    /**
     * A single value together with its time, unit and error code.
     */
    public static class Reading<T> {
        /**
         * These fields are package-private and final, and the nested subclasses read them
         * directly. The references never change, but a list value can still be edited in place
         * through the indexed setters.
         */
        final T         value;
        final DateTime  time;
        final Unit      unit;
        final int       error;

        public T getValue() {
            return value;
        }

        public int getError() {
            return error;
        }

        public Unit getUnit() {
            return unit;
        }

        public DateTime getTime() {
            return time;
        }

        /**
         * Stores the arguments without checks or copies, so a null value, time or unit is
         * accepted.
         */
        public Reading(T value, DateTime time, Unit unit, int error ) {
            this.value = value;
            this.error = error;
            this.time = time;
            this.unit = unit;
        }

        /**
         * Indents with two tabs, which sits under the one-tab field names printed by
         * VehicleDataResponse.toString.
         */
        @Override
        public String toString() {
            return "{\n" +
                    "\t\tvalue=" + value +
                    ",\n\t\ttime=" + time +
                    ",\n\t\tunit=" + unit +
                    ",\n\t\terror=" + error +
                    ",\n" +
                    '}';
        }
    }


    /**
     * NOT_AVAILABLE is the placeholder that DoorsCloseStatus gives each of its seven doors at the
     * start.
     */
    public enum DoorCloseState {
        CLOSED,
        OPEN,
        NOT_AVAILABLE
    }

    /**
     * The possible states of a door lock in a {@link DoorsLockStatus} entry.
     */
    public enum DoorLockState {
        LOCKED,
        UNLOCKED,
        NOT_AVAILABLE
    }

    /**
     * NOT_AVAILABLE is the starting value for each of the six windows in WindowsCloseStatus.
     */
    public enum WindowCloseState {
        CLOSED,
        OPEN,
        NOT_AVAILABLE
    }
}
