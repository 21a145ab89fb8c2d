/*
 * Moves a rectangle in place toward a target by one smoothing step per call.
 */
package com.cyrobex.app.extensions

import android.graphics.RectF

/**
 * Each of the four edges goes through smoothApproach toward the matching target edge with the same
 * smoothing factor.
 */
fun RectF.smoothTowards(
    target: RectF,
    smoothing: Float
) {
    left = left.smoothApproach(
        to = target.left,
        smoothing = smoothing
    )
    top = top.smoothApproach(
        to = target.top,
        smoothing = smoothing
    )
    right = right.smoothApproach(
        to = target.right,
        smoothing = smoothing
    )
    bottom = bottom.smoothApproach(
        to = target.bottom,
        smoothing = smoothing
    )
}
