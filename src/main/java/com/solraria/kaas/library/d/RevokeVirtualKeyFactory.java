/*
 * Static helper that builds an UpdateClientDevice operation from the given executor and callback.
 */
package com.solraria.kaas.library.d;

import com.solraria.kaas.library.KaasCallback;

import java.util.concurrent.Executor;

import dagger.internal.Factory;

public final class RevokeVirtualKeyFactory {

    public static UpdateClientDevice create(Executor scheduler, KaasCallback kaas) {
        return new UpdateClientDevice(scheduler, kaas);
    }
}
