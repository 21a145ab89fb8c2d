/*
 * Base for Logback filters that tracks its lifecycle in a package-visible flag: start sets it,
 * stop clears it, isStarted reports it; subclasses supply decide, returning a FilterReply per
 * event.
 */
package logging.filter;

import ch.qos.logback.core.spi.FilterReply;
import ch.qos.logback.core.spi.LifeCycle;
import ch.qos.logback.core.spi.ContextAwareBase;

public abstract class StartableFilter<E> extends ContextAwareBase
    implements LifeCycle {

    public abstract FilterReply decide(E event);

    boolean started = false;

    @Override
    public void start() {
        this.started = true;
    }

    @Override
    public void stop() {
        this.started = false;
    }

    @Override
    public boolean isStarted() {
        return this.started;
    }
}
