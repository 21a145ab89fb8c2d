package com.syvito.apollo

/** The setting that points a run at another server, such as a local one. */
const val API_URL_PROPERTY = "cyrobex.apiUrl"

/**
 * Any flavor not listed here falls back to the dev endpoint. The setting, when given, comes first.
 */
fun getApiUrl() = System.getProperty(API_URL_PROPERTY) ?: when (BuildConfig.FLAVOR) {
    "dev" -> "https://api.dev.rental.example/graphql"
    "staging" -> "https://api.staging.rental.example/graphql"
    "prod" -> "https://api.rental.example/graphql"
    else -> "https://api.dev.rental.example/graphql"
}
