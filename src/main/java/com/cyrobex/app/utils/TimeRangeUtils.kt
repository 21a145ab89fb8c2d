/*
 * Tests whether two date-time ranges intersect, counting shared endpoints, yet reports no overlap
 * when either range strictly encloses the other.
 */
package com.cyrobex.app.utils

import org.threeten.bp.LocalDateTime

fun overlaps(startA: LocalDateTime, endA: LocalDateTime, startB: LocalDateTime, endB: LocalDateTime): Boolean {
    return startA.compareTo(endB) <= 0 && endA.compareTo(startB) >= 0 &&
            // exclude cases where one fully contains the other
            !(strictlyContains(startA, endA, startB, endB) ||
                    strictlyContains(startB, endB, startA, endA))
}

fun strictlyContains(startA: LocalDateTime, endA: LocalDateTime, startB: LocalDateTime, endB: LocalDateTime): Boolean {
    // Equal starts or ends never count as containment, so identical ranges overlap.
    return startA.isBefore(startB) && endA.isAfter(endB)
}
