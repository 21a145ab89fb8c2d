/*
 * Builds RxJava Consumers that log the vehicle data service's traffic through Plop.v, tagged
 * "[VDS]", for a stream's side-effect hooks. Each call returns a new consumer that keeps only the
 * operation and direction it was built with.
 */
package vehicledatalog;

import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataOperation;
import com.solraria.kaas.logging.Plop;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

/**
 * Verbose logging of the vehicle data service's frames and results.
 */
public final class VehicleDataLogs {

    private VehicleDataLogs() {
    }

    public static <T> Consumer<T> logDiscovery() {
        return discovery -> Plop.v("[VDS][DISCOVER] %s", discovery);
    }

    public static Consumer<Throwable> logError(VehicleDataOperation operation) {
        return error -> Plop.v(error, "[VDS][%s] Error", operation);
    }

    public static Consumer<byte[]> logOperation(VehicleDataOperation operation, boolean outgoing) {
        // Arrays.toString prints bytes as signed values, so 0xFE shows as -2.
        return bytes -> Plop.v("[VDS][%s][%s] %s", operation, outgoing ? "Out" : "In", Arrays.toString(bytes));
    }

    public static <T> Consumer<T> logResponse(VehicleDataOperation operation) {
        return response -> Plop.v("[VDS][%s] %s", operation, response);
    }
}
