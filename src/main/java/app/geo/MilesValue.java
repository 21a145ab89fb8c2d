package app.geo;

/**
 * Stores a miles distance with its kilometre equivalent; 2 gives 3.218688.
 */
public class MilesValue {
    private final double miles;
    private final double kilometers;

    public MilesValue(double distance) {
        this.kilometers = distance * 1.609344;
        this.miles = distance;
    }
}
