package bluetooth;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.library.exception.ble.KaaSBleNotConnectedException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Steps of the operations that need the selected key's car module over Bluetooth LE.
 */
public final class BleKeyFunctions {

    private BleKeyFunctions() {
    }

    /** Passes the key on while the client is connected to its module, else fails as not connected. */
    public static Function<VirtualKeyPrivate, SingleSource<VirtualKeyPrivate>> forClient(KaasBleClient client) {
        return key -> {
            KaasDevice device = client.getDevice(key.getLabel());
            if (device == null || !device.getConnectionState().isConnected()) {
                return Single.error(new KaaSBleNotConnectedException());
            }
            return Single.just(key);
        };
    }
}
