package com.callebex.sdk.csm;

import org.joda.time.DateTime;

/**
 * The vehicle's state as the module sends it, kept as hex. Layout (big-endian): date in epoch
 * seconds (4 bytes), current mileage in tenths (4), start mileage (4), current energy in tenths
 * (2), start energy (2), battery in millivolts (2), active DTC code (2), flags (1: doors locked,
 * engine running, connected to charger, malfunction lamp from bit 0), units (1: odometer unit in
 * bits 0-1, fuel unit in bits 2-3, energy type bit 4, distance type bit 5). A synthesis holds at
 * least its date; later fields missing read as 0.
 */
public class Synthesis {
    private static final int MIN_LENGTH = 4;

    private String rawSynthesis;
    private byte[] bytes;
    private Boolean engineRunning;

    public Synthesis(String rawSynthesis) {
        setRawSynthesis(rawSynthesis);
    }

    public String getRawSynthesis() {
        return rawSynthesis;
    }

    public void setRawSynthesis(String rawSynthesis) {
        this.rawSynthesis = rawSynthesis;
        this.bytes = Bytes.fromHex(rawSynthesis);
    }

    public boolean isSynthesisValid() {
        return bytes != null && bytes.length >= MIN_LENGTH;
    }

    public DateTime getDate() {
        return isSynthesisValid() ? new DateTime(Bytes.read(bytes, 0, 4) * 1000L) : null;
    }

    public float getMileageCurrent() {
        return Bytes.read(bytes, 4, 4) / 10f;
    }

    public int getMileageStart() {
        return (int) Bytes.read(bytes, 8, 4);
    }

    public float getEnergyCurrent() {
        return Bytes.read(bytes, 12, 2) / 10f;
    }

    public int getEnergyStart() {
        return (int) Bytes.read(bytes, 14, 2);
    }

    public float getBatteryVoltage() {
        return Bytes.read(bytes, 16, 2) / 1000f;
    }

    public int getActiveDtcErrorCode() {
        return (int) Bytes.read(bytes, 18, 2);
    }

    private boolean flag(int bit) {
        return (Bytes.read(bytes, 20, 1) & (1 << bit)) != 0;
    }

    public boolean isDoorsLocked() {
        return flag(0);
    }

    public boolean isEngineRunning() {
        return engineRunning != null ? engineRunning : flag(1);
    }

    public void setEngineRunning(boolean engineRunning) {
        this.engineRunning = engineRunning;
    }

    public boolean isConnectedToLoader() {
        return flag(2);
    }

    public boolean isMalfunctionIndicatorLamp() {
        return flag(3);
    }

    private int units() {
        return (int) Bytes.read(bytes, 21, 1);
    }

    public OdometerUnit getOdometerUnit() {
        return OdometerUnit.values()[Math.min(units() & 3, OdometerUnit.values().length - 1)];
    }

    public FuelUnit getFuelUnit() {
        return FuelUnit.values()[(units() >> 2) & 3];
    }

    public EnergyType getEnergyType() {
        return EnergyType.values()[(units() >> 4) & 1];
    }

    public DistanceType getDistanceType() {
        return DistanceType.values()[(units() >> 5) & 1];
    }
}
