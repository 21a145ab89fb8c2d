package gatt;

import com.callebex.sdk.service.ble.enumerator.BleError;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Runs GATT operations one at a time: Android takes one outstanding request per connection, so
 * each waits until the module answered the one before.
 */
public class GattClient {
    /** Hears an operation that could not be sent or that the module refused. */
    public interface FailureListener {
        void onOperationFailed(BleError error);
    }

    private final Deque<GattOperation> queue = new ArrayDeque<>();
    private final FailureListener failureListener;
    private GattOperation current;

    public GattClient(FailureListener failureListener) {
        this.failureListener = failureListener;
    }

    public synchronized void execute(OperationBatch batch) {
        queue.addAll(batch.operations);
        next();
    }

    /** Runs the operation before those that wait in the queue. */
    public synchronized void executeNow(GattOperation operation) {
        queue.addFirst(operation);
        next();
    }

    public synchronized void cancelAll() {
        queue.clear();
        current = null;
    }

    public synchronized boolean isBusy() {
        return current != null || !queue.isEmpty();
    }

    /** The module's answer to the running operation; a failed one ends the queue. */
    public void onAnswer(boolean success, byte[] value) {
        GattOperation operation;
        synchronized (this) {
            operation = current;
            current = null;
            if (operation == null) {
                return;
            }
            if (!success) {
                queue.clear();
            }
        }
        if (success) {
            operation.onAnswer(value);
        } else {
            failureListener.onOperationFailed(BleError.UNKNOWN);
        }
        synchronized (this) {
            next();
        }
    }

    private void next() {
        while (current == null && !queue.isEmpty()) {
            GattOperation operation = queue.poll();
            if (!operation.start()) {
                queue.clear();
                failureListener.onOperationFailed(BleError.UNAVAILABLE_FEATURE);
            } else if (!operation.endsWhenSent()) {
                current = operation;
            }
        }
    }
}
