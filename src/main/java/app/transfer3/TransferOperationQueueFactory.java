/*
 * Builds TransferOperationQueueImpl instances from an executor and a scheduler. get pulls both
 * from their providers and passes them to newInstance. newInstance is public, so callers that
 * already hold the two values can call it directly.
 */
package app.transfer3;

import io.reactivex.Scheduler;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.serialization.TransferOperationQueueImpl;

import inject.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class TransferOperationQueueFactory implements Factory<TransferOperationQueueImpl> {
    private final Provider<ExecutorService> executorProvider;
    private final Provider<Scheduler> schedulerProvider;

    public TransferOperationQueueFactory(Provider<ExecutorService> executorProvider, Provider<Scheduler> schedulerProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static TransferOperationQueueFactory create(Provider<ExecutorService> executorProvider, Provider<Scheduler> schedulerProvider) {
        return new TransferOperationQueueFactory(executorProvider, schedulerProvider);
    }

    public static TransferOperationQueueImpl newInstance(ExecutorService executor, Scheduler scheduler) {
        return new TransferOperationQueueImpl(executor, scheduler);
    }

    @Override
    public TransferOperationQueueImpl get() {
        // Both providers are queried on every call and nothing is kept, so each get returns a new
        // queue. The executor is fetched before the scheduler.
        return newInstance(executorProvider.get(), schedulerProvider.get());
    }
}
