package app.calteza

/**
 * The duration is checked by the caller, not by isActive.
 */
internal data class UserPause(val start: Long, val duration: Long) {

	/**
	 * A new [UserPause] is considered not active (not started) if the start is <= 0.
	 */
	val isActive: Boolean
		get() = start > 0

}
