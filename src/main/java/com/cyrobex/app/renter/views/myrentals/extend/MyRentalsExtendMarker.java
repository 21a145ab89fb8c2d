/*
 * Declares an empty final class; it holds no state or behavior.
 */
package com.cyrobex.app.renter.views.myrentals.extend;

public final class MyRentalsExtendMarker {
}
