package sync

/**
 * One kind of data that the core's Syncer brings up to date with the back end.
 */
interface SyncerSpec {
    /**
     * True while the last sync is recent enough that an unforced sync is skipped.
     */
    suspend fun isSyncDeferred(): Boolean

    suspend fun shouldSync(): Boolean

    /**
     * Runs the sync and returns how many items it changed.
     */
    suspend fun performSync(): Int

    suspend fun onSyncFinished()

    /**
     * How soon the Syncer should wake to sync this again; 0 needs no wake-up.
     */
    fun getWakeUpIntervalMillis(): Long
}
