package com.syvito.apollo

/**
 * Any flavor not listed here falls back to the dev endpoint.
 */
fun getApiUrl() = when (BuildConfig.FLAVOR) {
    "dev" -> "https://api.dev.rental.example/graphql"
    "staging" -> "https://api.staging.rental.example/graphql"
    "prod" -> "https://api.rental.example/graphql"
    else -> "https://api.dev.rental.example/graphql"
}
