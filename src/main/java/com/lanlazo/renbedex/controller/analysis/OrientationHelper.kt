/*
 * Converts the document's orientation flags into a rotation angle in degrees and rotates four
 * corner points by that angle within a frame of the given width and height.
 */
package com.lanlazo.renbedex.controller.analysis

/**
 * Helper functions for getting the correct orientation of document flow
 */
internal object OrientationHelper {
    /**
     * Upside down and landscape together give 270; landscape alone gives 90.
     */
    internal fun rotationAngle(isUpsideDown: Boolean, isLandscape: Boolean): Int {
        var angle = if (isUpsideDown) 180 else 0
        if (isLandscape) angle += 90
        return angle
    }

    /**
     * Both 180 and 270 count as upside down.
     */
    internal fun isUpsideDown(angle: Int): Boolean {
        return angle >= 180
    }

    internal fun rotateCorners(
        fourCorners: Array<IntArray>,
        angle: Int,
        width: Int,
        height: Int
    ): Array<IntArray> {
        // Each case overwrites entries of the passed array and returns it, so the caller's corners
        // change; other angles return it untouched.
        return when (angle) {
            90 -> {
                // Map each corner into the rotated frame
                for (i in 0..3) {
                    // With height 1000, a corner at (100, 200) becomes (800, 100).
                    fourCorners[i] =
                        intArrayOf(height - fourCorners[i][1], fourCorners[i][0])
                }
                fourCorners
            }
            180 -> {
                for (i in 0..3) {
                    fourCorners[i] = intArrayOf(
                        width - fourCorners[i][0], height -
                                fourCorners[i][1]
                    )
                }
                fourCorners
            }
            270 -> {
                for (i in 0..3) {
                    fourCorners[i] = intArrayOf(
                        fourCorners[i][1], width -
                                fourCorners[i][0]
                    )
                }
                fourCorners
            }
            else -> fourCorners
        }
    }
}
