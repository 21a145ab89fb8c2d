package command;

import com.solraria.kaas.library.external.CommandResult;

import io.reactivex.Single;

/**
 * A MOUSE module takes no commands from the phone.
 */
public class MouseCommandHandler implements CommandHandler {

    @Override
    public Single<CommandResult> execute(int timeout, byte[] commandBytes) {
        return Single.just(CommandResult.NOT_SUPPORTED_ERROR);
    }
}
