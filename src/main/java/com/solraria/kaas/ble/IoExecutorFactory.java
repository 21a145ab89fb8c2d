package com.solraria.kaas.ble;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The threads that the connections' transfer queues wait on, one for each queue.
 */
final class IoExecutorFactory implements Factory<ExecutorService> {

    static IoExecutorFactory create() {
        return new IoExecutorFactory();
    }

    @Override
    public ExecutorService get() {
        return Executors.newCachedThreadPool();
    }
}
