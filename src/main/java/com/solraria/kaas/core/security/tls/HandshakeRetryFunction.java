/*
 * Serves as the retryWhen handler for the TLS handshake. It delays each upstream error by timeout
 * and timeUnit, then hands it to retryOnError. An emitted item tells retryWhen to resubscribe, and
 * an error ends the handshake. The retryAttempts counter lives on the instance, so it spans every
 * error seen by one subscription. It goes back to zero only when the limit is reached.
 */
package com.solraria.kaas.core.security.tls;

import io.reactivex.Flowable;

import com.solraria.kaas.logging.Plop;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.reactivestreams.Publisher;

final class HandshakeRetryFunction implements Function<Flowable<Throwable>, Publisher<?>> {

  private TlsSessionImpl handshaker;
  private int timeout;
  private TimeUnit timeUnit;
  private int maxRetries;
  private int retryAttempts;

  HandshakeRetryFunction(TlsSessionImpl handshaker, int timeout, TimeUnit timeUnit, int maxRetries) {
    this.handshaker = handshaker;
    this.timeout = timeout;
    this.timeUnit = timeUnit;
    this.maxRetries = maxRetries;
    this.retryAttempts = 0;
  }

  /**
   * With maxRetries 2, the first error sees 0 and the second sees 1, and both retry. The third
   * sees 2 >= 2, so it fails and resets the counter. With maxRetries 0, the first error fails at
   * once. Errors of other types fail without touching the counter.
   */
  private Publisher retryOnError(int maxRetries, Throwable throwable) throws Exception {
    if (retryAttempts >= maxRetries) {
      Plop.e("Error during tls handshake and reach maximum retry (%d)", maxRetries, throwable);
      retryAttempts = 0;
      return Flowable.error(throwable);
    }

    if (throwable instanceof TlsSessionImpl.TlsHandshakeException) {
      Plop.d("Retry tls handshake after TlsHandshakeException (retry number = %d)", retryAttempts);
      retryAttempts++;
      TlsSessionImpl.TlsHandshakeException tlsHandshakeException = (TlsSessionImpl.TlsHandshakeException) throwable;
      // authMode is null when the exception came from the no-argument constructor.
      return Flowable.just(tlsHandshakeException.authMode);
    }

    if (throwable instanceof TimeoutException) {
      Plop.d("Retry tls handshake after TimeoutException (retry number = %d)", retryAttempts);
      retryAttempts++;
      return Flowable.just(handshaker.new TlsHandshakeException());
    }

    return Flowable.error(throwable);
  }

  @Override
  public final Publisher<?> apply(Flowable<Throwable> handshaker) throws Exception {
    return ((Flowable) handshaker).delay(timeout, timeUnit)
        .flatMap((Function<Throwable, Publisher>) t -> retryOnError(maxRetries, t));
  }
}
