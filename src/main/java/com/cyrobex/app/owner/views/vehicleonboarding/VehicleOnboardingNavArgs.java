/*
 * Empty final class with no members; it holds no navigation arguments.
 */
package com.cyrobex.app.owner.views.vehicleonboarding;

public final class VehicleOnboardingNavArgs {
}
