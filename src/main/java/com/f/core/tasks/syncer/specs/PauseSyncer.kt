/*
 * Sync spec for pauses that always reports itself enabled and runs at the syncer's default
 * interval. Its repository is injected from the core scope as soon as it is constructed.
 */
package com.f.core.tasks.syncer.specs

import app.auth.CorePreferences
import com.core.tasks.syncer.Syncer
import com.drarorio.DiScopes
import javax.inject.Inject
import repository.PauseRepository
import sync.SyncSpec

class PauseSyncer(corePrefs: CorePreferences) : SyncSpec(corePrefs) {

    @Inject
    lateinit var pauseRepo: PauseRepository

    init {
        DiScopes.coreScope.inject(this)
    }

    override val name = "pause"
    override val interval = Syncer.defaultIntervalMillis

    override suspend fun syncAll(): Int {
        var changeCount = pauseRepo.uploadPauses()

        // Downloads run only when nothing was uploaded. A negative upload count is returned
        // unchanged, with neither a notify nor a download.
        if (changeCount > 0) {
            notifySynced()
        } else if (changeCount == 0) {
            changeCount += pauseRepo.downloadPauses()
        }

        return changeCount
    }

    override suspend fun isEnabled() = true

}
