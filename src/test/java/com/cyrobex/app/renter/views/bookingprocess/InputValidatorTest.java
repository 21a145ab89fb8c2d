/*
 * Checks that InputValidator accepts an empty or null field and whole postcodes in upper or lower
 * case, but rejects digits only and a postcode with other words before it.
 */
package com.cyrobex.app.renter.views.bookingprocess;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InputValidatorTest {

    @Test
    public void aPostcodeMustMatchWholeUnlessTheFieldIsEmpty() {
        InputValidator validator = new InputValidator();
        assertTrue(validator.apply(""));
        assertTrue(validator.apply(null));
        assertTrue(validator.apply("SW1A 1AA"));
        assertTrue(validator.apply("bs1 4dj"));
        assertFalse(validator.apply("12345"));
        assertFalse(validator.apply("street SW1A 1AA"));
    }
}
