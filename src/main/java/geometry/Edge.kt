package geometry

/** One edge of a crop shape, from start to end. */
data class Edge(val start: Point, val end: Point)
