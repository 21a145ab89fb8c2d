package media

import android.content.Context
import app.media.rotationOf

object DisplayUtils {
    /** The display's rotation in degrees, as the texture drawer takes it. */
    fun getDisplayRotation(context: Context): Float = context.rotationOf().toFloat()
}
