package com.solraria.kaas.ble.internal.connection.rabbit.transfer.serialization;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * Helper class for transfer operation queuing.
 *
 */
class OperationQueue {
    private final PriorityBlockingQueue<QueuedOperation> queue;

    public OperationQueue() {
        // Ordering comes from QueuedOperation.compareTo, so take and poll return the oldest entry.
        this.queue = new PriorityBlockingQueue();
    }

    /**
     * Removes a specified {@link QueuedOperation} from the queue.
     *
     * @param operation the operation to remove
     * @return true if the operation was removed, false if not found
     */
    public boolean remove(QueuedOperation operation) {
        // Matches by identity before removing. An entry the worker has already taken is not found,
        // and false is returned.
        for (QueuedOperation item : queue) {
            if (item == operation) {
                return queue.remove(item);
            }
        }

        return false;
    }

    /**
     * Adds a {@link QueuedOperation} to the back of the queue.
     *
     * @param operation the operation to add
     */
    public void add(QueuedOperation operation) {
        queue.add(operation);
    }

    /**
     * Checks whether the queue is empty.
     *
     * @return true, if it is empty.
     */
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    /**
     * Takes a {@link QueuedOperation} from the front of the queue. If the queue is empty then it will block until a
     * {@link QueuedOperation} has been added.
     *
     * @return the next {@link QueuedOperation} from the queue.
     * @throws InterruptedException when the blocking dequeue was interrupted.
     */
    public QueuedOperation<?> take() throws InterruptedException {
        // Blocks the worker while the queue is empty; an interrupt here lets the worker loop check
        // running again.
        return queue.take();
    }

    /**
     * Polls a {@link QueuedOperation} from the front of the queue, if any.
     *
     * @return the next {@link QueuedOperation} from the queue or <b>null</b> if the queue was empty.
     */
    public QueuedOperation<?> poll() {
        return queue.poll();
    }
}
