/*
 * Draws a drawable as a divider under RecyclerView items, with optional caps above the first item
 * and below the last. getItemOffsets reserves strips the height of the drawable's intrinsic
 * height, and onDraw paints into those same strips. Both read the same startCap and endCap flags,
 * so the reserved space and the drawing stay in step.
 */
package com.cyrobex.app.account.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DrawableItemDecorator(context: Context, @DrawableRes id: Int, capMode: CapMode = CapMode.NONE) : RecyclerView.ItemDecoration() {

    enum class CapMode {
        NONE, START, END, BOTH
    }

    private val drawable = ContextCompat.getDrawable(context, id)
    /**
     * BOTH sets both flags and NONE sets neither, so CapMode maps onto two independent booleans.
     */
    private val startCap: Boolean = (capMode == CapMode.START || capMode == CapMode.BOTH)
    private val endCap: Boolean = (capMode == CapMode.END || capMode == CapMode.BOTH)
    /**
     * Reused by every onDraw call to avoid allocating a Rect per child per frame.
     */
    private val bounds = Rect()

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val above = position == 0
        val below = position == state.itemCount - 1

        // Example with an intrinsic height of 2, five items and NONE: position 0 gets top 0,
        // positions 0 to 3 get bottom 2, and position 4 gets bottom 0. With END, position 4 gets
        // bottom 2. A null drawable yields 0 through the elvis.
        val top = (if (above && startCap) drawable?.intrinsicHeight else 0) ?: 0
        val bottom = (if (below && !endCap) 0 else drawable?.intrinsicHeight) ?: 0
        outRect.set(0, top, 0, bottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // Return early if the drawable is null
        val drawable = this.drawable ?: return

        if (parent.childCount <= 0) {
            return
        }

        var left: Int
        var right: Int

        c.save()

        // With clipToPadding, the dividers span only the padded width, and the canvas is clipped
        // so nothing is painted into the padding.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        if (startCap) {
            // The start cap is drawn at the top of the first item's decorated bounds, when it is laid out.
            val first = parent.findViewHolderForAdapterPosition(0)?.itemView
            if (first != null) {
                parent.getDecoratedBoundsWithMargins(first, bounds)
                // Adds translationY so the cap follows the item while it is animated.
                val top = bounds.top + Math.round(first.translationY)
                drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
                drawable.draw(c)
            }
        }

        val last = state.itemCount - 1

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Skips the last item unless there is an end cap, matching the zero bottom offset that
            // getItemOffsets gives it.
            if (parent.getChildAdapterPosition(child) == last && !endCap) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val bottom = bounds.bottom + Math.round(child.translationY)
            // Fills the bottom strip that getItemOffsets reserved below each child.
            drawable.setBounds(left, bottom - drawable.intrinsicHeight, right, bottom)
            drawable.draw(c)
        }

        // Pairs with save() above, undoing the clipRect for later drawing on the same canvas.
        c.restore()
    }
}
