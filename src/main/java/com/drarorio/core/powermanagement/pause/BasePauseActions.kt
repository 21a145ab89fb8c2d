package com.drarorio.core.powermanagement.pause

import com.quatarel.TelematicsController
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Both flags start from values read from the context, or false when there is none. Subclasses
 * change them with compareAndSet.
 */
abstract class BasePauseActions(
    protected val core: TelematicsController
) {

    //region Properties
    /** Whether user has manually paused app. */
    val manualPaused: AtomicBoolean =
        if (core.getContext() != null) AtomicBoolean(core.getContext().isUserPausedNow()) else AtomicBoolean(false)

    /** Whether app is automatically paused. */
    val autoPaused: AtomicBoolean =
        if (core.getContext() != null) AtomicBoolean(core.getBatteryConservation()?.isBatteryPaused(0) ?: false) else AtomicBoolean(false)
    //endregion

    //region Public Methods
    abstract fun startManualPause(duration: Long)

    abstract fun stopManualPause()

    abstract fun startAutoPause()

    abstract fun stopAutoPause()
    //endregion

}
