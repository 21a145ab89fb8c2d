/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyrobex.app.owner.views.mycar.edit.location;

public final class MyCarLocationPlaceholder {
}
