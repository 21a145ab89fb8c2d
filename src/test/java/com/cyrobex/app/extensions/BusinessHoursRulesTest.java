/*
 * Checks the business-hours rule and time formatting: isWithinRange counts 06:00 and 22:00 as
 * inside and a minute beyond either as outside.
 */
package com.cyrobex.app.extensions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.threeten.bp.LocalTime;

public class BusinessHoursRulesTest {

    @Test
    public void businessHoursIncludeOpeningAndClosing() {
        // Both bounds are inclusive, and a single minute past either one is rejected.
        assertTrue(DateTimeExtensionsKtKt.isWithinRange(LocalTime.of(6, 0)));
        assertTrue(DateTimeExtensionsKtKt.isWithinRange(LocalTime.of(22, 0)));
        assertFalse(DateTimeExtensionsKtKt.isWithinRange(LocalTime.of(5, 59)));
        assertFalse(DateTimeExtensionsKtKt.isWithinRange(LocalTime.of(22, 1)));
    }

    @Test
    public void anAfternoonTimeReadsOnTheTwelveHourClock() {
        // 14:00 must read as 02:00; only the prefix is checked, so the AM/PM marker's form is not
        // tested.
        assertTrue(DateTimeExtensionsKtKt.formatTimeWithAmPm(LocalTime.of(14, 0)).startsWith("02:00"));
    }
}
