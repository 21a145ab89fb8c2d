package api

/**
 * The repositories' metadata: when each cache was last synced, kept apart from the cached data.
 */
interface Session {
    fun putLong(key: String, value: Long)

    fun getLong(key: String, defValue: Long): Long

    fun clear()
}
