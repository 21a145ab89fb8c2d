/*
 * Sends a command's bytes over the security controller's TLS session and takes the first byte of
 * the first non-empty session event as the result. A failed write yields INTERNAL_ERROR instead.
 */
package command;

import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.external.CommandResult;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

/**
 * Sends the command over the module's TLS session; the module answers with one result byte on the
 * same session.
 */
public class RabbitCommandHandler implements CommandHandler {
    private final SecurityController securityController;

    public RabbitCommandHandler(SecurityController securityController) {
        this.securityController = securityController;
    }

    @Override
    public Single<CommandResult> execute(int timeout, byte[] commandBytes) {
        // Nothing subscribes to this until the write has succeeded inside flatMap below. Events
        // with null or empty data are skipped.
        Single<CommandResult> answer = securityController.observeConnectionState()
                .filter(event -> event.getData() != null && event.getData().length > 0)
                .firstOrError()
                .map(event -> CommandResult.valueOf(event.getData()[0]));
        // The timeout, in seconds, covers the write and the wait for the answer together. When it
        // runs out, the Single fails with a TimeoutException.
        return securityController.writeTlsData(commandBytes)
                .flatMap(written -> written.isSuccessful()
                        ? answer
                        : Single.just(CommandResult.INTERNAL_ERROR))
                .timeout(timeout, TimeUnit.SECONDS);
    }
}
