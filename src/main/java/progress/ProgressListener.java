package progress;

import org.reactivestreams.Subscriber;

/**
 * Receives a transfer's progress as it goes.
 */
public interface ProgressListener<T> extends Subscriber<T> {
}
