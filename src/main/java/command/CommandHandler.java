package command;

import com.solraria.kaas.library.external.CommandResult;

import io.reactivex.Single;

/**
 * Sends a command to one kind of car module and reads its result.
 */
public interface CommandHandler {

    Single<CommandResult> execute(int timeout, byte[] commandBytes);
}
