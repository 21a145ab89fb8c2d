/*
 * Supplies a shared calendar callback that does nothing and returns Unit when invoked.
 */
package com.cyrobex.app.renter.views.bookingprocess

val addToCalendarNoOp: () -> Unit = {}
