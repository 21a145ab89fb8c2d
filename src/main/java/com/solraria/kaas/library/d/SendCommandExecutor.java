/*
 * Maps a virtual key to the execution of a prepared command. The handler is chosen by the key's
 * module type and receives the timeout and payload fixed at construction.
 */
package com.solraria.kaas.library.d;

import io.reactivex.Single;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.entity.ModuleType;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.external.CommandResult;

import command.CommandHandler;
import command.MouseCommandHandler;
import command.RabbitCommandHandler;
import command.RckTwoCommandHandler;

import io.reactivex.functions.Function;

import rck.RckCommandHandler;

final class SendCommandExecutor implements Function<VirtualKeyPrivate, Single<CommandResult>> {

    private int timeout;
    private byte[] commandBytes;
    private SecurityController securityController;

    SendCommandExecutor(int timeout, byte[] commandBytes, SecurityController securityController) {
        this.timeout = timeout;
        this.commandBytes = commandBytes;
        this.securityController = securityController;
    }

    @Override
    public final Single<CommandResult> apply(final VirtualKeyPrivate virtualKey) throws Exception {
        final ModuleType moduleType = virtualKey.getModuleType();
        final CommandHandler commandHandler;
        // RABBIT and RCK_2 handlers get the security controller, while RCK and MOUSE handlers are
        // built without it. SAE and any other type throw UnsupportedOperationException, which the
        // calling flatMap turns into an error of the resulting Single.
        switch (moduleType) {
            case RABBIT:
                commandHandler = new RabbitCommandHandler(securityController);
                break;
            case SAE:
                throw new UnsupportedOperationException("SAE not supported");
            case RCK:
                commandHandler = new RckCommandHandler();
                break;
            case RCK_2:
                commandHandler = new RckTwoCommandHandler(securityController);
                break;
            case MOUSE:
                commandHandler = new MouseCommandHandler();
                break;
            default:
                // MISSING IMPLEMENTATION OF MODULE TYPE
                throw new UnsupportedOperationException("Missing implementation");
        }
        // A new handler is created on every apply call, so no handler state carries over between
        // keys or commands.
        return commandHandler.execute(timeout, commandBytes);
    }

}
