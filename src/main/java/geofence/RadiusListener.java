package geofence;

/**
 * Receives radius values; GeofencedPosition hands one to GeofenceReceiver.create.
 */
public interface RadiusListener {

    void onRadiusChanged(double radius);
}
