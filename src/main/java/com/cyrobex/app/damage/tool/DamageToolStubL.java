package com.cyrobex.app.damage.tool;

/**
 * Declares an empty final class with no fields, methods or behavior.
 */
public final class DamageToolStubL {}
