package sync

import app.auth.CorePreferences

/**
 * A spec that keeps its own timer: it syncs when the timer says a sync is due.
 */
abstract class BaseSyncer(protected val corePrefs: CorePreferences) : SyncerSpec {
    abstract val tag: String

    abstract fun getMillisUntilNextSync(): Long

    abstract suspend fun isSyncDue(): Boolean

    abstract suspend fun syncAll2(): Int

    override suspend fun isSyncDeferred(): Boolean = !isSyncDue()

    override suspend fun shouldSync(): Boolean = true

    override suspend fun performSync(): Int = syncAll2()

    override suspend fun onSyncFinished() {
    }

    override fun getWakeUpIntervalMillis(): Long = getMillisUntilNextSync()
}
