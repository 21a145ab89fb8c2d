/*
 * Serves as a retryWhen handler. Each upstream error is mapped to a publisher, and each emission
 * from that publisher triggers a resubscription. Authentication errors therefore become a prompt
 * followed by a retry, while other errors end the sequence. A two-minute timeout on the handler
 * stream ends a pending prompt and completes the handler.
 */
package com.solraria.kaas.library.d;

import io.reactivex.Flowable;

import com.solraria.kaas.core.security.exception.NoSecureLockScreenException;
import com.solraria.kaas.core.security.exception.UserNotAuthenticatedException;
import com.solraria.kaas.library.external.PointerUtil;
import com.solraria.kaas.logging.Plop;

import org.reactivestreams.Subscriber;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * Turns key store authentication errors into user prompts; other errors pass through.
 */
final class AuthRetryFunction implements Function<Flowable, Flowable> {

    /**
     * May be null, in which case handleAuthError passes every error through unchanged.
     */
    private PointerUtil authController;

    AuthRetryFunction( PointerUtil controller) {
        this.authController = controller;
    }

    @Override
    public final Flowable apply(Flowable publisher) throws Exception {
        // If no retry signal arrives within two minutes, counted from subscription and then
        // between signals, endAuthRequest takes over as the fallback publisher.
        return publisher.flatMap((Function<Throwable, Publisher>) throwable -> handleAuthError(authController,throwable))
                .timeout(2, TimeUnit.MINUTES, this::endAuthRequest);
    }

    /**
     * Tells the controller to end its request, then completes the subscriber with no items, which
     * stops any further retry.
     */
    private void endAuthRequest(Subscriber subscriber) {
        if (authController != null) {
            authController.endAuthenticationRequest();
        }
        Flowable.empty().subscribe(subscriber);
    }

    private static Publisher handleAuthError(PointerUtil controller,
                                      Throwable throwable) throws Exception {
        PointerUtil authController = controller;
        if(authController==null){
            return Flowable.error(throwable);
        }
        // Only these two exception types reach the controller. Whatever the returned publisher
        // emits causes a retry, and an error from it fails the whole sequence with that error.
        if (throwable instanceof UserNotAuthenticatedException) {
            Plop.w("Request for user authentication");
            return authController.requestUserAuthentication();
        } else if (throwable instanceof NoSecureLockScreenException) {
            Plop.w("Request for user to setup lock screen");
            return authController.requestLockScreenSetup();
        } else {
            return Flowable.error(throwable);
        }
    }
}
