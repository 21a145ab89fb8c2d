/*
 * Holds a latitude and longitude pair in double precision, fixed at construction.
 */
package app.geo;

public class Coordinates {

    private final double latitude;
    private final double longitude;

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
