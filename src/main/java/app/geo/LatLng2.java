package app.geo;

public class LatLng2 {

    private final double latitude;
    private final double longitude;

    /**
     * Coordinates are stored as given, with no range check on either value.
     */
    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
