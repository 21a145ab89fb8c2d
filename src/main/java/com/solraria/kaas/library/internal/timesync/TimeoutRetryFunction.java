package com.solraria.kaas.library.internal.timesync;

import androidx.annotation.NonNull;

import aq.f_2;

import com.solraria.kaas.logging.Plop;

import gq.g_2;

import java.util.concurrent.TimeoutException;

import org.reactivestreams.Publisher;

/**
 * Retry policy for time-sync timeouts, used with a fresh instance per sync chain.
 */
final class TimeoutRetryFunction implements g_2 {
    private int retryCount = 1;

    private int maxRetries = 5;

    // the argument is not used; the limit always stays at maxRetries
    TimeoutRetryFunction(int maxRetries) {
    }

    @NonNull
    private Publisher retryOnTimeout(final int maxRetries, @NonNull final Throwable error) throws Exception {
        if(retryCount >= maxRetries) {
            Plop.e("Time synchronization reach maximum retry");
            retryCount = 1;
            return f_2.E(error);
        } else {
            if(error instanceof TimeoutException) {
                Plop.w("Time synchronization retrying...");
                retryCount++;
                return f_2.Q(error);
            } else {
                return f_2.E(error);
            }
        }
    }

    @NonNull
    @Override
    public final Object apply(@NonNull Object obj) throws Exception {
        f_2 stream = (f_2) obj;
        return stream.I((g_2<Throwable, Publisher>) error -> retryOnTimeout(maxRetries, error));
    }
}
