package com.solraria.kaas.library.external;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The app's prompts for the user authentication and the lock screen that the key store needs.
 */
public interface PointerUtil {

    Flowable<Boolean> requestUserAuthentication();

    Single<Boolean> endAuthenticationRequest();

    Flowable<Boolean> requestLockScreenSetup();
}
