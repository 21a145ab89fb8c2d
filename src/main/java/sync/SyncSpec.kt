package sync

import app.auth.CorePreferences
import platform.Clock

/**
 * A spec that syncs at most once per interval while it is enabled; the time of its last sync is
 * kept in the core's preferences under its name.
 */
abstract class SyncSpec(private val corePrefs: CorePreferences) : SyncerSpec {
    abstract val name: String
    abstract val interval: Long

    abstract suspend fun syncAll(): Int

    abstract suspend fun isEnabled(): Boolean

    private val lastSyncKey get() = "syncspec_last_sync_$name"

    /**
     * Records that a sync found changes, so the next unforced one waits a full interval.
     */
    fun notifySynced() {
        corePrefs.preferences.edit().putLong(lastSyncKey, Clock.now()).apply()
    }

    override suspend fun isSyncDeferred(): Boolean =
        Clock.now() - corePrefs.preferences.getLong(lastSyncKey, 0L) < interval

    override suspend fun shouldSync(): Boolean = isEnabled()

    override suspend fun performSync(): Int = syncAll()

    override suspend fun onSyncFinished() {
        notifySynced()
    }

    override fun getWakeUpIntervalMillis(): Long = interval
}
