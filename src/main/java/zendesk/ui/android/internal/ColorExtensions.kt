/*
 * Color helpers that scale a color's alpha and read a color from the current theme.
 */
package zendesk.ui.android.internal

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

import kotlin.math.roundToInt

/**
 * Scales only the alpha channel and leaves red, green and blue unchanged; for example, alpha 200
 * with factor 0.5 rounds to 100.
 */
internal fun Int.multiplyAlpha(factor: Float): Int = Color.argb(
    (Color.alpha(this) * factor).roundToInt(),
    Color.red(this),
    Color.green(this),
    Color.blue(this)
)

@ColorInt
internal fun Context.resolveThemeColor(@AttrRes colorAttr: Int): Int {
    val typedValue = TypedValue()
    this.theme.resolveAttribute(colorAttr, typedValue, true)
    return typedValue.data
}
