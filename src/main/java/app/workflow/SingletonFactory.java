/*
 * Supplies WorkflowResponseMapper objects for dagger; the factory itself is a lazily built
 * singleton, but each get call creates a new mapper.
 */
package app.workflow;

/**
 * A factory for {@link WorkflowResponseMapper} object.
 */
public final class SingletonFactory implements dagger.internal.Factory<WorkflowResponseMapper> {

    @Override
    public WorkflowResponseMapper get() {
        return createInstance();
    }

    public static SingletonFactory getInstance() {
        return SingletonFactory.SingletonHolder.INSTANCE;
    }

    public static WorkflowResponseMapper createInstance() {
        return new WorkflowResponseMapper();
    }

    /**
     * The holder class is initialized only when getInstance first reads INSTANCE, so the factory
     * is created lazily and only once.
     */
    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
