/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.cyrobex.app.renter.views.myrentals.extend;

public final class MyRentalsExtendHelper {
}
