/*
 * A no-argument lambda that does nothing and returns Unit.
 */
package com.cyrobex.app.account.views

val GetMeEmpty = {}
