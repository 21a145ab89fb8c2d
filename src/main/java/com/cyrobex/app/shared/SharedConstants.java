/*
 * Declares an empty final class with no constants or members.
 */
package com.cyrobex.app.shared;

public final class SharedConstants {
}
