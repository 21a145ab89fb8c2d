/*
 * Runs the Rabbit authentication flow for an RCK2 connection, passing the connection's storage as
 * the authentication service and its key store as the transfer channel.
 */
package app.kaas.auth;

import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.internal.connection.rcktwo.RckTwoBleConnection;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.internal.ecu.EcuCommandSender;
import com.solraria.kaas.library.internal.ecu.EcuMessageSender;
import com.solraria.kaas.library.internal.timesync.RtcTimeSyncController;
import com.solraria.kaas.library.storage.VirtualKeyStore;

import io.reactivex.Single;

/**
 * Authenticates an RCK2 module as a Rabbit one, over the RCK2 connection's channels; its clock is
 * always synchronised.
 */
public class RckTwoAuthenticationController extends RabbitAuthenticationController {

    public RckTwoAuthenticationController(EcuMessageSender messageSender, EcuCommandSender commandSender,
            RtcTimeSyncController timeSync, SecurityController securityController,
            VirtualKeyRepository virtualKeyRepository, VirtualKeyStore virtualKeyStore,
            VirtualKeyPrivate virtualKey) {
        // Passing false as disableTimeSync means pushSeed runs after every session that opens.
        super(messageSender, commandSender, timeSync, securityController, virtualKeyRepository, virtualKeyStore,
                virtualKey, false);
    }

    @Override
    public Single<AuthenticationState> authenticate(KaasBleConnection connection) {
        // Throws ClassCastException for any connection that is not an RckTwoBleConnection.
        RckTwoBleConnection rckTwo = (RckTwoBleConnection) connection;
        // The same handshake, the same synchronisation steps and the same three outcomes as for a
        // Rabbit module.
        return authenticate(rckTwo.getStorage(), rckTwo.getKeyStore());
    }
}
