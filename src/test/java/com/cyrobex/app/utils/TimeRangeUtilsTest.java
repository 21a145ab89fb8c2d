/*
 * Pins down the boundary rules of TimeRangeUtilsKt.overlaps and strictlyContains using whole-hour
 * times on a single day.
 */
package com.cyrobex.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.threeten.bp.LocalDateTime;

public class TimeRangeUtilsTest {

    private static LocalDateTime at(int hour) {
        return LocalDateTime.of(2021, 5, 1, hour, 0);
    }

    @Test
    public void overlapCountsTouchingRangesButNotContainedOnes() {
        // The two ranges share only the end point 11:00 and still count as overlapping, so the
        // ends are inclusive.
        assertTrue(TimeRangeUtilsKt.overlaps(at(10), at(11), at(11), at(12)));
        assertTrue(TimeRangeUtilsKt.overlaps(at(10), at(12), at(11), at(13)));
        // A gap from 11:00 to 12:00 means no overlap.
        assertFalse(TimeRangeUtilsKt.overlaps(at(10), at(11), at(12), at(13)));
        // One range strictly inside the other is left to strictlyContains.
        assertFalse(TimeRangeUtilsKt.overlaps(at(9), at(14), at(10), at(12)));
        assertTrue(TimeRangeUtilsKt.strictlyContains(at(9), at(14), at(10), at(12)));
        // A shared start at 10:00 is not strict containment.
        assertFalse(TimeRangeUtilsKt.strictlyContains(at(10), at(14), at(10), at(12)));
        // Reversing outer and inner gives false, so the first pair is the one that must contain
        // the second.
        assertFalse(TimeRangeUtilsKt.strictlyContains(at(10), at(12), at(9), at(14)));
    }
}
