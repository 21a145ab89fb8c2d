package app.geo;

/**
 * Stores a miles distance with its kilometre equivalent; 10 gives 16.09344.
 */
public class DistanceValue {
    private final double miles;
    private final double kilometers;

    public DistanceValue(double distance) {
        this.kilometers = distance * 1.609344;
        this.miles = distance;
    }
}
