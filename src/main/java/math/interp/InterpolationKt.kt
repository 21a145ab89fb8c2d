/*
 * Linearly interpolates between two floats, or between two ints with the offset rounded; for
 * example, lerpInt(0, 10, 0.25f) gives 3.
 */
package math.interp

import kotlin.math.roundToInt

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return (1 - fraction) * start + fraction * stop;
}

fun lerpInt(start : Int, stop : Int, fraction : Float) : Int {
    return start + ((stop - start) * fraction.toDouble()).roundToInt()
}
