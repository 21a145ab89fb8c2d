/*
 * Logs app events to Firebase Analytics and, for a fixed set of event names, to Facebook through
 * App.appEventsLogger. Two private maps from app event name to FacebookEvent decide which names
 * are forwarded and under which Facebook name: logFacebookEvent uses pageEvents and
 * logPurchaseEvent uses vehicleActionEvents. logSearch and logAlert build bundles and pass them to
 * logFacebookEvent. buildAnalyticsBundle turns a booking into item parameters, and logScreenView
 * sets the current Firebase screen.
 */
package com.cyrobex.app.extensions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics.Event
import com.google.firebase.analytics.FirebaseAnalytics.Param
import app.analytics.EventParams as ParametersBuilder
import app.analytics.analytics
import com.google.firebase.ktx.Firebase
import com.cyrobex.app.App
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingResultHolder
import com.cyrobex.app.utils.ifBothNonNull
import java.math.BigDecimal
import java.util.Currency

/**
 * Keys are app event names; search entries repeat their key as searchString, and only
 * ks_RB_search_cars uses "fb_mobile_search" instead of "track".
 */
private val pageEvents = hashMapOf(
    "ks_home_page_signup_owner" to FacebookEvent(
        "track",
        FacebookEventParam(
            "Lead"
        )
    ),
    "ks_VO_signup" to FacebookEvent(
        "track",
        FacebookEventParam(
            "Lead"
        )
    ),
    "ks_VO_onboarded_demo" to FacebookEvent(
        "track",
        FacebookEventParam(
            "Schedule"
        )
    ),
    "ks_RB_signup" to FacebookEvent(
        "track",
        FacebookEventParam(
            "CompleteRegistration"
        )
    ),
    "ks_home_page_signup" to FacebookEvent(
        "track",
        FacebookEventParam(
            "CompleteRegistration"
        )
    ),
    "ks_home_page_signup_renter" to FacebookEvent(
        "track",
        FacebookEventParam(
            "CompleteRegistration"
        )
    ),
    "ks_home_page_signup_both" to FacebookEvent(
        "track",
        FacebookEventParam(
            "CompleteRegistration"
        )
    ),
    "ks_RB_search_cars" to FacebookEvent(
        "fb_mobile_search",
        FacebookEventParam(
            "Search",
            "ks_RB_search_cars"
        )
    ),
    "ks_RB_search_cars_homepage" to FacebookEvent(
        "track",
        FacebookEventParam(
            "Search",
            "ks_RB_search_cars_homepage"
        )
    ),
    "ks_RB_search_cars_fromresults" to FacebookEvent(
        "track",
        FacebookEventParam(
            "Search",
            "ks_RB_search_cars_fromresults"
        )
    ),
    "ks_RB_location_not_in_area" to FacebookEvent(
        "track",
        FacebookEventParam(
            "Search",
            "ks_RB_location_not_in_area"
        )
    ),
    "ks_RB_location_no_vehicles_available" to FacebookEvent(
        "track",
        FacebookEventParam(
            "Search",
            "ks_RB_location_no_vehicles_available"
        )
    )
)
/**
 * These entries have no parameters; logPurchaseEvent forwards the caller's bundle unchanged.
 */
private val vehicleActionEvents = hashMapOf(
    "ks_RB_view_vehicle" to FacebookEvent("fb_mobile_content_view"),
    "ks_RB_book_vehicle" to FacebookEvent("fb_mobile_add_to_cart"),
    "ks_RB_checkout" to FacebookEvent("fb_mobile_initiated_checkout")
)

fun buildAnalyticsBundle(rentalBooking: RentalBookingResultHolder): Bundle {
    // A null vehicle, make or model is interpolated as "null"; make "Ford" and model "Focus" give
    // "Ford Focus", and an owner named X gives the item name "X's Ford Focus".
    val model = "${rentalBooking.vehicle?.make} ${rentalBooking.vehicle?.model}"
    return Bundle().apply {
        putString(Param.ITEM_ID, rentalBooking.vehicle?.id)
        putString(
            Param.ITEM_NAME,
            "${rentalBooking.vehicle?.owner?.firstName}'s " + model
        )
        putString(Param.ITEM_CATEGORY, rentalBooking.vehicle?.location?.fragments?.vehicleLocationFragment?.postCode)
        putString(Param.ITEM_VARIANT, model)
        // This chain has no safe calls, so the booking must carry a current price.
        putDouble("price", rentalBooking.price.currentPrice.fragments.priceFragment.amount)
    }
}

fun logAnalyticsEvent(event: String, callback: ParametersBuilder.() -> Unit = {}) {
    val analytics = Firebase.analytics
    // The callback fills a fresh builder, and its bundle is logged; the default empty callback
    // logs the event with whatever getBundle returns for no parameters.
    val bundle = ParametersBuilder().apply(callback).getBundle()
    analytics.logEvent(event, bundle)
}

fun logFacebookEvent(event: String, data: Bundle? = null) {
    // Every event goes to Firebase first, whether or not it is in pageEvents; nothing is logged
    // while App.firebaseAnalytics is null.
    App.firebaseAnalytics?.logEvent(event, data)
    val pageEvent = pageEvents[event]

    pageEvent?.let { it: FacebookEvent ->
        val facebookEventData = bundleOf("description" to it.parameters?.description)

        it.parameters?.searchString?.let { it1 ->
            facebookEventData.putString("searchString", it1)
        }

        App.appEventsLogger?.logEvent(it.eventName, facebookEventData)
    }
}

fun logPurchaseEvent(
    event: String,
    bundle: Bundle? = null,
    purchaseAmount: BigDecimal? = null,
    currency: Currency? = null
) {
    // ks_RB_purchase goes only to logPurchase, with amount, currency and bundle handed on through
    // ifBothNonNull; it is not sent to Firebase here.
    if (event == "ks_RB_purchase") {
        ifBothNonNull(purchaseAmount, currency) { amount, curr ->
            App.appEventsLogger?.logPurchase(amount, curr, bundle)
        }
    } else {
        // Other names are forwarded only if vehicleActionEvents has them; any other name logs
        // nothing.
        vehicleActionEvents[event]?.let {
            App.appEventsLogger?.logEvent(it.eventName, bundle)
        }
    }
}

fun logSearch(name: String, startDate: String, endDate: String) {
    // Event.SEARCH ("search") is not a key of pageEvents, so this reaches Firebase only.
    logFacebookEvent(Event.SEARCH, Bundle().apply {
        putString(Param.SEARCH_TERM, name)
        putString(Param.START_DATE, startDate)
        putString(Param.END_DATE, endDate)
    })
}

fun logAlert(text: String, type: String) {
    // "alerts" is not in pageEvents either, so it is logged to Firebase only.
    logFacebookEvent("alerts", Bundle().apply {
        putString("message", text)
        putString("type", type)
    })
}

fun Fragment.logScreenView(fragmentName: String) {
    // requireActivity throws if the fragment is not attached to an activity.
    App.firebaseAnalytics?.setCurrentScreen(
        requireActivity(),
        fragmentName,
        null
    )
}

/** The form that screens and dialogs call: logScreenView(this, "Screen name"). */
@JvmName("logScreenViewOf")
fun logScreenView(fragment: Fragment, fragmentName: String) = fragment.logScreenView(fragmentName)
