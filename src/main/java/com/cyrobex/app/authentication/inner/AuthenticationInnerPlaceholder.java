/*
 * Empty final class with no fields, methods or behavior.
 */
package com.cyrobex.app.authentication.inner;

public final class AuthenticationInnerPlaceholder {
}
