/*
 * An empty final class with no fields or methods, so it holds no behaviour.
 */
package com.cyrobex.app.owner.views.mycar.add.location;

public final class LocationStubThree {
}
