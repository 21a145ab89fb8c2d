/*
 * Builds image URLs from ids and wraps Navigation component calls so that IllegalArgumentException
 * is passed to handleError instead of escaping. Fragment.navigate first checks that the current
 * destination owns the action. It then chooses plain navigation, or navigation that pops the back
 * stack to a given destination.
 */
package com.cyrobex.app.utils

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.cyrobex.app.R
import com.cyrobex.app.extensions.handleError

/**
 * Returns null for a null id. Otherwise it returns the base URL resource, then the id, then
 * ".jpg"; for example, id abc gives the base followed by abc.jpg.
 */
fun Fragment.getDashboardImageUrl(dashboardImageId: String?) =
    if (dashboardImageId != null) {
        getString(R.string.dashboard_image_base_url) +
                dashboardImageId +
                ".jpg"
    } else {
        null
    }

fun Context.getDashboardImageUrl(dashboardImageId: String?) =
    if (dashboardImageId != null) {
        getString(R.string.dashboard_image_base_url) +
                dashboardImageId +
                ".jpg"
    } else {
        null
    }

fun Fragment.getCloseupImageUrl(closeupImageId: String?) =
    if (closeupImageId != null) {
        getString(R.string.condition_report_image_base_url) +
                closeupImageId +
                ".jpg"
    } else {
        null
    }

/**
 * Navigates by building and sending a deep-link PendingIntent into the main graph, not through the
 * fragment's NavController.
 */
fun Fragment.navigateToDestination(destinationID: Int, args: Bundle? = null) {
    NavDeepLinkBuilder(requireContext())
            .setGraph(R.navigation.main_navigation)
            .setDestination(destinationID)
            .setArguments(args)
            .createPendingIntent()
            .send()
}

fun Fragment.navigate(navDirections: NavDirections, id: Int = 0) {
    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
    val currentNode = navController.currentDestination

    // If there is no current destination, or it lacks this action id, nothing happens.
    currentNode?.getAction(navDirections.actionId)?.run {
        // An id of 0 means no pop-up target.
        if (id == 0) {
            navController.navigateSafely(navDirections)
        } else {
            navController.navigateWithPopUp(navDirections, id)
        }
    }
}

fun NavController.navigateSafely(id: Int) {
    try {
        navigate(id)
    } catch (e: IllegalArgumentException) {
        e.handleError()
    }
}

fun NavController.navigateSafely(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
        e.handleError()
    }
}

/**
 * Pops the back stack up to and including destination id before applying the directions.
 */
fun NavController.navigateWithPopUp(directions: NavDirections, id: Int) {
    try {
        navigate(
                directions,
                NavOptions.Builder()
                        .setPopUpTo(id, true)
                        .build()
        )
    } catch (e: IllegalArgumentException) {
        e.handleError()
    }
}
