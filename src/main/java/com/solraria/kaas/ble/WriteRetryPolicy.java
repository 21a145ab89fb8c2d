/*
 * Builds a handler in the shape Flowable.retryWhen takes: each failed BLE write becomes either a
 * delayed resubscribe signal or the final error. Only a BleGattCharacteristicException with status
 * 17, 131 or 14 is retried, and only while the attempt counter held by the returned handler stays
 * below maxRetry.
 */
package com.solraria.kaas.ble;

import com.solraria.kaas.logging.Plop;
import com.polidea.rxandroidble2.exceptions.BleGattCharacteristicException;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public final class WriteRetryPolicy {

    public static io.reactivex.functions.Function<io.reactivex.Flowable<Throwable>, Publisher<?>> createRetryHandler(int maxRetry, int slowRetryDelay, int sleepRetryDelay) {
        return new io.reactivex.functions.Function<io.reactivex.Flowable<Throwable>, Publisher<?>>() {
            // The counter lives in the handler object, so every Flowable that uses the same
            // handler shares it.
            private int attempt = 1;

            private Publisher retryOn(int maxRetry, int slowRetryDelay, int sleepRetryDelay, Throwable throwable) throws Exception {
                // With maxRetry 3, attempts 1 and 2 retry and the third failure is passed on,
                // giving two retries; any other exception type below the limit is passed on
                // without logging or counting.
                if (attempt < maxRetry) {
                    if (throwable instanceof BleGattCharacteristicException) {
                        BleGattCharacteristicException bleException = (BleGattCharacteristicException) throwable;
                        if (bleException.getStatus() == 17) {
                            Plop.w("Device is slow, retry same operation in %d seconds", slowRetryDelay);

                            attempt++;

                            // Emitting the throwable after the delay makes retryWhen resubscribe;
                            // status 17 waits slowRetryDelay seconds, while 131 and 14 wait
                            // sleepRetryDelay seconds.
                            return io.reactivex.Flowable.just(throwable).delay(slowRetryDelay, TimeUnit.SECONDS);
                        } else if (bleException.getStatus() == 131) {
                            Plop.w("Device was sleeping, retry same operation in %d seconds", sleepRetryDelay);

                            attempt++;

                            return io.reactivex.Flowable.just(throwable).delay(sleepRetryDelay, TimeUnit.SECONDS);
                        }
                        else if (bleException.getStatus() == 14){
                            Plop.w("Device is busy with an other connection, retry same operation in %d seconds", sleepRetryDelay);

                            attempt++;

                            return io.reactivex.Flowable.just(throwable).delay(sleepRetryDelay, TimeUnit.SECONDS);
                        }
                        else {
                            Plop.e("Error during write operation and status (%d) is not handled", bleException.getStatus());
                        }

                    }
                } else {
                    Plop.e("Error during write operation and reach maximum retry");

                    // Reset the counter so the next failing operation starts over
                    attempt = 1;
                }

                // An error publisher ends the retry stream with the original throwable.
                return io.reactivex.Flowable.error(throwable);
            }

            @Override
            public Publisher<?> apply(io.reactivex.Flowable<Throwable> errors) throws Exception {
                return errors.flatMap(throwable -> retryOn(maxRetry, slowRetryDelay, sleepRetryDelay, throwable));
            }
        };
    }
}
