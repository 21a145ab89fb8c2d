/*
 * Declares a final class with no members; it holds no state or behaviour.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability;

public final class AvailabilityRoutes {
}
