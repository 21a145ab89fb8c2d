package request;

/**
 * A request for the vehicles that the app may reach; the SDK takes none yet.
 */
public class VehicleRequest {
}
