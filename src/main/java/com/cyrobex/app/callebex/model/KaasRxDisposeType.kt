/*
 * Enumerates twelve key-service operations, from setup and key lookup to locking and engine
 * control.
 */
package com.cyrobex.app.callebex.model

internal enum class KaasRxDisposeType {
    INIT,
    CONNECT,
    GET_KEYS,
    GET_KEY,
    SELECT_KEY,
    IS_CONNECTED,
    CLOSE_SESSION,
    CONNECTION_STATE_CHANGE,
    UNLOCK,
    LOCK,
    ENABLE_ENGINE,
    DISABLE_ENGINE,
}
