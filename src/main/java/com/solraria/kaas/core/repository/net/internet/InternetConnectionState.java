package com.solraria.kaas.core.repository.net.internet;

/**
 * The last known reachability of the back end: UNKNOWN until a response or a probe tells.
 */
public enum InternetConnectionState {
    UNKNOWN,
    CONNECTED,
    DISCONNECTED
}
