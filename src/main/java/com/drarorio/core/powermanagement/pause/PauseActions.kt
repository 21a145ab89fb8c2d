package com.drarorio.core.powermanagement.pause

import com.f.core.tasks.syncer.specs.PauseSyncer
import com.bridaren.JourneyStartMode
import com.quatarel.TelematicsController
import com.drarorio.getCoreScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.PauseRepository

internal class PauseActions(
    core: TelematicsController
) : BasePauseActions(core) {

    //region Dependencies
    @Inject
    lateinit var pauseRepo: PauseRepository
    @Inject
    @Named
    lateinit var coroutineScope: CoroutineScope

    //endregion

    //region Initialisation
    init {
        // Must run before the startup reconciliation, which uses pauseRepo and coroutineScope.
        getCoreScope().inject(this)

        if (core.getContext() != null) {
            // Reconciles stored pauses with the flags. With manual false and auto true, MANUAL is
            // finished and AUTO is started. With manual true, only AUTO is finished, because
            // manual overrides auto.
            if (!manualPaused.get()) finishPause(JourneyStartMode.MANUAL)
            if (!autoPaused.get() || manualPaused.get()) finishPause(JourneyStartMode.AUTO)
            if (manualPaused.get()) autoPaused.compareAndSet(true, false)
            if (autoPaused.get() && !manualPaused.get()) startPause(JourneyStartMode.AUTO, -1L)
        }
    }
    //endregion

    //region Public Methods
    /**
     * Ends any auto pause, then starts a manual pause and syncs the paused state.
     *
     * @param duration Pause duration passed on to the pause repository
     */
    override fun startManualPause(duration: Long) {
        // Nothing happens without a battery monitor, since pause records read its level.
        if (core.getBatteryMonitor() == null) return
        // Auto pause is ended first so that only the manual pause stays active.
        if (autoPaused.get()) stopAutoPause()

        // compareAndSet ensures repeated calls start one pause and send one sync.
        if (manualPaused.compareAndSet(false, true)) {
            startPause(JourneyStartMode.MANUAL, duration)

            // upload paused status as soon as possible
            core.getSyncer().sync(
                syncerSpec = PauseSyncer(core.getPreferences()),
                forced = true
            )
        }
    }

    /**
     * Starts an auto pause unless the app is manually paused, and syncs the paused state.
     */
    override fun startAutoPause() {
        if (core.getBatteryMonitor() == null) return
        // A manual pause blocks auto pause entirely.
        if (manualPaused.get()) return
        if (autoPaused.compareAndSet(false, true)) {
            // Auto pauses have no set length, so -1L is passed as the duration.
            startPause(JourneyStartMode.AUTO, -1L)

            // upload paused status as soon as possible
            core.getSyncer().sync(
                syncerSpec = PauseSyncer(core.getPreferences()),
                forced = true
            )
        }
    }

    /**
     * Sets auto pause to false, finishes the auto pause and syncs the paused state.
     */
    override fun stopAutoPause() {
        if (core.getBatteryMonitor() == null) return
        if (autoPaused.compareAndSet(true, false)) {
            finishPause(JourneyStartMode.AUTO)

            // upload paused status as soon as possible
            core.getSyncer().sync(
                syncerSpec = PauseSyncer(core.getPreferences()),
                forced = true
            )
        }
    }

    /**
     * Sets manual pause to false, finishes the manual pause and syncs the paused state.
     */
    override fun stopManualPause() {
        if (core.getBatteryMonitor() == null) return
        if (manualPaused.compareAndSet(true, false)) {
            finishPause(JourneyStartMode.MANUAL)

            // upload paused status as soon as possible
            core.getSyncer().sync(
                syncerSpec = PauseSyncer(core.getPreferences()),
                forced = true
            )

            // update battery conservation level
            core.getBatteryConservation().updateBattery(core.getBatteryMonitor().level.toLong())
        }
    }
    //endregion

    //region Private Methods
    private fun finishPause(type: JourneyStartMode) {
        // The write runs asynchronously. Battery levels are read when the coroutine runs, not when
        // this is called.
        coroutineScope.launch {
            pauseRepo.resumePause(
                type,
                core.getBatteryMonitor().level.toDouble(),
                core.getBatteryConservation().pauseThreshold.toDouble()
            )
        }
    }

    private fun startPause(type: JourneyStartMode, duration: Long) {
        coroutineScope.launch {
            pauseRepo.startPause(
                type, duration,
                core.getBatteryMonitor().level.toDouble(),
                core.getBatteryConservation().pauseThreshold.toDouble()
            )
        }
    }
    //endregion

}
