package com.solraria.kaas.ble.internal.authentication;

import aq.v_2;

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
    public v_2<AuthenticationState> authenticate(KaasBleConnection connection)
    {
        return v_2.C(AuthenticationState.SUCCESSFUL);
    }
}
