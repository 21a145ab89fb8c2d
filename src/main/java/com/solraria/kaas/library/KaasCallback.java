package com.solraria.kaas.library;

import javax.inject.Inject;

/**
 * The library's callback handle that the object graph hands to every operation.
 */
public final class KaasCallback {
    @Inject
    public KaasCallback() {
    }
}
