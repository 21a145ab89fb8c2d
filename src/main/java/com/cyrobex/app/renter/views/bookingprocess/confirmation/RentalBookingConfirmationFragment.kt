/*
 * Shows the screen that confirms a finished rental booking. When the fragment is created it logs
 * purchase analytics once. It also wires the shared booking view model's button callbacks to
 * navigation, calendar, deep-link and dialog actions. Both view models are shared with the earlier
 * booking steps, so the price breakdown, dates, vehicle selection and deposit result are read as
 * those steps left them. onCreate logs the events, onCreateView binds the layout and registers the
 * callbacks, and onViewCreated replaces back navigation so that it leaves the booking flow instead
 * of returning to earlier steps.
 */
package com.cyrobex.app.renter.views.bookingprocess.confirmation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.syvito.apollo.GetPersonalAddressQuery
import com.google.gson.Gson
import com.cyrobex.app.MainActivity
import com.cyrobex.app.R
import com.cyrobex.app.extensions.buildAnalyticsBundle
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.extensions.logAnalyticsEvent
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.logPurchaseEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.extensions.toDateTime
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeViewModel
import com.cyrobex.app.utils.navigate
import app.databinding.RentalBookingConfirmationBinding
import java.math.BigDecimal
import java.util.Currency
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RentalBookingConfirmationFragment : Fragment() {

  /**
   * Koin's sharedViewModel resolves the activity-scoped instance, so this is the same object the
   * previous booking screens filled in.
   */
  private val rentalBookingViewModel: RentalBookingViewModel by sharedViewModel()
  private val rentalBookingHomeViewModel: RentalBookingHomeViewModel by sharedViewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    logAnalyticsEvent("ks_RB_purchase")
    val vehicle = rentalBookingViewModel.priceBreakdown.value
    // Every value goes through toString, so a missing field is sent as the text "null" rather than
    // being left out of the bundle.
    logFacebookEvent(
      event = "ks_RB_booking_confirmed",
      data = bundleOf(
        "vehicleId" to vehicle?.vehicle?.id.toString(),
        "vehicleReg" to vehicle?.vehicle?.registration.toString(),
        "price" to vehicle?.cost?.fragments?.priceFragment?.amount.toString(),
        "currency" to vehicle?.cost?.fragments?.priceFragment?.currency?.code?.name.toString(),
        "checkoutId" to vehicle?.id.toString(),
        "start" to rentalBookingViewModel.startDate.value.toString(),
        "end" to rentalBookingViewModel.endDate.value.toString(),
        "vehicleLat" to vehicle?.vehicle?.location?.fragments?.vehicleLocation?.lat.toString(),
        "vehicleLon" to vehicle?.vehicle?.location?.fragments?.vehicleLocation?.lon.toString(),
        "pricePerDay" to vehicle?.vehicle?.price?.day?.fragments?.priceFragment?.amount.toString(),
        "pricePerHour" to vehicle?.vehicle?.price?.hour?.fragments?.priceFragment?.amount.toString()
      )
    )
    // The GA purchase event and the purchase event below fire only when a vehicle selection
    // exists; without one, only the two events above are logged.
    rentalBookingViewModel.vehicleSelection.value?.let { selection ->
      logAnalyticsEvent("purchase") { val it = this
        val priceBreakdown = rentalBookingViewModel.priceBreakdown.value
        // A missing transaction id or currency falls back to an empty string and a missing amount
        // to 0.0, so the event is still sent with placeholder values.
        it.putString("transaction_id", priceBreakdown?.id ?: "")
        it.putString("affiliation", "Online Store")
        it.putDouble("tax", 0.0)
        it.putDouble("shipping", 0.0)
        val priceFragment = priceBreakdown?.cost?.fragments?.priceFragment
        it.putString("currency", priceFragment?.currency?.code?.rawValue() ?: "")
        it.putDouble("value", priceFragment?.amount ?: 0.0)
        // The coupon key is added only when hasPromoCode is exactly true; false or null leave it
        // out.
        if (rentalBookingViewModel.hasPromoCode.value == true) {
          it.putString("coupon", rentalBookingViewModel.promoCode.value ?: "")
        }
        val vehicleBundle = buildAnalyticsBundle(selection)
        it.putParcelableArray("items", arrayOf(vehicleBundle))
      }

      logPurchaseEvent(
        "ks_RB_purchase",
        null,
        rentalBookingViewModel.priceBreakdown.value?.cost?.fragments?.priceFragment?.let {
          // Going through the string form keeps the amount as printed, so 49.99 stays 49.99
          // instead of the exact binary expansion of the double.
          BigDecimal(it.amount.toString())
        },
        Currency.getInstance(rentalBookingViewModel.priceBreakdown.value?.cost?.fragments?.priceFragment?.currency?.code?.rawValue())
      )
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = RentalBookingConfirmationBinding.inflate(inflater, container, false).apply {

      // Pops the back stack down to and including the location step, then opens the booking start
      // destination; the back-press handler below repeats this same sequence.
      rentalBookingViewModel.setNavigateHomeCallback {
        findNavController().popBackStack(R.id.rental_booking_location, true)
        (activity as MainActivity).navigateToDestination(R.id.rental_booking)
      }

      // Builds an ACTION_EDIT intent for a calendar event item, with start and end times in epoch
      // milliseconds taken from the view model dates, and lets whichever app handles that type
      // open it.
      rentalBookingViewModel.setAddToCalendarCallback {
        val vehicle = viewModel?.vehicleSelection?.value?.vehicle
        val intent = Intent(Intent.ACTION_EDIT)
        with(intent) {
          type = "vnd.android.cursor.item/event"
          putExtra("title", "Rental of ${vehicle?.make} ${vehicle?.model}")
          putExtra("beginTime", viewModel?.startDate?.value?.toDateTime()?.time)
          putExtra("endTime", viewModel?.endDate?.value?.toDateTime()?.time)
          putExtra("eventLocation", viewModel?.vehicleLocation?.value?.name.toString())
        }
        startActivity(intent)
      }

      rentalBookingViewModel.setManageBookingCallback {
        // The rental id comes from the deposit payment mutation payload and is null when that
        // result or any step of the path is absent.
        val rentalId = rentalBookingViewModel.depositResult.value?.data?.rentalCheckoutUpdateDepositPaymentMethod?.payload?.rentalId
        navigate(ConfirmationDirections.actionToRentalDetails(rentalId, null))
      }

      rentalBookingViewModel.setInviteFriendsCallback {
        (activity as MainActivity).findNavController(R.id.navHost).navigate(Uri.parse("android-app://com.cyrobex.app/inviteFriends?asOwner=false"))
      }

      rentalBookingViewModel.setFeedbackCallback {
        (activity as MainActivity).findNavController(R.id.navHost).navigate(Uri.parse("android-app://com.cyrobex.app/giveUsFeedback"))
      }

      // Each click passes this fragment to the companion helpers, so the dialogs are attached to
      // this fragment's child fragment manager.
      locationText.setOnClickListener { showInfoDialog(this@RentalBookingConfirmationFragment, it) }
      mapIcon.setOnClickListener { showLocationDialog(this@RentalBookingConfirmationFragment, it) }

      // The callbacks above read viewModel only when clicked, so assigning it after registering
      // them is enough.
      viewModel = rentalBookingViewModel
      setStatusLiveData(rentalBookingHomeViewModel.userChecks)
      // postValue delivers the current user checks to the availability request asynchronously on
      // the main thread rather than immediately.
      rentalBookingViewModel.availabilityRequest.postValue(rentalBookingHomeViewModel.userChecks.value)

      // Because of distinctUntilChanged, the purchase state is logged once per distinct checks
      // value for as long as this view lives.
      rentalBookingHomeViewModel.userChecks
        .distinctUntilChanged()
        .observe(viewLifecycleOwner) { userChecks -> logPurchaseState(rentalBookingHomeViewModel, userChecks) }

      setLinkSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
          openCustomTab(getString(R.string.confirmation_can_only_be_driven_by_link))
        }
      })
      // LiveData bindings in the layout update only once a lifecycle owner is set.
      lifecycleOwner = viewLifecycleOwner
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    logScreenView("Rental Booking Confirmation")

    // Registering with viewLifecycleOwner removes this callback automatically when the view is
    // destroyed.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        findNavController().popBackStack(R.id.rental_booking_location, true)
        (activity as MainActivity).navigateToDestination(R.id.rental_booking)
      }
    })
  }

  companion object {
    private fun showInfoDialog(fragment: RentalBookingConfirmationFragment, view: View) {
      // The dialog is tagged with the class's simple name in the child fragment manager.
      RentalBookingHelpFragment()
        .show(fragment.childFragmentManager, RentalBookingHelpFragment::class.simpleName)
    }

    private fun showLocationDialog(fragment: RentalBookingConfirmationFragment, view: View) {
      fragment.run {
        RentalBookingLocationFragment()
          .apply {
            // Gson serialises the vehicle location to a JSON string; with no selection this
            // becomes the JSON literal "null".
            arguments = bundleOf(("param_location" to Gson().toJson(rentalBookingViewModel.vehicleSelection.value?.vehicle?.location)))
          }
          .show(childFragmentManager, RentalBookingLocationFragment::class.simpleName)
      }
    }

    /**
     * Logs "new" when drivingLicence is false and "existing" when it is true; null checks or a
     * null licence flag log nothing.
     */
    private fun logPurchaseState(rentalBookingHomeViewModel: RentalBookingHomeViewModel, userChecks: GetPersonalAddressQuery.Checks?) {
      if (rentalBookingHomeViewModel.userChecks.value?.drivingLicence == false) {
        logAnalyticsEvent("ks_RB_purchase_new")
      } else if (rentalBookingHomeViewModel.userChecks.value?.drivingLicence == true) {
        logAnalyticsEvent("ks_RB_purchase_existing")
      }
    }
  }
}
