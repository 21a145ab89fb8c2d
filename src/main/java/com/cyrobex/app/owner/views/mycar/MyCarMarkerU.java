/*
 * Declares an empty final class with no declared members.
 */
package com.cyrobex.app.owner.views.mycar;

public final class MyCarMarkerU {
}
