package device;

import android.os.Build;

import java.util.UUID;

/**
 * The identifiers of this device that the SDK reports: a device id, generated once per process
 * since apps can no longer read the IMEI, and the system build.
 */
public final class DeviceInfoProvider {
    private static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    private final String deviceId = UUID.randomUUID().toString();

    private DeviceInfoProvider() {
    }

    public static DeviceInfoProvider getInstance() {
        return INSTANCE;
    }

    public String getImei() {
        return deviceId;
    }

    public String getBuildId() {
        return Build.ID;
    }
}
