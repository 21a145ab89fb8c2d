package profile;

import java.util.UUID;

/**
 * The GATT service of the vehicle's module and its characteristics (their values are not in the
 * first commit; these are this build's own). An action is written as two token parts; events and
 * clock challenges arrive as notifications; the synthesis (and its second part when the first's
 * last byte announces one), the GPS position, the clock and the versions are read.
 */
public final class VehicleProfile {
    public static final UUID SERVICE_UUID = UUID.fromString("0000c5b0-0000-1000-8000-00805f9b34fb");
    public static final UUID TOKEN_PART_1_UUID = UUID.fromString("0000c5b1-0000-1000-8000-00805f9b34fb");
    public static final UUID EVENT_CHARACTERISTIC_UUID = UUID.fromString("0000c5b2-0000-1000-8000-00805f9b34fb");
    public static final UUID SYNTHESIS_CHARACTERISTIC_UUID = UUID.fromString("0000c5b3-0000-1000-8000-00805f9b34fb");
    public static final UUID GPS_CHARACTERISTIC_UUID = UUID.fromString("0000c5b4-0000-1000-8000-00805f9b34fb");
    public static final UUID RTC_CHARACTERISTIC_UUID = UUID.fromString("0000c5b5-0000-1000-8000-00805f9b34fb");
    public static final UUID VERSION_CHARACTERISTIC_UUID = UUID.fromString("0000c5b6-0000-1000-8000-00805f9b34fb");
    public static final UUID SYNTHESIS_2_CHARACTERISTIC_UUID = UUID.fromString("0000c5b8-0000-1000-8000-00805f9b34fb");
    public static final UUID TOKEN_PART_2_UUID = UUID.fromString("0000c5b7-0000-1000-8000-00805f9b34fb");
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private VehicleProfile() {
    }
}
