package com.solraria.kaas.core.repository;

/**
 * How much of each HTTP exchange the REST client logs; KaasRestApi maps it onto OkHttp's levels.
 */
public enum HttpLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
