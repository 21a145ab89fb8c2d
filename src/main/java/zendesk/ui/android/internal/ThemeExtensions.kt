/*
 * Reads a dimension in pixels from the context's styled attributes.
 */
package zendesk.ui.android.internal

import android.content.Context
import android.util.TypedValue

import androidx.annotation.Px
import androidx.annotation.StyleableRes

@Px
internal fun Context.getThemeDimensionPixelSize(@StyleableRes vararg dimensionAttr: Int): Int {
    val value = TypedValue()
    val userDimensionStyle = obtainStyledAttributes(value.data, dimensionAttr)
    // Only the first attribute is read, and it yields 0 when unset; recycle then releases the
    // TypedArray.
    val dimension = userDimensionStyle.getDimensionPixelSize(0, 0)
    userDimensionStyle.recycle()

    return dimension
}
