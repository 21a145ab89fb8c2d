/*
 * Empty final class with no fields, methods or behavior.
 */
package com.cyrobex.app.bindings;

public final class BindingsInnerPlaceholder {
}
