/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyrobex.app.account.views.account.phone;

public final class PhoneNavigationHolder {
}
