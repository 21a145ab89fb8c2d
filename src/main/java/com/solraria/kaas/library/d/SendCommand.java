/*
 * Sends one command to the BLE device of the selected virtual key, after checking that the SDK
 * session is open. The key first passes through the function from RckCommandHandler.forClient. It
 * then goes into a SendCommandExecutor, which picks a handler for the key's module type and runs
 * the command with the given timeout. The time from subscription to success is logged.
 */
package com.solraria.kaas.library.d;

import io.reactivex.Single;

import com.solraria.kaas.ble.BleUtils;
import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.Command;
import com.solraria.kaas.library.external.CommandResult;
import com.solraria.kaas.logging.Plop;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rck.RckCommandHandler;

import java.util.concurrent.Executor;

/**
 * Provides operation to send command to the connected BLE device.
 */
public class SendCommand extends SdkOperation<CommandResult, SendCommand.SendCommandParams> {

    private final com.solraria.kaas.library.storage.SessionStore sessionChecker;
    /**
     * Supplies the selected virtual key that starts the execute chain.
     */
    private final com.solraria.kaas.library.internal.SelectedVirtualKeyProvider connectionManager;
    private final SecurityController securityController;
    private final KaasBleClient bleClient;

    @Inject
    public SendCommand(final Executor scheduler, final KaasCallback kaas,
                       final com.solraria.kaas.library.storage.SessionStore sessionChecker,
                       final com.solraria.kaas.library.internal.SelectedVirtualKeyProvider connectionManager,
                       final SecurityController securityController,
                       final KaasBleClient bleClient) {
        super(scheduler);
        this.sessionChecker = sessionChecker;
        this.connectionManager = connectionManager;
        this.securityController = securityController;
        this.bleClient = bleClient;
    }

    @Override
    public final com.solraria.kaas.library.Callable<CommandResult, Single<CommandResult>> toSingleCallable(final SendCommandParams params) {
        return super.toSingleCallable(params);
    }

    @Override
    protected final Single<CommandResult> execute(final SendCommandParams params) {

        if (!sessionChecker.isOpen(com.solraria.kaas.library.storage.SessionStore.SessionKey.SESSION_OPEN)) {
            return Single.error(new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));
        }

        final AtomicReference<DateTime> time = new AtomicReference<>();
        return connectionManager.getSelectedVirtualKey()
                .flatMap(RckCommandHandler.forClient(bleClient))
                .flatMap(new SendCommandExecutor(params.timeout, new byte[]{params.command.getValue()}, securityController))
                .doOnSubscribe(disposable -> {
                    time.set(new DateTime());
                })
                .doOnSuccess((CommandResult result) -> {
                    Plop.d("[SPEED] [SEND COMMAND] [%s]", BleUtils.formatInterval(time.get(), new DateTime()));
                });
    }

    @Override
    protected final String getOperationName() {
        return "SendCommand";
    }

    public static final class SendCommandParams {

        private final Command command;
        /**
         * Passed through unchanged to the chosen CommandHandler.
         */
        private final int timeout;

        private SendCommandParams(final Command command,
                                 final int timeout) {
            this.command = command;
            this.timeout = timeout;
        }

        @Override
        public final String toString() {
            // Calls command.toString() directly, so params built with a null command throw
            // NullPointerException here.
            return new StringBuilder("Params{")
                    .append("timeout=").append(timeout)
                    .append(", command=").append(command.toString())
                    .append('}').toString();
        }

        /**
         * Accepts any values without checks; the command is read only when execute builds the
         * payload.
         */
        public static SendCommandParams of(Command command, int timeout) {
            return new SendCommandParams(command, timeout);
        }
    }

}
