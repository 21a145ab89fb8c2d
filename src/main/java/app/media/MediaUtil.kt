package app.media

import android.content.Context

object MediaUtil {
    /** The device's current orientation, a Configuration.ORIENTATION value. */
    fun deviceOrientation(context: Context): Int = context.resources.configuration.orientation
}
