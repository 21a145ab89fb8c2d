package com.solraria.kaas.ble.internal.connection.rabbit.transfer;

/**
 * The kind of a file transfer request.
 */
public enum Method {
    GET,
    POST,
    DELETE
}
