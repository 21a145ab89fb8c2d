/*
 * Models a four-cornered shape by its corners and offers edge listing, point and rectangle
 * containment, translation and a center. Containment compares triangle areas against the shape's
 * area within a fixed tolerance.
 */
package com.fenrozo.android.krop.util

import geometry.Edge
import geometry.Point
import kotlin.math.abs

data class KRect(val leftTop: Point, val rightTop: Point, val rightBottom: Point, val leftBottom: Point) {
    /**
     * Builds a new list of edges on each access, going leftTop, rightTop, rightBottom, leftBottom
     * and back to leftTop.
     */
    val edges: List<Edge>
        get() {
            return listOf(
                    Edge(
                            leftTop,
                            rightTop
                    ),
                    Edge(
                            rightTop,
                            rightBottom
                    ),
                    Edge(
                            rightBottom,
                            leftBottom
                    ),
                    Edge(
                            leftBottom,
                            leftTop
                    )
            )
        }

    // The point is inside when the four triangles it forms with the edges add up to the rectangle's area.
    operator fun contains(point: Point): Boolean {
        // Gives half the absolute cross product of p1→p2 and p1→p3, which is the triangle's area.
        val triangleArea = { p1: Point, p2: Point, p3: Point ->
            Math.abs(
                    (p2.x - p1.x) * (p3.y - p1.y) -
                            (p3.x - p1.x) * (p2.y - p1.y)
            ) / 2
        }
        val a = leftTop
        val b = rightTop
        val c = leftBottom
        // Twice triangle abc equals the whole area only when the shape is a parallelogram.
        val rectArea = triangleArea(a, b, c) * 2
        val ptArea = triangleArea(a, b, point) + triangleArea(a, c, point) + triangleArea(c, rightBottom, point) + triangleArea(b, rightBottom, point)
        // Example: for corners (0,0), (10,0), (10,10) and (0,10), point (5,5) gives four areas of
        // 25 that sum to 100 and is inside. Point (15,5) gives 25+75+25+25=150 and is outside.
        return abs(rectArea - ptArea) < 10
    }

    operator fun contains(rect: KRect): Boolean {
        // True only when all four corners of rect lie within this shape.
        return contains(rect.leftTop) && contains(rect.rightTop) && contains(rect.leftBottom) && contains(rect.rightBottom)
    }

    fun translate(dx: Float, dy: Float): KRect {
        return KRect(
                leftTop.offset(dx, dy),
                rightTop.offset(dx, dy),
                rightBottom.offset(dx, dy),
                leftBottom.offset(dx, dy)
        )
    }

    fun center(): Point {
        // Midpoint of the rightTop to leftBottom diagonal.
        return Point(
                x = (rightTop.x + leftBottom.x) / 2,
                y = (rightTop.y + leftBottom.y) / 2
        )
    }

    fun corners(): List<Point> = listOf(leftTop, rightTop, rightBottom, leftBottom)
}
