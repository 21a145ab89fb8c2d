/*
 * Wraps an executor as an RxJava Scheduler.
 */
package com.solraria.kaas.ble;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * The scheduler on the given executor.
 */
final class SchedulerFactory implements Factory<Scheduler> {
    private final Provider<ExecutorService> executorProvider;

    private SchedulerFactory(Provider<ExecutorService> executorProvider) {
        this.executorProvider = executorProvider;
    }

    static SchedulerFactory create(Provider<ExecutorService> executorProvider) {
        return new SchedulerFactory(executorProvider);
    }

    @Override
    public Scheduler get() {
        // Asks the provider again on every call, so each get wraps whatever executor the provider
        // returns at that moment.
        return Schedulers.from(executorProvider.get());
    }
}
