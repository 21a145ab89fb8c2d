package com.solraria.kaas.ble;

import android.content.Context;

/**
 * The Bluetooth LE client's object graph.
 */
public interface ApolloGateway {

    KaasBleClient getClient();

    /** What the graph is built from: the application's context. */
    final class Builder {
        final Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
