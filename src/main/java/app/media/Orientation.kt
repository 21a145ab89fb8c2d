package app.media

import android.content.Context
import android.view.WindowManager

/** The display's rotation in degrees. */
@Suppress("DEPRECATION")
fun Context.rotationOf() = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation * 90

/** Whether a frame taken at this display rotation shows the document in its upright orientation. */
fun isUpright(displayRotation: Int, orientation: Int, frameRotation: Int) =
    (displayRotation + frameRotation) % 180 == orientation % 180
