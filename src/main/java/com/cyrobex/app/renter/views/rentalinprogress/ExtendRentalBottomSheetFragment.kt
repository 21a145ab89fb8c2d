/*
 * Lets a renter extend a rental in progress: it offers hourly end times on two wheel pickers, asks
 * for a price for the chosen length, then pays through Stripe. onCreateView builds a date-to-times
 * map from the pickup time up to a limit parsed from statusMessage. Each picker change or payment
 * method change stores the minute count in viewModel.fuelPercent and calls viewModel.onFailure to
 * get a new price, which arrives on getBleResult(). The confirm button sends the priced checkout
 * id to extendRentalCheckoutPay. Its result in paymentLiveData leads to confirmPayment, and
 * onActivityResult finishes the Stripe flow.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.RentalInProgressExtendBottomSheetBinding
import app.rental.PaymentMethodFragment
import com.aigestudio.wheelpicker.WheelPicker
import com.syvito.apollo.ExtendRentalMutation
import com.syvito.apollo.ExtendRentalPayMutation
import com.syvito.apollo.extendRentalCheckoutPay
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.Status
import com.cyrobex.app.R
import com.cyrobex.app.extensions.formatHourMinute
import com.cyrobex.app.extensions.isBeforeOrEqual
import com.cyrobex.app.extensions.isWithinRange
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.setClickableText
import com.cyrobex.app.extensions.showParentSnackbar
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections
import com.cyrobex.app.shared.BottomSheetPaymentDialogFragment
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit.MINUTES
import androidx.navigation.fragment.NavHostFragment

class ExtendRentalBottomSheetFragment : BottomSheetPaymentDialogFragment() {

    private val preferencesRepo: PreferencesRepo by inject()
    /**
     * Scoped to the host activity, so its state outlives this sheet; this is why onDestroy resets
     * the loading and connecting flags.
     */
    private val viewModel: RentalInProgressViewModel by sharedViewModel()
    /**
     * Stripe results are only handled when stripe is set. On success the view model is refreshed
     * first. An outcome with an error message goes to showError; any other outcome closes the
     * sheet and shows a green confirmation snackbar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (stripe != null) {
            logTrace("Stripe on activity result called")
            stripe?.onPaymentResult(requestCode, data,
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        viewModel.refresh()
                        stripeErrorMessage(result.outcome)?.let {
                            showError()
                        } ?: run {
                            dismiss()
                            showParentSnackbar(resources.getString(R.string.rental_extension_updated), R.color.green, R.color.white)
                            viewModel.loading.postValue(false)
                        }
                    }

                    override fun onError(e: Exception) {
                        showError()
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RentalInProgressExtendBottomSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Requests a new price for fuelPercent minutes, using 0 when unset, with the current
        // Stripe payment method id and rental id, or empty strings when missing. connecting stays
        // true until handleRentalUpdate clears it.
        viewModel.onFailure = {
            viewModel.connecting.postValue(true)
           viewModel.extendRentalCheckoutByMinutes(
               viewModel.fuelPercent.value ?: 0,
               viewModel.paymentMethod.value?.stripePaymentMethodId()
                        .orEmpty(),
               viewModel.rental.value?.id().orEmpty()
           )
        }
        binding.setViewModel(viewModel)
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.priceText.setOnClickListener { onPaymentMethodClick(it) }

        val startingPoint = viewModel.getPickupTime().value
        // statusMessage must hold zoned date-time text; ZonedDateTime.parse throws on anything
        // else, and the sheet is not built.
        val extendUntil = ZonedDateTime.parse(viewModel.statusMessage.value).toLocalDateTime()
        val dateTimeDataset = buildDateTimeMap(startingPoint, extendUntil)

        // groupBy keeps keys in first-seen order, so label i here matches keys.toList()[i] in
        // onDateSelected and onTimeSelected.
        val dates = dateTimeDataset.toList().map {
            val (date, _) = it

            // Today's date is labelled "Today"; any other date uses the weekday, day and month
            // pattern.
            if (date == LocalDate.now()) {
                return@map "Today"
            } else {
                date.format(DateTimeFormatter.ofPattern("EEE dd MMM"))
            }
        }

        binding.hourPicker.run{
            setData(dates)
            setOnItemSelectedListener { picker, data, position ->
                onDateSelected(binding, dateTimeDataset, startingPoint, picker, data, position)
            }
        }
        binding.minutePicker.run {
            // The minute picker starts with the first date's times. For an empty map the key and
            // times are null.
            val key = dateTimeDataset.keys.toTypedArray().getOrNull(0)
            val times = dateTimeDataset[key]?.map { it.toLocalTime().formatHourMinute() }
            setData(times)
            setOnItemSelectedListener { picker, data, position ->
                onTimeSelected(dateTimeDataset, binding, startingPoint, picker, data, position)
            }
        }

        binding.durationText.setClickableText(
            getString(R.string.rental_extend_error),
            getString(R.string.contact_us),
            clickableSpan = (object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NavHostFragment.findNavController(this@ExtendRentalBottomSheetFragment).navigate(Uri.parse("android-app://com.cyrobex.app/helpCentre"))
                }
            })
        )

        // The price result is read back later in onConfirmClick through getBleResult().value, so
        // the sheet pays for the last price received.
        viewModel.getBleResult().observe(viewLifecycleOwner, rentalObserver)
        paymentLiveData.observe(viewLifecycleOwner, paymentObserver)
        return binding.root
    }
    override fun onDestroy() {
        viewModel.getBleResult().removeObserver(rentalObserver)
        paymentLiveData.removeObserver(paymentObserver)
        viewModel.loading.postValue(false)
        viewModel.connecting.postValue(false)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Extend Rental Alert")
        // The first price asked for is 60 minutes, which is the offset of the first hourly
        // candidate that buildDateTimeMap tries.
        viewModel.fuelPercent.value = 60
        viewModel.onFailure.invoke()
    }

    /**
     * Candidates are spaced one hour apart, starting one hour after startingPoint. Only those
     * passing isWithinRange are kept. A null startingPoint yields an empty map.
     */
    private fun buildDateTimeMap(
        startingPoint: LocalDateTime?,
        extendUntil: LocalDateTime
    ): Map<LocalDate, List<LocalDateTime>> {
        // Example: startingPoint 10:30 and extendUntil 13:00 test 11:30 and 12:30, and 13:30 ends
        // the loop. A candidate equal to extendUntil is still tested, because isBeforeOrEqual
        // includes equality.
        var ltd = startingPoint?.plusHours(1)
        val timeListToPick = mutableListOf<LocalDateTime>()
        while (ltd != null && ltd.isBeforeOrEqual(extendUntil)) {
            val time = ltd.toLocalTime()
            if (time.isWithinRange()) {
                timeListToPick.add(ltd)
            }
            ltd = ltd.plusHours(1)
        }
        // group the points by date.
        return timeListToPick.groupBy { it.toLocalDate() }
    }

    /**
     * Filled by extendRentalCheckoutPay from onConfirmClick and drained by paymentObserver.
     */
    private val paymentLiveData = MutableLiveData<ExtendRentalPayMutation.Data>()

    private val rentalObserver =
        Observer<ExtendRentalMutation.Data> { handleRentalUpdate(it) }

    private val paymentObserver =
        Observer<ExtendRentalPayMutation.Data> { handlePaymentIntent(it) }

    /**
     * Clears connecting whatever the result. A SUCCESS status publishes the checkout cost to
     * viewModel.price and clears loading; any other status, or a null result, goes to showError.
     */
    private fun handleRentalUpdate(result: ExtendRentalMutation.Data?) {
        viewModel.connecting.postValue(false)
        if (result != null) {
            if (result.rentalExtendCheckout.status == Status.SUCCESS) {
                viewModel.price.postValue(result.rentalExtendCheckout.payload.fragments.rentalCheckout.cost.fragments.priceFragment)
                viewModel.loading.postValue(false)
            } else {
                showError()
            }
        } else {
            showError()
        }
    }

    private fun handlePaymentIntent(
        result: ExtendRentalPayMutation.Data?
    ) {
        if (result != null) {
            if (result.rentalExtendPay.status == Status.SUCCESS) {
                // Passes the Stripe payment method id and the server's Stripe token, each an empty
                // string when missing. Completion comes back through onActivityResult.
                confirmPayment(viewModel.paymentMethod.value?.stripePaymentMethodId().orEmpty(),
                    result.rentalExtendPay.payload?.fragments?.rentalPayPayload?.stripeToken().orEmpty())
                viewModel.loading.postValue(false)
            } else {
                showError()
            }
        } else {
            showError()
        }
    }

    private fun onDateSelected(
        binding: RentalInProgressExtendBottomSheetBinding,
        dateTimeDataset: Map<LocalDate, List<LocalDateTime>>,
        startingPoint: LocalDateTime?,
        picker: WheelPicker?,
        data: Any?,
        position: Int
    ) {
        binding.minutePicker.run {
            // position indexes the date labels, which share the map's key order, so the minute
            // picker gets that date's times.
            val key = dateTimeDataset.keys.toList()[position]
            val times = dateTimeDataset[key]?.map { it.toLocalTime().formatHourMinute() }
            setData(times)
        }
        // Reads the minute picker's current position against the newly loaded list of times.
        val time = dateTimeDataset[dateTimeDataset.keys.toList()[position]]?.get(binding.minutePicker.currentItemPosition)
        // Example: startingPoint 10:30 and a chosen 12:30 give 120 minutes. A null startingPoint
        // stores null.
        viewModel.fuelPercent.value = startingPoint?.until(time, MINUTES)?.toInt()
        viewModel.onFailure.invoke()
    }

    private fun onTimeSelected(
        dateTimeDataset: Map<LocalDate, List<LocalDateTime>>,
        binding: RentalInProgressExtendBottomSheetBinding,
        startingPoint: LocalDateTime?,
        picker: WheelPicker?,
        data: Any?,
        position: Int
    ) {
        // The date comes from the hour picker's current position, because this listener only
        // reports the time position.
        val date = dateTimeDataset.keys.toList()[binding.hourPicker.currentItemPosition]
        val time = dateTimeDataset[date]?.get(position)
        viewModel.fuelPercent.value = startingPoint?.until(time, MINUTES)?.toInt()
        viewModel.onFailure.invoke()
    }

    /**
     * Shared failure path for both observers and both Stripe callbacks.
     */
    private fun showError() {
        viewModel.loading.postValue(true)
        viewModel.uploadLogs()
    }

    private fun onConfirmClick(it: View) {
        // connecting stays true until the payment result reaches handlePaymentIntent. The id comes
        // from the last price result and is empty if none has arrived.
        viewModel.connecting.postValue(true)
       paymentLiveData.extendRentalCheckoutPay(
            viewModel.getBleResult().value?.rentalExtendCheckout?.payload?.fragments?.rentalCheckout?.id.orEmpty(),
            requireContext(), preferencesRepo
        )
    }

    private fun onPaymentMethodClick(it: View) {
        showPaymentMethodSheet(::onPaymentMethodSelected)
    }

    /**
     * A null selection means there is no method to use, so the user is sent to the payment methods
     * screen. A real selection is stored and a new price is requested for it.
     */
    private fun onPaymentMethodSelected(paymentMethod: PaymentMethodFragment?) {
        if (paymentMethod == null) {
            navigate(RentalBookingHomeDirections.actionToPaymentMethods())
        } else {
            // notify the view model data has changed
            viewModel.paymentMethod.postValue(paymentMethod)
            viewModel.onFailure.invoke()
        }
    }
}
