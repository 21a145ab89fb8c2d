/*
 * Declares how a connection is authenticated: authenticate emits a single AuthenticationState, of
 * which only SUCCESSFUL reports true from isSuccessful, and reset takes no arguments.
 */
package com.solraria.kaas.ble.internal.authentication;

import io.reactivex.Single;

import com.solraria.kaas.ble.KaasBleConnection;

public interface AuthenticationController
{
    enum AuthenticationState
    {
        SUCCESSFUL,
        SYNCHRONIZATION_FAILED,
        AUTHENTICATION_FAILED,
        ERROR_UNKNOWN;

        public boolean isSuccessful()
        {
            return this.equals(SUCCESSFUL);
        }
    }

    void reset();

    Single<AuthenticationState> authenticate(KaasBleConnection connection);
}
