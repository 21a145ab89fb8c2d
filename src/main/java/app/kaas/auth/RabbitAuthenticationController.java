/*
 * Authenticates a Rabbit module in two stages: a TLS session opened through the module's
 * authentication service, then synchronisation over its transfer service. The public authenticate
 * only unwraps the connection; the protected final overload holds the flow so that subclasses can
 * reuse it with other channels. link adapts the authentication service to the EcuParams that the
 * security controller reads from and writes to. The flow ends in one AuthenticationState:
 * AUTHENTICATION_FAILED, SUCCESSFUL or SYNCHRONIZATION_FAILED.
 */
package app.kaas.auth;

import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.internal.authentication.AuthenticationController;
import com.solraria.kaas.ble.internal.connection.rabbit.RabbitBleConnection;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.security.CipheredDataContainer;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.core.security.TlsWriteDataResponse;
import com.solraria.kaas.library.internal.ecu.EcuCommandSender;
import com.solraria.kaas.library.internal.ecu.EcuMessageSender;
import com.solraria.kaas.library.internal.timesync.RtcTimeSyncController;
import com.solraria.kaas.library.storage.VirtualKeyStore;
import com.solraria.kaas.logging.Plop;

import common.EcuParams;

import io.reactivex.Flowable;
import io.reactivex.Single;

import services.AuthService;
import services.ClientContext;

/**
 * Authenticates a Rabbit module: the TLS handshake runs over the module's authentication channel;
 * once the session is open, the stored ECU messages are sent, the module's ECU commands are
 * followed and, unless disabled, the module's clock is synchronised.
 */
public class RabbitAuthenticationController implements AuthenticationController {
    private final EcuMessageSender messageSender;
    private final EcuCommandSender commandSender;
    private final RtcTimeSyncController timeSync;
    private final SecurityController securityController;
    private final VirtualKeyRepository virtualKeyRepository;
    private final VirtualKeyStore virtualKeyStore;
    private final VirtualKeyPrivate virtualKey;
    /**
     * When true, authenticate skips pushSeed; the rest of the flow is unchanged.
     */
    private final boolean disableTimeSync;

    public RabbitAuthenticationController(EcuMessageSender messageSender, EcuCommandSender commandSender,
            RtcTimeSyncController timeSync, SecurityController securityController,
            VirtualKeyRepository virtualKeyRepository, VirtualKeyStore virtualKeyStore,
            VirtualKeyPrivate virtualKey, boolean disableTimeSync) {
        this.messageSender = messageSender;
        this.commandSender = commandSender;
        this.timeSync = timeSync;
        this.securityController = securityController;
        this.virtualKeyRepository = virtualKeyRepository;
        this.virtualKeyStore = virtualKeyStore;
        this.virtualKey = virtualKey;
        this.disableTimeSync = disableTimeSync;
    }

    /**
     * Stops the command sender, resets the time sync and closes the TLS session, undoing what a
     * successful authenticate set up.
     */
    @Override
    public void reset() {
        commandSender.dispose();
        timeSync.reset();
        securityController.closeSession();
    }

    @Override
    public Single<AuthenticationState> authenticate(KaasBleConnection connection) {
        // The cast throws ClassCastException for any other connection type, so this controller
        // must only be given Rabbit connections.
        RabbitBleConnection rabbit = (RabbitBleConnection) connection;
        return authenticate(rabbit.getAuthService(), rabbit.getTransferService());
    }

    /** The handshake over the channel, then the module's synchronisation over its file transfer. */
    protected final Single<AuthenticationState> authenticate(AuthService authService, ClientContext transfer) {
        // The session must open first. If it is refused, the flow ends with AUTHENTICATION_FAILED
        // before any command, seed or message is sent.
        return securityController.openSession(link(authService), virtualKey, true)
                .flatMap(result -> {
                    if (!result.isSuccessful()) {
                        Plop.w("[AUTH] TLS session refused: %s", result);
                        return Single.just(AuthenticationState.AUTHENTICATION_FAILED);
                    }
                    // The outcomes of starting the command sender and pushing the seed do not
                    // enter the result; only sendMessages decides between SUCCESSFUL and
                    // SYNCHRONIZATION_FAILED.
                    commandSender.start(transfer, virtualKey);
                    if (!disableTimeSync) {
                        timeSync.pushSeed(transfer, virtualKey);
                    }
                    return messageSender.sendMessages(transfer, virtualKey)
                            .map(sent -> sent.isSuccessful()
                                    ? AuthenticationState.SUCCESSFUL
                                    : AuthenticationState.SYNCHRONIZATION_FAILED);
                });
    }

    private static EcuParams link(AuthService authService) {
        return new EcuParams() {
            @Override
            public Flowable<CipheredDataContainer> receive() {
                // Each notification from the module is wrapped as a ciphered container for the TLS
                // layer.
                return authService.notifications().map(CipheredDataContainer::new);
            }

            @Override
            public Single<TlsWriteDataResponse> write(byte[] data) {
                // A write error becomes an ERROR_BLE_COMMUNICATION_FAILED response instead of an
                // error signal, and any completed write is reported as SUCCESSFUL whatever it
                // returned.
                return authService.write(data)
                        .map(written -> TlsWriteDataResponse.of(TlsWriteDataResponse.State.SUCCESSFUL))
                        .onErrorReturnItem(TlsWriteDataResponse.of(TlsWriteDataResponse.State.ERROR_BLE_COMMUNICATION_FAILED));
            }
        };
    }
}
