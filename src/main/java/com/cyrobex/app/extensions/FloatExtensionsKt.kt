/*
 * Scales dp and sp to pixels with the system display metrics, converts kilometres to miles, and
 * eases one value toward another; the top-level functions repeat the same math with the value as
 * first argument.
 */
package com.cyrobex.app.extensions

import android.content.res.Resources
import kotlin.math.abs

fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
fun Float.spToPx(): Float = this * Resources.getSystem().displayMetrics.scaledDensity

fun Float.toMiles(): Float {
    return (this * 0.621371).toFloat()
}

/**
 * Each call closes 1/smoothing of the remaining gap and snaps to the target once within clamp; for
 * example, 0 toward 10 with smoothing 4 gives 2.5, then 4.375.
 */
fun Float.smoothApproach(to: Float, smoothing: Float, clamp: Float = 1f): Float {
    val diff = abs(to - this)
    return if (diff < clamp) {
        to
    } else {
        if (to > this) {
            this + diff / smoothing
        } else {
            this - diff / smoothing
        }
    }
}

/** [dpToPx] and [smoothApproach] in the form their callers use: the value as first argument. */
@JvmName("dpToPxOf")
fun dpToPx(value: Float): Float = value.dpToPx()
@JvmName("smoothApproachOf")
fun smoothApproach(from: Float, to: Float, smoothing: Float, clamp: Float = 1f): Float = from.smoothApproach(to, smoothing, clamp)
