package rck;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.library.exception.ble.KaaSBleNotConnectedException;
import com.solraria.kaas.library.external.CommandResult;

import command.CommandHandler;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * A first generation RCK module, which takes no commands over the phone's link; and the check,
 * before any command, that the selected key's module is connected.
 */
public class RckCommandHandler implements CommandHandler {

    /** Passes the key on when its module is connected, else fails as not connected. */
    public static Function<VirtualKeyPrivate, SingleSource<VirtualKeyPrivate>> forClient(KaasBleClient bleClient) {
        return virtualKey -> {
            KaasDevice device = bleClient.getDevice(virtualKey.getLabel());
            if (device == null || !device.getConnectionState().isConnected()) {
                return Single.error(new KaaSBleNotConnectedException());
            }
            return Single.just(virtualKey);
        };
    }

    @Override
    public Single<CommandResult> execute(int timeout, byte[] commandBytes) {
        return Single.just(CommandResult.NOT_SUPPORTED_ERROR);
    }
}
