/*
 * Empty final class declaring no fields, constructors or methods.
 */
package com.cyrobex.app.damage.tool;

public final class DamageToolPlaceholderC {}
