package com.cyrobex.app.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.cyrobex.app.R

fun MaterialCheckBox.setTintColor(
    colorId: Int
) {
    // A null theme resolves the color without theme attributes.
    buttonTintList = ColorStateList.valueOf(
        resources.getColor(colorId, null)
    )
}


/**
 * A null showProgress counts as false. While loading, the button is disabled and its icon is
 * swapped for a spinner. Otherwise iconSource is set back.
 */
fun MaterialButton.setLoading(
        showProgress: Boolean?,
        iconSource: Drawable?
) {
    var iconToSetForButton = iconSource
    isEnabled = !(showProgress ?: false)
    if (showProgress == true) {
        val progressDrawable = CircularProgressDrawable(context)
        iconToSetForButton = progressDrawable
        progressDrawable.apply {
            setStyle(0)
            setColorSchemeColors(ContextCompat.getColor(context, R.color.white))
            start()
        }
    }
    icon = iconToSetForButton
    if (icon != null) {
        // The spinner animates through invalidation, so this callback redraws the button for every
        // frame. Without it the icon would stay frozen.
        icon?.callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) {
                this@setLoading.invalidate()
            }

            override fun scheduleDrawable(
                    who: Drawable,
                    what: java.lang.Runnable,
                    `when`: Long
            ) {
            }

            override fun unscheduleDrawable(
                    who: Drawable,
                    what: java.lang.Runnable
            ) {
            }
        }
    }
}
