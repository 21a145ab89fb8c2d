/*
 * Final class with no declared members, so it holds no values and cannot be subclassed.
 */
package com.cyrobex.app.damage.tool;

public final class DamageConstants {
}
