package com.solraria.kaas.ble;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The single thread behind the scheduler that queued transfer operations run on.
 */
final class SchedulerExecutorFactory implements Factory<ExecutorService> {

    static SchedulerExecutorFactory create() {
        return new SchedulerExecutorFactory();
    }

    @Override
    public ExecutorService get() {
        return Executors.newSingleThreadExecutor();
    }
}
