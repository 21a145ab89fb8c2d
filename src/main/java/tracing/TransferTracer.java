/*
 * Static helpers that log protocol frames and queue events at verbose level; the Consumer
 * factories plug into RxJava streams, and the on* methods are called at each queue stage.
 */
package tracing;

import com.solraria.kaas.logging.Plop;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

import operations.Operation;

/**
 * Verbose logging of the segmented protocol's frames and of the transfer queue's operations.
 */
public final class TransferTracer {

    private TransferTracer() {
    }

    public static Consumer<byte[]> logBytes(String prefix) {
        // Arrays.toString logs the byte values, not the array's identity.
        return bytes -> Plop.v("%s %s", prefix, Arrays.toString(bytes));
    }

    public static <T> Consumer<T> logValue(String prefix) {
        return value -> Plop.v("%s %s", prefix, value);
    }

    public static Consumer<Throwable> logError(String prefix) {
        // The throwable is passed first, with the prefix as the message.
        return error -> Plop.v(error, prefix);
    }

    public static void onQueued(Operation<?> operation) {
        Plop.v("[QUEUE] Queued %s", operation);
    }

    public static void onTaken(Operation<?> operation) {
        Plop.v("[QUEUE] Taken %s", operation);
    }

    public static void onStarted(Operation<?> operation) {
        Plop.v("[QUEUE] Started %s", operation);
    }

    public static void onFinished(Operation<?> operation, long startTime, long endTime) {
        // Elapsed time is the difference of the two stamps: started 1500, ended 1620 logs 120 ms.
        Plop.v("[QUEUE] Finished %s in %d ms", operation, endTime - startTime);
    }

    public static void onRemoved(Operation<?> operation) {
        Plop.v("[QUEUE] Removed %s", operation);
    }

    public static void onSkipped(Operation<?> operation) {
        Plop.v("[QUEUE] Skipped %s, its subscriber is gone", operation);
    }
}
