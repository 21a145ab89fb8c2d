package app.geo;

/**
 * The ids that the journey session runs under and whether telematics is on for them. A trip
 * summary reads the driver id as its mode and the vehicle id as its source.
 */
public class PolicyStatus {
    private final String driverId;
    private final String vehicleId;
    private final boolean enabled;

    public PolicyStatus(String driverId, String vehicleId, boolean enabled) {
        this.driverId = driverId;
        this.vehicleId = vehicleId;
        this.enabled = enabled;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /** Telematics is on and both ids are set. */
    public boolean isValid() {
        return enabled && driverId != null && !driverId.isEmpty() && vehicleId != null && !vehicleId.isEmpty();
    }

    /** Telematics is on for this session. */
    public boolean isActive() {
        return enabled;
    }

    public String getMode() {
        return driverId;
    }

    public String getSource() {
        return vehicleId;
    }
}
