package app.calteza

import app.secure.PersistentCacheManager
import com.governor.LoggingType
import com.suppression.SuppressionCode
import com.quatarel.TelematicsController
import com.drarorio.core.powermanagement.pause.BasePauseActions
import json.JsonObjectWrapper
import logging.Logger2
import platform.Clock
import datetime.DateUtils

/**
 * Takes decisions on when to and not to log and upload, based on whether the user wants to temporarily stop, and
 * on the battery level and its predefined thresholds.
 *
 * The class is not immutable, hence most functions that modify the object state are synchronized.
 */
internal class BackgroundGovernor private constructor(batteryHigh: Long, batteryLow: Long, userStart: Long = 0, userDuration: Long = 0) {

	// currently a simple implementation of hysteresis between the pause and resume thresholds
	private var resumeThreshold: Long
	var pauseThreshold: Long
		private set
	private var batteryPaused: Boolean = false
	private var userPause: UserPause
	/**
	 * Starts true so that an instance not yet persisted is saved.
	 */
	private var dirty = true
	var pauseRecordActionsHandler: BasePauseActions? = null

	init {
		this.pauseThreshold = batteryLow
		// A zero resume level means unset, so resume falls back to one above pause; batteryLow 15
		// gives resumeThreshold 16.
		this.resumeThreshold = if (batteryHigh == 0L) batteryLow + 1 else batteryHigh
		this.userPause = UserPause(userStart, userDuration)
	}

	companion object {
		private const val TAG = "CalteZa"
		private const val MP_BACKGROUND_GOVERNOR_CACHED_VALUE_KEY = "com.drarorio.calteza.json"

		private fun loadStored(core: TelematicsController?): BackgroundGovernor? {
			Logger2.debug(TAG, "Trying to get stored instance")
			try {
				with(PersistentCacheManager.getInstanceFor(core)) {
					if (contains(MP_BACKGROUND_GOVERNOR_CACHED_VALUE_KEY)) {
						val ji: JsonObjectWrapper =
							JsonObjectWrapper(getString(MP_BACKGROUND_GOVERNOR_CACHED_VALUE_KEY, null))
						Logger2.debug(TAG, "Instance retrieved from JSON storage")
						// Keys must match toJson, where BatteryHigh holds resumeThreshold and
						// BatteryLow holds pauseThreshold.
						return BackgroundGovernor(ji.getLong("BatteryHigh"), ji.getLong("BatteryLow"), ji.getLong("UserPauseStart"), ji.getLong("UserPauseDuration"))
					}
				}
			} catch (ex: Throwable) {
				// Any read or parse failure, such as a missing key, yields null so getOrCreate
				// builds a fresh instance.
				Logger2.error(TAG, "persistent cache retrieval stacktrace ", ex)
			}

			return null
		}

		/**
		 * Retrieve the stored object or create one using input thresholds.
		 */
		@JvmStatic
		fun getOrCreate(batteryHigh: Long, batteryLow: Long, core: TelematicsController?): BackgroundGovernor {
			val retVal: BackgroundGovernor? = loadStored(core)
			if (retVal == null) {
				Logger2.debug(TAG, "new governor")
				// The arguments are used only when nothing is stored; stored thresholds take
				// precedence.
				return BackgroundGovernor(batteryHigh, batteryLow).also {
					Logger2.debug(TAG, "storing new governor")
					store(core, it)
				}
			} else {
				return retVal
			}
		}

		/**
		 * Persist BackgroundGovernor information (thresholds and user pause)
		 */
		@JvmStatic
		fun store(core: TelematicsController?, instance: BackgroundGovernor?) {
			// Store the governor state as a JSON string
			if (instance == null) {
				return
			} else {
				try {
					val str: String = instance.toJson()
					with(PersistentCacheManager.getInstanceFor(core)) {
						putString(MP_BACKGROUND_GOVERNOR_CACHED_VALUE_KEY, str)
					}
					Logger2.debug(TAG, "Instance saved to JSON storage")
					// Cleared only after a successful put, so a failed write stays dirty and
					// saveIfDirty retries it.
					instance.dirty = false
				} catch (ex: Throwable) {
					Logger2.error(TAG, "persistent cache storage stacktrace ", ex)
				}
			}
		}

		/**
		 * Some background governor instance state information needs persistence.
		 * If nothing has changed the persistence is unnecessary.
		 */
		@JvmStatic
		fun saveIfDirty(core: TelematicsController?, instance: BackgroundGovernor?) {
			if (instance != null && instance.dirty) {
				Logger2.debug(TAG, "saving background governor ")
				store(core, instance)
			}
		}
	}

	/**
	 * Whether to allow the request or not.
	 *
	 * @param lvl
	 * Current battery level
	 * @param requestType
	 * Logging type of request
	 * @return whether the request is allowed, plus the SuppressionCode ALLOWED or BLOCKED
	 */
	@Synchronized
	fun allowRequest(lvl: Long, requestType: LoggingType): GovernorResponse {
		// Battery state and an expired user pause are refreshed before either is read below.
		updateBattery(lvl)
		expireUserPause()
		return when (requestType) {
			LoggingType.JOURNEYLOGGING -> if (userPause.isActive || batteryPaused) {
				GovernorResponse(false, SuppressionCode.BLOCKED)
			} else {
				GovernorResponse(true, SuppressionCode.ALLOWED)
			}
			// Uploads ignore the user pause; only the battery pause blocks them.
			LoggingType.UPLOAD -> if (batteryPaused) {
				GovernorResponse(false, SuppressionCode.BLOCKED)
			} else {
				GovernorResponse(true, SuppressionCode.ALLOWED)
			}
		}
	}

	@Synchronized
	fun setThresholds(pauseTrigger: Long, resumeTrigger: Long) {
		dirty = true
		pauseThreshold = pauseTrigger
		resumeThreshold = if (resumeTrigger == 0L) pauseTrigger + 1 else resumeTrigger
	}

	/**
	 * Updates the battery state with the given level and returns whether the battery pause is on.
	 */
	@Synchronized
	fun isBatteryPaused(lvl: Long): Boolean {
		updateBattery(lvl)
		return batteryPaused
	}

	/**
	 * Switches the battery pause on or off when the level crosses the pause or resume threshold.
	 */
	fun updateBattery(lvl: Long) {
		// ignore non-positive battery levels
		if (lvl > 0) {
			// Resume is checked first, so it wins if resume is not above pause. Levels strictly
			// between the two thresholds keep the previous state: with pause 15 and resume 25, a
			// level of 20 changes nothing.
			if (lvl >= resumeThreshold) {
				batteryPaused = false
				// The handler is called on every qualifying update, not only when the state flips.
				pauseRecordActionsHandler?.stopAutoPause()
			} else if (lvl <= pauseThreshold) {
				batteryPaused = true
				pauseRecordActionsHandler?.startAutoPause()
			}
		} else {
			Logger2.debug(TAG, "Zero battery level")
		}
	}

	@Synchronized
	fun startUserPause(timeInMs: Long): GovernorResponse {
		expireUserPause()
		if (userPause.isActive) {
			return GovernorResponse(false, SuppressionCode.ALREADY_SUPPRESSED)
		} else {
			dirty = true
			userPause = UserPause(Clock.now(), timeInMs)
			pauseRecordActionsHandler?.startManualPause(timeInMs)
			return GovernorResponse(true, SuppressionCode.OK)
		}
	}

	/**
	 * Whether the user has paused the app to stop logging
	 */
	val isUserPaused: Boolean
		@Synchronized get() {
			expireUserPause()
			return userPause.isActive
		}

	/**
	 * Clear the existing user pause if it is expired.
	 */
	private fun expireUserPause() {
		if (userPause.isActive) {
			val now: Long = Clock.now()
			if (DateUtils.isExpired(userPause.start, userPause.duration, now)) {
				clearUserPause()
				// The handler is told only when the pause has actually expired.
				pauseRecordActionsHandler?.stopManualPause()
			}
		}
	}

	@Synchronized
	fun cancelUserPause(): GovernorResponse {
		// Notified even when no pause is active; the response then reports NOT_SUPPRESSED.
		pauseRecordActionsHandler?.stopManualPause()
		return clearUserPause()
	}

	private fun clearUserPause(): GovernorResponse {
		return if (!userPause.isActive) {
			GovernorResponse(false, SuppressionCode.NOT_SUPPRESSED)
		} else {
			dirty = true
			// A zero start marks the pause inactive.
			userPause = UserPause(0L, 0L)
			GovernorResponse(true, SuppressionCode.OK)
		}
	}

	private fun toJson(): String =
		JsonObjectWrapper().put("BatteryLow", pauseThreshold)
			.put("BatteryHigh", resumeThreshold)
			.put("UserPauseStart", userPause.start)
			.put("UserPauseDuration", userPause.duration)
			.toString()
}
