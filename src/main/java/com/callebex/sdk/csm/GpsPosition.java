package com.callebex.sdk.csm;

import org.joda.time.DateTime;

/**
 * The vehicle's last GPS fix as the module sends it: capture date in epoch seconds (4 bytes),
 * then latitude and longitude in millionths of a degree (4 signed bytes each). A capture date of
 * 0 means no fix.
 */
public class GpsPosition {
    private final DateTime captureDate;
    private final Double latitude;
    private final Double longitude;

    public GpsPosition(byte[] b) {
        long seconds = Bytes.read(b, 0, 4);
        captureDate = seconds == 0 ? null : new DateTime(seconds * 1000L);
        latitude = (int) Bytes.read(b, 4, 4) / 1e6;
        longitude = (int) Bytes.read(b, 8, 4) / 1e6;
    }

    public DateTime getCaptureDate() {
        return captureDate;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
