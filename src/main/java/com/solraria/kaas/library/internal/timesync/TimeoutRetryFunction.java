/*
 * Retry handler for RxJava retryWhen that turns each upstream error into either a resubscribe
 * signal or a final error. A per-instance counter limits how many TimeoutExceptions are retried.
 */
package com.solraria.kaas.library.internal.timesync;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import com.solraria.kaas.logging.Plop;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeoutException;

import org.reactivestreams.Publisher;

final class TimeoutRetryFunction implements Function<Flowable<Throwable>, Publisher<?>> {
    private int retryCount = 1;

    private int maxRetries = 5;

    // the argument sets the retry limit stored in maxRetries
    TimeoutRetryFunction(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @NonNull
    private Publisher retryOnTimeout(final int maxRetries, @NonNull final Throwable error) throws Exception {
        // The limit is checked before the error type, and retryCount starts at 1, so a limit of 5
        // allows four retries, or five attempts. On the fifth failure the counter resets to 1 and
        // the error passes on, while non-timeout errors end the chain at once.
        if(retryCount >= maxRetries) {
            Plop.e("Time synchronization reach maximum retry");
            retryCount = 1;
            return Flowable.error(error);
        } else {
            if(error instanceof TimeoutException) {
                Plop.w("Time synchronization retrying...");
                retryCount++;
                // Emitting any item tells retryWhen to resubscribe to the source.
                return Flowable.just(error);
            } else {
                return Flowable.error(error);
            }
        }
    }

    @NonNull
    @Override
    public final Publisher<?> apply(@NonNull Flowable<Throwable> obj) throws Exception {
        Flowable stream = (Flowable) obj;
        return stream.flatMap((Function<Throwable, Publisher>) error -> retryOnTimeout(maxRetries, error));
    }
}
