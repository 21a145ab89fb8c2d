package com.solraria.kaas.ble.internal.connection.rabbit.transfer.serialization;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.util.concurrent.atomic.AtomicLong;

import operations.Operation;
import tracing.TransferTracer;

/**
 * Represents a queued {@link Operation} with a sequence number for ordering.
 *
 * @param <T> the type of the operation result
 */
class QueuedOperation<T> implements Comparable<QueuedOperation> {
    /**
     * Static, so sequence numbers increase across all queues in the process; they give first-in,
     * first-out order inside the priority queue.
     */
    private static final AtomicLong nextSequence = new AtomicLong(0);
    private final long sequence;

    final Operation<T> operation;
    final ObservableEmitter<T> emitter;

    /**
     * Constructs a new QueuedOperation with the given operation and emitter.
     *
     * @param operation the operation to queue
     * @param emitter   the emitter for the operation result
     */
    QueuedOperation(Operation<T> operation, ObservableEmitter<T> emitter) {
        // Taken at construction, which enqueue does just before adding, so the order follows
        // submission order.
        this.sequence = nextSequence.getAndIncrement();
        this.operation = operation;
        this.emitter = emitter;
    }

    /**
     * Executes the queued operation, handing it the latch to release once it has finished execution.
     *
     * @param latch the release latch to release dependent on the operation result
     * @param scheduler the scheduler to subscribe and unsubscribe on
     */
    public void execute(ReleaseLatch latch, Scheduler scheduler) {
        // If we're already done there is no point in continuing, therefore make sure the lock
        // is released and move on.
        if (emitter.isDisposed()) {
            TransferTracer.onSkipped(operation);
            // Releasing here is required; otherwise the worker would block in await forever.
            latch.release();
            return;
        }

        // Start execution; the operation releases the latch as soon as it is done.
        this.operation
                .run(latch)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .subscribe(new Observer<T>() {
                    // Each callback forwards to the emitter the submitter holds, so the caller
                    // sees exactly what the operation emits.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        emitter.setDisposable(disposable);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        emitter.onError(t);
                    }

                    @Override
                    public void onNext(T t) {
                        emitter.onNext(t);
                    }
                });
    }

    @Override
    public int compareTo(QueuedOperation another) {
        // Returns only -1 or 1, decided by sequence alone; for example, sequences 3 and 7 place 3
        // first.
        return (sequence < another.sequence) ? -1 : 1;
    }
}
