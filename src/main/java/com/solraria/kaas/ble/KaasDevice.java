package com.solraria.kaas.ble;

import io.reactivex.Flowable;

/**
 * A car module that the Bluetooth LE client knows by its advertised name.
 */
public interface KaasDevice {

    /** The kinds of module, told apart by the services they offer. */
    enum Type {
        Rabbit,
        RemoteCloudKeyGenTwo
    }

    void disconnect();

    KaasBleConnection.BleConnectionState getConnectionState();

    /** Later changes of the connection state, without the current one. */
    Flowable<KaasBleConnection.BleConnectionState> observeConnectionState();

    /** Connects and authenticates; the link stays up while the stream is subscribed. */
    Flowable<KaasBleConnection> connect(AuthConfig config);

    /** The authenticated link, or null when there is none. */
    KaasBleConnection getConnection();
}
