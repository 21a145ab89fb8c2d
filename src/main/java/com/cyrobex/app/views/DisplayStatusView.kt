/*
 * Base TextView for status labels, styled by default with R.style.StatusView. setType maps each
 * Type value to its matching status drawable and sets it as the background. In the layout editor
 * it shows a GREEN sample.
 */
package com.cyrobex.app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyrobex.app.R

abstract class DisplayStatusView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : TextView(context, attributeSet, 0, R.style.StatusView) {

    init {
        if (isInEditMode) {
            setType(Type.GREEN)
            text = "SAMPLE"
        }
    }

    enum class Type {
        GREEN,
        DARK_GREEN,
        PLATINUM,
        GREY,
        PURPLE,
        ORANGE,
        RED
    }

    private fun setBackground(type: Type) {
        val background = when (type) {
            Type.GREEN -> R.drawable.status_green
            Type.DARK_GREEN -> R.drawable.status_dark_green
            Type.PLATINUM -> R.drawable.status_platinum
            Type.ORANGE -> R.drawable.status_orange
            Type.RED -> R.drawable.status_red
            Type.PURPLE -> R.drawable.status_purple
            Type.GREY -> R.drawable.status_grey
        }
        // Resolves to View.setBackground(Drawable), not this private overload, because the
        // argument is a Drawable.
        setBackground(ContextCompat.getDrawable(context, background))
    }

    fun setType(type: Type) {
        setBackground(type)
    }
}
