package com.datasource

/**
 * Where a repository's data came from.
 */
enum class DataSource {
    UNSPECIFIED
}
