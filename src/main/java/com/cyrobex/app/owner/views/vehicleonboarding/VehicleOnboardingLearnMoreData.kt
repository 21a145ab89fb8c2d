/*
 * Holds the image resource, title and description that make up one page of the vehicle onboarding
 * learn-more pager.
 */
package com.cyrobex.app.owner.views.vehicleonboarding

data class VehicleOnboardingLearnMoreData(val imageId: Int, val title: String, val desc: String)
