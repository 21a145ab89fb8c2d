package com.solraria.kaas.ble.internal.connection.rabbit.transfer.serialization;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;

import com.solraria.kaas.ble.exception.BleException;
import com.solraria.kaas.logging.Plop;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Named;

import app.transfer3.OperationSubmitter;
import operations.Operation;
import tracing.TransferTracer;

/**
 * Implementation of a {@link OperationSubmitter} The queue processes operations in a separate worker thread, providing
 * serialized execution and failure propagation.
 *
 */
public class TransferOperationQueueImpl implements OperationSubmitter {

    /**
     * Operations run strictly one at a time on a single worker, in the order they were queued.
     */
    private final OperationQueue queue;
    private final Future<?> workerFuture;
    /**
     * Volatile because submit reads it on caller threads while the worker loop reads it on its own
     * thread.
     */
    private volatile boolean running;
    private BleException failure;

    /**
     * Creates a new TransferOperationQueueImpl with the specified executor service and scheduler.
     *
     * @param executorService the executor for processing the queue
     * @param scheduler       the scheduler for operation execution
     */
    @Inject
    public TransferOperationQueueImpl(@Named ExecutorService executorService, @Named Scheduler scheduler) {
        this.queue = new OperationQueue();
        this.running = true;
        this.failure  = null;
        // The worker is started last, after every field it reads has been set, and runs from
        // construction onwards.
        this.workerFuture = executorService.submit(() -> processQueue(scheduler));
    }

    /**
     * Removes all pending operations from the queue and emits the failure exception.
     */
    private synchronized void failPending() {
        // Drains with poll rather than take, so it returns once the queue is empty instead of
        // blocking.
        while (!queue.isEmpty()) {
            QueuedOperation operation = queue.poll();
            operation.emitter.onError(failure);
        }
    }

    /**
     * Processes operations from the queue in a loop.
     *
     * @param scheduler the scheduler for operation execution
     */
    private void processQueue(Scheduler scheduler) {
        while (running) {
            try {
                QueuedOperation operation = queue.take();
                Operation<?> transferOperation = operation.operation;
                long startTime = System.currentTimeMillis();

                TransferTracer.onTaken(transferOperation);
                TransferTracer.onStarted(transferOperation);

                // The release latch blocks the queue's thread until the current operation
                // releases it, so the next operation only starts afterwards.
                ReleaseLatch releaseLatch = new ReleaseLatch();
                operation.execute(releaseLatch, scheduler);
                // await swallows interrupts and returns only after release, so an operation that
                // never releases the latch stalls every later operation.
                releaseLatch.await();

                long endTime = System.currentTimeMillis();
                TransferTracer.onFinished(transferOperation, startTime, endTime);
            } catch (InterruptedException e) {
                // Interrupts reach this catch from take only. The loop ends only when running is
                // already false; otherwise the interrupt is logged and the worker waits for the
                // next operation.
                synchronized (this) {
                    if (!running) {
                        break;
                    }
                }

                Plop.e(e, "Error while processing transfer operation queue");
            }
        }

        // If we reach this point then we are terminating. Therefore we fail any pending operations
        // that might still be in the queue.
        failPending();

        Plop.v("Terminated");
    }

    /**
     * Removes a queued operation from the queue.
     *
     * @param operation the queued operation to remove
     * @param baseOp    the base operation instance
     * @throws Exception if removal fails
     */
    private void removeOperation(QueuedOperation operation, Operation<?> baseOp) throws Exception {
        // An operation that the worker has already taken is no longer in the queue, so nothing is
        // traced as removed.
        if (queue.remove(operation)) {
            TransferTracer.onRemoved(baseOp);
        }
    }

    /**
     * Enqueues an operation for execution.
     *
     * @param baseOp  the operation to execute
     * @param emitter the emitter for the operation result
     * @throws Exception if enqueueing fails
     */
    private void enqueue(Operation<?> baseOp, ObservableEmitter<?> emitter) throws Exception {
        QueuedOperation operation = new QueuedOperation(baseOp, emitter);
        // The removal hook is registered before the operation is queued, so there is no moment at
        // which the entry is queued without it.
        emitter.setCancellable(() -> removeOperation(operation, baseOp));
        TransferTracer.onQueued(baseOp);
        queue.add(operation);
    }

    @Override
    public <T> Observable<T> submit(Operation<T> operation) {
        if (!running) {
            // When not running, nothing is queued; the returned stream is built from the stored
            // failure instead.
            return Observable.error(failure);
        }
        // enqueue receives the emitter through which results, errors and removal are routed.
        return Observable.create(emitter -> this.enqueue(operation, emitter));
    }

    @Override
    public synchronized void terminate(BleException failure) {
        // The worker's catch reads running under this lock, so an interrupted take ends the loop.
        this.failure = failure;
        this.running = false;
        workerFuture.cancel(true);
    }


}
