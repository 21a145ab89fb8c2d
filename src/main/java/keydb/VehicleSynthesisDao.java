package keydb;

/**
 * Queries on the vehicle syntheses; KeyManager holds one.
 */
public class VehicleSynthesisDao {
}
