/*
 * Gathers app-wide extension and helper functions: face-capture feedback styling, tab fonts,
 * clickable HTML text, Custom Tabs, snackbars, error reporting, map previews and the telematics
 * SDK lifecycle. The SDK helpers share the single flowMutex, which startFlow holds for the length
 * of one asynchronous startup. On success, that startup calls stopFlowTracking. startFlowTracking,
 * flowServiceLogin and flowServiceLogout each check SdkApi.isServiceReady first and log a failure
 * instead of calling the SDK when it is false. Other errors go to handleError, which prints the
 * trace and sends everything except cancellations to Sentry; the SDK helpers report FloException
 * to Sentry and ErrorReporter themselves.
 */
package com.cyrobex.app.extensions

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.location.LocationManagerCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.GetCreditsQuery
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery
import com.syvito.apollo.type.DamageType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.cyrobex.app.R
import com.cyrobex.app.bindings.setLinksClickable
import com.cyrobex.app.utils.CancelAction
import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction
import com.drarorio.sdk.exceptions.FloException
import io.sentry.Sentry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.threeten.bp.LocalDateTime
import app.map.marker.PriceMarkerIcons
import app.rental.ActualReturnLocation
import app.rental.VehicleLocationFragment
import app.sdk.SdkApi
import app.sdk.TelematicsApi
import app.sdk.UserApi
import app.ui.SnackbarHelper
import logging.ErrorReporter
import callbacks.VoidCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

/**
 * Lets only one SDK startup run at a time. startFlow takes it with tryLock, and whichever of the
 * startup callbacks or the catch block ends the attempt releases it.
 */
val flowMutex = Mutex()

/**
 * Only HOLD_STILL and PRESS_MANUAL_BUTTON get the green tint; every other action, null included,
 * gets the error colour. A null theme resolves the colour without theme attributes.
 */
fun View.tintBackgroundByFeedback(userAction: UserAction?) {
    backgroundTintList =
        resources.getColorStateList(
            if (userAction == UserAction.Face.HOLD_STILL ||
                userAction == UserAction.Face.PRESS_MANUAL_BUTTON
            ) {
                R.color.primary_green
            } else {
                R.color.secondary_error
            },
            null
        )
}

/**
 * Each known face action maps to a prompt string. Any other value, including null, hides the view
 * so that no earlier prompt stays visible.
 */
fun TextView.setFaceFeedbackText(userAction: UserAction?) {
    when (userAction) {
        UserAction.Face.HOLD_STILL -> R.string.face_hold_still
        UserAction.Face.TOO_CLOSE -> R.string.face_too_close
        UserAction.Face.TOO_FAR -> R.string.face_too_far
        UserAction.Face.MULTIPLE_FACES -> R.string.face_multiple_faces
        UserAction.Face.NOT_FOUND -> R.string.face_not_found
        UserAction.Face.OPEN_EYES -> R.string.face_open_eyes
        UserAction.Face.SMILE -> R.string.face_smile
        UserAction.Face.STOP_SMILE -> R.string.face_stop_smile
        UserAction.Face.STRAIGHTEN -> R.string.face_straighten
        UserAction.Face.PRESS_MANUAL_BUTTON -> R.string.face_press_button
        else -> null
    }.let {
        if (it != null) {
            visibility = View.VISIBLE
            text = resources.getString(it)
        } else {
            visibility = View.GONE
        }
    }
}

fun Activity.addNavListener(listener: NavController.OnDestinationChangedListener) {
    findNavController(R.id.navHost).addOnDestinationChangedListener(listener)
}

/**
 * Selected tabs get the bold title style and unselected ones the regular body style. It finds a
 * tab's TextViews by matching the tab's text, so a tab whose label differs from its text gets no
 * styling.
 */
fun TabLayout.styleTabTextFonts() {
    addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabViewChildForUnselected: ArrayList<View> = arrayListOf()
                tab?.view?.findViewsWithText(
                    tabViewChildForUnselected,
                    tab.text,
                    View.FIND_VIEWS_WITH_TEXT
                )
                for (view in tabViewChildForUnselected) {
                    (view as? TextView)?.setTextAppearance(R.style.Typography_Regular_Body_Small)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabViewChildForSelected: ArrayList<View> = arrayListOf()
                tab?.view?.findViewsWithText(
                    tabViewChildForSelected,
                    tab.text,
                    View.FIND_VIEWS_WITH_TEXT
                )
                for (view in tabViewChildForSelected) {
                    (view as? TextView)?.setTextAppearance(R.style.Typography_Bold_Title_Small)
                }
            }
        }
    )
    // The listener reacts only to later selection changes, so the tab at index 0 is given the bold
    // style here directly.
    val child: ArrayList<View> = arrayListOf()
    getTabAt(0)?.view?.findViewsWithText(child, getTabAt(0)?.text, View.FIND_VIEWS_WITH_TEXT)
    for (view in child) {
        (view as? TextView)?.setTextAppearance(R.style.Typography_Bold_Title_Small)
    }
}

/**
 * Returns null for anonymous classes, whose Kotlin simpleName is null.
 */
fun Any.getSimpleClassName() = this::class.simpleName

fun getCalendar(): Calendar = Calendar.getInstance()

/**
 * True when the current time is already past validUntil, otherwise false. It is null when the
 * credit or its validUntil is null, so callers must handle a third, unknown result.
 */
fun GetCreditsQuery.Credit?.isBeforeNow(): Boolean? =
    this?.validUntil()?.let { LocalDateTime.now().isAfter(it) }

/**
 * CHIP, SCRATCH, DENT and CRACK get their own labels; any other type, and null, fall back to the
 * generic label.
 */
fun DamageType?.toDamageTypeText(): Int = when (this) {
    DamageType.CHIP -> R.string.damage_type_chip
    DamageType.SCRATCH -> R.string.damage_type_scratch
    DamageType.DENT -> R.string.damage_type_dent
    DamageType.CRACK -> R.string.damage_type_crack
    else -> R.string.damage_type_other
}

/**
 * Renders allText as HTML, then attaches clickableSpan to the first occurrence only of
 * spannableText. The search runs on the rendered text, so spannableText must match it without
 * tags. If it is absent, the text is still set, just without a span. Exceptions go to handleError
 * rather than being thrown.
 */
fun TextView.setClickableText(
    allText: String,
    spannableText: String,
    clickableSpan: ClickableSpan? = null,
    @ColorInt linkColor: Int? = null
) {
    try {
        val spanText = SpannableString(HtmlCompat.fromHtml(allText, HtmlCompat.FROM_HTML_MODE_LEGACY))
        if (spanText.contains(spannableText) &&
            spanText.indexOf(spannableText) != -1
        ) {
            // Example: rendered "Accept the Terms" with spannableText "Terms" gives a span from 11
            // to 16. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spanText.setSpan(
                clickableSpan,
                spanText.indexOf(spannableText),
                spanText.indexOf(spannableText) + spannableText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = spanText
        setLinksClickable(true)
        // A null linkColor falls back to the blue link colour.
        setLinkTextColor(linkColor ?: resources.getColor(R.color.secondary_link_blue))
    } catch (e: Exception) {
        e.handleError()
    }
}

/**
 * Opens webUrl in a Custom Tab with a black toolbar, a visible title and URL bar, and slide
 * animations. requireContext and requireActivity throw if the fragment is not attached, so call it
 * only while the fragment is added.
 */
fun Fragment.openCustomTab(webUrl: String) {
    val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(resources.getColor(R.color.primary_black))
                .build()
        )
        .setShowTitle(true)
        .setShareState(CustomTabsIntent.SHARE_STATE_DEFAULT)
        .setUrlBarHidingEnabled(false)
        .setStartAnimations(requireContext(), R.anim.slide_up, R.anim.slide_out_bottom)
        .setExitAnimations(requireContext(), R.anim.slide_in_bottom, R.anim.slide_down)
    val customTabsIntent = builder.build()
    val url: Uri = Uri.parse(webUrl)
    customTabsIntent.launchUrl(requireActivity(), url)
}

/**
 * Builds the snackbar through SnackbarHelper, shows it if showNow is set, and always logs its text
 * with logAlert. The label is "fail" only when color equals the R.color.watermelon resource id, so
 * callers must pass that id to get it. The snackbar is returned so that a caller passing showNow
 * false can show it later.
 */
fun createSnackbar(
    view: View,
    text: String,
    length: Int,
    color: Int,
    textColor: Int,
    showNow: Boolean = true,
    withCloseButton: Boolean = false
): Snackbar {
    val snackbar =
        SnackbarHelper.makeCloseSnackbar(
            view,
            text,
            length,
            color,
            textColor,
            withCloseButton
        )
    if (showNow) snackbar.show()
    logAlert(
        text,
        if (color == R.color.watermelon) {
            "fail"
        } else {
            "success"
        }
    )
    return snackbar
}

/**
 * Runs block on the IO dispatcher in GlobalScope, so the job follows no lifecycle and runs until
 * it finishes or the returned Job is cancelled. Only ApolloException is caught and passed to
 * handleError; other exceptions propagate out of the coroutine.
 */
fun runCoroutineThread(block: suspend CoroutineScope.() -> Unit): Job {
    return GlobalScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: ApolloException) {
            e.handleError()
        }
    }
}

/**
 * Always prints the stack trace. Cancellation exceptions, which kotlinx.coroutines aliases to this
 * java.util.concurrent type on the JVM and throws for normal job cancellation, are not sent to
 * Sentry.
 */
fun Throwable.handleError() {
    printStackTrace()
    if (this is CancellationException) return else Sentry.captureException(this)
}

/** [handleError] in the form its callers use: the throwable as argument. */
@JvmName("handleErrorOf")
fun handleError(e: Throwable) = e.handleError()

/**
 * Does nothing if a startup already holds flowMutex: tryLock does not suspend, so a second call
 * returns at once. The lock is released by the error callback, the success callback, or the catch
 * of a synchronous FloException. The isLocked checks keep unlock from throwing if the lock was
 * already released.
 */
fun Activity.startFlow() {
    if (flowMutex.tryLock()) {
        ErrorReporter.logMessage { "FloSdkApi version ${SdkApi.getVersion()}" }
        try {
            SdkApi.startup(
                "FLO_SDK_KEY_PLACEHOLDER",
                this,
                object : VoidCallback {
                    override fun onError(code: FloException) {
                        ErrorReporter.logException(code) { "FloSdkApi Startup onFailure" }
                        Sentry.captureException(code)
                        if (flowMutex.isLocked) flowMutex.unlock()
                    }

                    override fun onSuccess() {
                        ErrorReporter.logMessage { "FloSdkApi Startup Success" }
                        // Once the SDK is up, any telematics session still running is stopped.
                        stopFlowTracking()
                        if (flowMutex.isLocked) flowMutex.unlock()
                    }
                }
            )
        } catch (e: FloException) {
            Sentry.captureException(e)
            ErrorReporter.logException(e) { "FloSdkApi Startup exception" }
            if (flowMutex.isLocked) flowMutex.unlock()
        }
    }
}

/**
 * Starts telematics for vehicleId only when the service is ready, the id is non-empty and no
 * session is active, so repeated calls never restart a running session. A service that is not
 * ready, or an empty id, is logged as a failure and not retried.
 */
fun startFlowTracking(vehicleId: String) {
    if (SdkApi.isServiceReady() && (vehicleId.isNotEmpty())) {
        try {
            if (!TelematicsApi.getTelematicsContext().isActive()) {
                TelematicsApi.startTelematics(vehicleId)
                ErrorReporter.logMessage { "FloSdkApi startTelematics called" }
            }
        } catch (e: FloException) {
            Sentry.captureException(e)
            ErrorReporter.logException(e) { "FloSdkApi startFlowTracking Exception" }
        }
    } else {
        ErrorReporter.logFailure { "FloSdkApi Failed to start flow" }
    }
}

/**
 * Any exception, including one from isServiceReady, is kept from reaching the caller by the outer
 * catch. A FloException from the inner calls is logged to ErrorReporter only, not to Sentry.
 */
fun stopFlowTracking() {
    try {
        if (SdkApi.isServiceReady()) {
            try {
                // Comparing with == true treats a null context as no active session.
                if (TelematicsApi.getTelematicsContext()?.isActive() == true) {
                    TelematicsApi.stopTelematics()
                    ErrorReporter.logMessage { "FloSdkApi stopTelematics called" }
                } else {
                    ErrorReporter.logMessage { "FloSdkApi stopTelematics no active telematic" }
                }
            } catch (e: FloException) {
                ErrorReporter.logException(e) { "FloSdkApi stopFlowTracking Exception" }
            }
        } else {
            ErrorReporter.logFailure { "FloSdkApi Failed to stop flow" }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Logs the user in to the SDK and calls function only from the success callback. When the service
 * is not ready or a credential is empty, it logs a failure instead.
 */
fun Fragment.flowServiceLogin(
    username: String,
    password: String,
    function: () -> Unit
) {
    if (SdkApi.isServiceReady() && username.isNotEmpty() && password.isNotEmpty()) {
        try {
            UserApi.login(
                username,
                password,
                object : VoidCallback {
                    override fun onError(code: FloException) {
                        Sentry.captureException(code)
                        ErrorReporter.logException(code) { "FloSdkApi Login onFailure" }
                    }

                    override fun onSuccess() {
                        ErrorReporter.logMessage { "FloSdkApi Login Success" }
                        function()
                    }
                }
            )
        } catch (e: FloException) {
            Sentry.captureException(e)
            ErrorReporter.logException(e) { "FloSdkApi Login Exception" }
        }
    } else {
        ErrorReporter.logFailure { "FloSdkApi Failed to activate flow" }

        // Retry the login after a short delay
        val handler = Handler()
        val runnable = Runnable { flowServiceLogin(username, password, function) }
        // Retries every 2000 ms, repeating until the service is ready; empty credentials are not
        // retried, as they never change. The Handler uses the calling thread's Looper, so the retry runs there too.
        if (username.isNotEmpty() && password.isNotEmpty()) handler.postDelayed(runnable, 2000)

        CancelAction { handler.removeCallbacks(runnable) }
    }
}

/**
 * Logs out only when the service is ready; otherwise it logs a failure and returns without
 * retrying.
 */
fun flowServiceLogout() {
    if (SdkApi.isServiceReady()) {
        try {
            UserApi.logout()
        } catch (e: FloException) {
            Sentry.captureException(e)
            ErrorReporter.logException(e) { "FloSdkApi Logout Exception" }
        }
    } else {
        ErrorReporter.logFailure { "FloSdkApi Failed to logout flow" }
    }
}

// The current moment one day later
fun getTomorrowTime(): Date = getCalendar().apply {
    // Formatting to whole seconds and parsing back drops the milliseconds. Example: 10:15:30.742
    // on the 3rd becomes 10:15:30.000 on the 4th. Adding to DATE keeps the same wall-clock time
    // across daylight-saving changes.
    val timeText = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time)
    time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(timeText)!!
    add(Calendar.DATE, 1)
}.time

fun GetSpecificVehicleAvailabilityQuery.Unavailability.getUnavailableStart(): LocalDateTime = if (this is GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental) {
    start()
} else {
    start()
}

fun GetSpecificVehicleAvailabilityQuery.Unavailability.getUnavailableEnd(): LocalDateTime = if (this is GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental) {
    end()
} else {
    end()
}

/**
 * Keeps only the coordinates; the id is empty and every other field is null.
 */
fun ActualReturnLocation.toLocation(): VehicleLocationFragment {
    return VehicleLocationFragment("", null, null, null, null, lat, lon, null)
}

/**
 * Draws a static preview. It applies a text-free style and 60 px of bottom padding, turns off all
 * gestures, centres the camera on the location at zoom 12, and adds one green marker. A null
 * location or a null coordinate falls back to fixed default coordinates.
 */
fun GoogleMap.setupMap(location: VehicleLocationFragment?, context: Context) {

    val lat = location?.lat ?: 51.454514
    val lon = location?.lon ?: -2.58791

    val centerLatLng = LatLng(lat, lon)
    setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_no_text))
    setPadding(0, 0, 0, 60)
    uiSettings.setAllGesturesEnabled(false)
    moveCamera(CameraUpdateFactory.zoomTo(12f))
    moveCamera(CameraUpdateFactory.newLatLng(centerLatLng))
    val markerImage = PriceMarkerIcons.createIconFromDrawable(context, R.drawable.ic_map_marker_green)
    // Clearing first removes earlier markers, so repeated calls leave a single marker.
    clear()
    // The marker goes at the camera target set by the moves above. Anchor 0.5, 0.5 centres the
    // icon on that point rather than placing its bottom edge there.
    addMarker(MarkerOptions().position(cameraPosition.target).icon(markerImage).anchor(0.5f, 0.5f))
}

/**
 * LocationManagerCompat answers whether device location is switched on across API levels.
 */
fun Activity.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return LocationManagerCompat.isLocationEnabled(locationManager)
}
