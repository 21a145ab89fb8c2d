package startup

import android.content.Context

/**
 * A step that the SDK runs once when its service starts.
 */
interface Initializer {
    fun initialize(context: Context)
}
