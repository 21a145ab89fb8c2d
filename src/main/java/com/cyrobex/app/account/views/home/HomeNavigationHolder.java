/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyrobex.app.account.views.home;

public final class HomeNavigationHolder {
}
