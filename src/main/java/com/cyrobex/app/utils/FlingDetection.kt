/*
 * Classifies a fling gesture as LEFT, RIGHT, UP, DOWN or NONE. It compares the two events'
 * displacements to pick the dominant axis, and checks only that axis's velocity against the
 * platform's scaled fling limits. A velocity outside that range gives NONE.
 */
package com.cyrobex.app.utils

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

fun getFlingDirection(context: Context, e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): FlingDirection {
    val viewConfiguration = ViewConfiguration.get(context)
    val minimumFlingVelocity = viewConfiguration.scaledMinimumFlingVelocity
    val maximumFlingVelocity = viewConfiguration.scaledMaximumFlingVelocity
    var result = FlingDirection.NONE

    val y1: Float = e1.y
    val y2: Float = e2.y
    val x1: Float = e1.x
    val x2: Float = e2.x
    val deltaY = y2 - y1
    val deltaX = x2 - x1
    val absDeltaX = abs(deltaX)
    val absDeltaY = abs(deltaY)

    // The dominant axis decides the direction; velocities outside the system fling range are ignored
    if (absDeltaX > absDeltaY) {
        // The velocity is truncated to Int so it can be compared with the integer limits; for
        // example, 1234.9 px/s becomes 1234.
        val absVelocityX = abs(velocityX).toInt()

        if (minimumFlingVelocity > absVelocityX) {
            return result
        }

        if (absVelocityX > maximumFlingVelocity) {
            return result
        }

        if (deltaX > 0) {
            result = FlingDirection.RIGHT
        } else {
            result = FlingDirection.LEFT
        }
    } else {
        // Equal displacements fall into this vertical branch, so a perfect diagonal is read as UP
        // or DOWN.
        val absVelocityY = abs(velocityY).toInt()
        if (minimumFlingVelocity > absVelocityY) {
            return result
        }
        if (absVelocityY > maximumFlingVelocity) {
            return result
        }

        // Screen y grows downward, so a positive deltaY is a downward fling.
        if (deltaY > 0) {
            result = FlingDirection.DOWN
        } else {
            result = FlingDirection.UP
        }
    }

    return result
}
