package geometry

/** A point of a crop shape. offset gives a moved copy and leaves this point as it is. */
data class Point(val x: Float, val y: Float) {
    fun offset(dx: Float, dy: Float): Point = Point(x + dx, y + dy)
}
