package command;

import com.solraria.kaas.core.security.SecurityController;

/**
 * An RCK2 module takes its commands over its TLS session as a Rabbit module does.
 */
public class RckTwoCommandHandler extends RabbitCommandHandler {

    public RckTwoCommandHandler(SecurityController securityController) {
        super(securityController);
    }
}
