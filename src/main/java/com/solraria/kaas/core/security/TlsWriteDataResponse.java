/*
 * Immutable result of a TLS write, holding one State given through the of factory. State covers
 * success and failures for no device, no capable device, BLE failure, timeout and unknown.
 */
package com.solraria.kaas.core.security;

public class TlsWriteDataResponse {

    private final State state;

    private TlsWriteDataResponse(State state) {
        this.state = state;
    }

    public static TlsWriteDataResponse of(State state) {
        return new TlsWriteDataResponse(state);
    }

    public State getState() {
        return state;
    }

    public enum State {
        SUCCESSFUL,
        ERROR_NO_DEVICE_CONNECTED,
        ERROR_NO_DEVICE_CAN_HANDLE_REQUEST,
        ERROR_BLE_COMMUNICATION_FAILED,
        ERROR_TIMEOUT,
        ERROR_UNKNOWN;
    }
}
