package com.google.accompanist.flowlayout

import androidx.compose.ui.unit.Constraints

/**
 * Constraints that solve for either horizontal or vertical row arrangement in the same manner
 * by acting as an abstract container for min/max width/height values that can be interpreted
 * differently based on arrangement.
 *
 * @param mainAxisMin The minimum main axis constraint
 * @param mainAxisMax The maximum main axis constraint
 * @param crossAxisMin The minimum cross axis constraint
 * @param crossAxisMax The maximum cross axis constraint
 */
class OrientationIndependentConstraints(
    val mainAxisMin: Int,
    val mainAxisMax: Int,
    val crossAxisMin: Int,
    val crossAxisMax: Int
) {
    /**
     * Maps Compose constraints onto the layout axes. For example, Horizontal with width 0..100 and
     * height 0..50 gives main 0..100 and cross 0..50. Vertical swaps them.
     */
    constructor(
        c: Constraints,
        orientation: LayoutOrientation
    ) : this(
        mainAxisMin = if (orientation == LayoutOrientation.Horizontal) c.minWidth else c.minHeight,
        mainAxisMax = if (orientation == LayoutOrientation.Horizontal) c.maxWidth else c.maxHeight,
        crossAxisMin = if (orientation == LayoutOrientation.Horizontal) c.minHeight else c.minWidth,
        crossAxisMax = if (orientation == LayoutOrientation.Horizontal) c.maxHeight else c.maxWidth,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OrientationIndependentConstraints) return false
        return mainAxisMin == other.mainAxisMin &&
            mainAxisMax == other.mainAxisMax &&
            crossAxisMin == other.crossAxisMin &&
            crossAxisMax == other.crossAxisMax
    }

    /**
     * Combines the same four fields in the same order that equals compares them, so equal values
     * hash alike.
     */
    override fun hashCode(): Int =
        31 * (31 * (31 * mainAxisMin + mainAxisMax) + crossAxisMin) + crossAxisMax

    override fun toString(): String {
        return "OrientationIndependentConstraints(mainAxisMin=" +
            "$mainAxisMin, mainAxisMax=$mainAxisMax, crossAxisMin=" +
            "$crossAxisMin, crossAxisMax=$crossAxisMax)"
    }
}
