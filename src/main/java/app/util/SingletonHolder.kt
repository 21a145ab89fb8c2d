package app.util

/**
 * Lazily creates a single instance from the argument of the first [getInstance] call,
 * using double-checked locking.
 */
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private val creator: (A) -> T = creator
    @Volatile private var instance: T? = null

    /**
     * Only the first call's argument is used. Later arguments are ignored once the instance
     * exists.
     */
    fun getInstance(arg: A): T {
        val checkInstance = instance
        if (checkInstance != null) {
            return checkInstance
        }

        // Check again under the lock so creator runs only once if two threads both saw null.
        return synchronized(this) {
            val checkInstanceAgain = instance
            if (checkInstanceAgain != null) {
                checkInstanceAgain
            } else {
                val created = creator(arg)
                instance = created
                created
            }
        }
    }
}
