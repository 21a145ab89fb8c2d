package com.solraria.kaas.ble.internal.authentication;

import io.reactivex.Single;

import com.solraria.kaas.ble.KaasBleConnection;

/**
 * A stub implementation of the authentication controller that always returns SUCCESSFUL
 */
public class StubAuthenticationController implements AuthenticationController
{
    /**
     * Holds no state, so there is nothing to reset.
     */
    @Override
    public void reset()
    {

    }

    /**
     * The connection is never read; every call reports success.
     */
    @Override
    public Single<AuthenticationState> authenticate(KaasBleConnection connection)
    {
        return Single.just(AuthenticationState.SUCCESSFUL);
    }
}
