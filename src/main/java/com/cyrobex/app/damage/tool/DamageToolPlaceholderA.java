/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.cyrobex.app.damage.tool;

public final class DamageToolPlaceholderA {}
