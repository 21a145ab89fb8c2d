/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.cyrobex.app.damage.review;

public final class DamageReviewStub {}
