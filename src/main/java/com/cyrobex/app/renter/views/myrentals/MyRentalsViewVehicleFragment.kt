/*
 * Shows one rental's details screen. onViewCreated loads the rental named by the navigation
 * argument, and the selectedVehicle observer then scrolls to a requested section, wires the
 * dashboard image taps for completed rentals and places the map. onCreateView hands the shared
 * MyRentalsViewModel a set of callback lambdas (snackbars, payment choice, receipt, cancellation,
 * navigation), and onDestroy swaps them for no-ops because that view model outlives this fragment.
 * A second, fragment-scoped view model carries the title of the section in view; scrolling and tab
 * taps both write it, and one observer marks and centres the matching tab. Payment outcomes arrive
 * through paymentHelper and through onActivityResult from Stripe, and both update the same
 * progress and excess flags.
 */
package com.cyrobex.app.renter.views.myrentals

import com.google.android.material.snackbar.Snackbar
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MyRentalsVehicleBinding
import app.ui.ImageGalleryFragment
import com.syvito.apollo.PendingActionForReview
import com.syvito.apollo.RentalCancelPreviewMutation
import com.syvito.apollo.RentalCancelNowMutation
import com.syvito.apollo.type.RentalStatus
import com.syvito.apollo.type.SubjectType
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.Gson
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.extensions.setupMap
import com.cyrobex.app.extensions.showInfoDialog
import com.cyrobex.app.extensions.toLocation
import com.cyrobex.app.renter.views.bookingprocess.vehicledetails.VehicleLocationBottomSheetFragment
import com.cyrobex.app.shared.payment.PaymentFragment
import com.cyrobex.app.utils.AppLogger
import com.cyrobex.app.utils.DeepLinkNavigationHelper
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.getDashboardImageUrl
import com.cyrobex.app.utils.navigate
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.willy.ratingbar.BaseRatingBar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyRentalsViewVehicleFragment : PaymentFragment(), DeepLinkNavigationHelper {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so values and lambdas set
     * here stay after this fragment goes; the child fragment manager parameter is only used when
     * the instance is first created.
     */
    private val vm: MyRentalsViewModel by sharedViewModel(parameters = { parametersOf(childFragmentManager) })

    /**
     * Its status value holds the localized title of the section currently in view, written by
     * scrolling and tab taps.
     */
    private val tabVm : MyRentalsStatusViewModel by viewModel()

    /**
     * rentalId picks the rental to load; a section value that is non-empty and not "none" makes
     * the screen collapse the app bar and jump to a section on each load.
     */
    private val navArgs by navArgs<MyRentalsViewVehicleFragmentArgs>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        checkIfLoggedAndSetAccountType(false, ignoreLogin = true)
        val binding = MyRentalsVehicleBinding.inflate(inflater, container, false)
        vm.apply {
            // Runs on every emission, including null and reloads, so the jump below and the map
            // setup repeat each time.
            selectedVehicle.observe(viewLifecycleOwner) { details ->
                if (details != null && navArgs.section?.isNotEmpty() == true && navArgs.section != "none") {
                    binding.appBar.setExpanded(false)
                    binding.scrollView.smoothScrollTo(0, if(navArgs.section == "deposit") binding.captionLayout.top else binding.topLayout.top)
                }

                val booking = details?.rental

                // Only completed rentals get dashboard taps; 0 opens the pickup image and 1 the
                // return image, matching the slot order built in showPickupReturnPicker.
                if (booking?.status == RentalStatus.COMPLETED) {
                    binding.actionBanner.apply {

                        primaryIcon.setOnClickListener { showPickupReturnPicker(0) }
                        secondaryIcon.setOnClickListener { showPickupReturnPicker(1) }
                        // subtitle carries the pickup dashboard URL and title the return one;
                        // onDestroy clears both to null.
                        vm.subtitle.postValue(getDashboardImageUrl(booking.pickup?.mileageAndFuelLevelDashboardImageId))
                        vm.title.postValue(getDashboardImageUrl(booking.`return`?.mileageAndFuelLevelDashboardImageId))
                    }
                }

                // Completed rentals show where the car was actually returned, converted with
                // toLocation; other rentals show the vehicle's listed location.
                // showLocationDetails makes the same choice.
                val location = if (details?.isCompleted() == true) {
                    details.rental?.`return`?.actualReturnLocation?.fragments?.actualReturnLocationFragment?.toLocation()
                } else {
                    details?.rental?.vehicle?.fragments?.vehicleResult?.location?.fragments?.vehicleLocationFragment
                }

                // The layout must host a SupportMapFragment under fragmentContainer, or this cast
                // throws. The map is set up again on every selectedVehicle emission.
                with(childFragmentManager.findFragmentById(R.id.fragmentContainer) as SupportMapFragment) {
                    getMapAsync { map ->
                        map.setupMap(location, requireContext())
                    }
                }
            }
        }
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            spacerB.setOnClickListener { showLocationDetails() }
            vm.apply {
                // These lambdas capture this fragment and its view, which is why onDestroy
                // replaces each one with an empty body.
                showError = {
                    createSnackbar(
                            requireView(),
                            it,
                            Snackbar.LENGTH_SHORT,
                            R.color.watermelon,
                            R.color.white
                    )
                }
                showSuccess = {
                    createSnackbar(
                            requireView(),
                            it,
                            Snackbar.LENGTH_SHORT,
                            R.color.green,
                            R.color.white
                    )
                }
                // The Stripe token and payment method id from the view model go straight to
                // confirmPayment inherited from PaymentFragment.
                onStripeDepositToken = { paymentMethodId, token ->
                    confirmPayment( paymentMethodId, token )
                }
                // A null result from the picker means no method was chosen, so the user is sent to
                // the payment methods screen; otherwise the choice is stored with
                // setSelectedPaymentMethod.
                selectPaymentMethod = {
                    showPaymentSelectDialog(Observer {
                        if (it == null) {
                            navigate(
                                MyRentalsViewVehicleFragmentDirections.toPaymentMethods()
                            )
                        } else {
                            setSelectedPaymentMethod(it)
                        }
                    })
                }
                navigateToContactCarAndAway = { navigateToContactSupport() }
                navigateHome = { findNavController().navigateUp() }
                // An empty string means no receipt URL is available, so an info dialog replaces
                // opening the link with ACTION_VIEW.
                downloadReceipt = {
                    if (it.isNotEmpty()) {
                        val urlIntent = Intent(Intent.ACTION_VIEW)
                        urlIntent.data = Uri.parse(it)
                        startActivity(urlIntent)
                    } else {
                        showInfoDialog(
                            "Download Failed",
                                "We are unable to download your receipt, please contact customer services " )
                    }

                }
                // The cancel sheet gets the rental id under "booking_id"; it is null when no
                // rental has loaded yet.
                cancelBooking = {
                    AppLogger.logTrace(vm,"Cancel Request show dialog")
                    val dialog = CancelRentalBottomSheetFragment()
                    dialog.arguments = bundleOf("booking_id" to selectedVehicle.value?.rentalId())
                    dialog.show(childFragmentManager, CancelRentalBottomSheetFragment::class.simpleName)
                }
                showHelpCenter = { openCustomTab("https://help.rentals.example/hc/en-gb")}
            }

            // The first clickable span opens the insurance link from string resources in a custom
            // tab.
            setFirstSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openCustomTab(resources.getString(R.string.insurance_info_can_only_be_driven_by_link))
                }
            })

            vm.conditionReportEnd.observe(viewLifecycleOwner){ message ->
            }
            vm.conditionReportStart.observe(viewLifecycleOwner){ message ->
            }
            // Gives layout binding expressions the same shared view model instance used here.
            setMyRentalsViewModel(vm)


            // first holds the server result and second the payment method id. A non-empty
            // stripeToken means the payment still needs confirming; otherwise a refund result
            // decides: any status other than "succeeded" shows the server message or a fallback,
            // success clears the progress and excess flags, and with neither nothing happens.
            vm.paymentHelper.observe(viewLifecycleOwner) {
                if(!it.first?.stripeToken().isNullOrEmpty()) {
                    confirmPayment(it.second, it.first!!.stripeToken())
                } else {
                    if( it.first?.refundResult() != null ) {
                        if( it.first?.refundResult()?.refundStatus() != "succeeded" ) {
                            vm.paymentInProgress.postValue(false)
                            showInfoDialog("Refund Failed", it.first?.refundResult()?.refundMessage() ?: "We are unable to process your refund, please contact our support team.")
                        } else {
                            vm.paymentInProgress.postValue(false)
                            vm.excessChanged.postValue(false)
                            // startable follows standardExcessSelected and falls back to false
                            // when that is unset.
                            vm.startable.postValue(vm.standardExcessSelected.value ?: false)
                            vm.showSuccess("Booking updated")
                        }
                    }
                }
            }

            // Lets LiveData expressions in the layout refresh with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner

            topText.setOnClickListener { findNavController().navigate(Uri.parse("android-app://rentals.example/accountChecks")) }

            // Opens the owner's profile only once an owner id is known.
            panelA.setOnClickListener {
                vm.selectedVehicle.value?.owner()?.id?.let { id ->
                    navigate(MyRentalsViewVehicleFragmentDirections.actionToProfile(id))
                }
            }

            // Any rating change opens the review screen with that rating. The subject text joins
            // the owner's first name, "'s " and the make and model: first name X and make/model Y
            // give "X's Y", and a null part prints as "null".
            setRatingBarModel(BaseRatingBar.OnRatingChangeListener { _, rating, _ ->
                navigate(
                        MyRentalsViewVehicleFragmentDirections.actionMyRentalsViewVehicleFragmentToReviewFragment(
                                rating,
                                PendingActionForReview(
                                        title = "How was your rental?",
                                        subjectText = vm.selectedVehicle.value?.owner()?.firstName + "'s " + vm.vehicleMakeModel.value,
                                        subjectType = SubjectType.VEHICLE,
                                        subjectId = vm.selectedVehicle.value?.rental?.vehicle?.fragments?.vehicleResult?.id ?: "",
                                        rentalId = vm.selectedVehicle.value?.rentalId() ?: ""
                                )
                        )
                )
            })
            // The review screen reports back through this back stack entry's saved state key
            // "onReviewCreated"; only true sets overrideAvailable, which onDestroy resets to
            // false.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("onReviewCreated")?.apply {
                observe(viewLifecycleOwner) { confirmed ->
                    if (confirmed) {
                        vm.overrideAvailable.postValue(true)
                    }
                }
            }
            // infoText and titleText open the same chooser and both change the deposit payment
            // method.
            infoText.setOnClickListener { showSelectOrAddPaymentDialog { selectedPaymentMethod -> vm.changeRentalDepositPaymentMethod(selectedPaymentMethod) } }

            titleText.setOnClickListener {
                showSelectOrAddPaymentDialog { selectedPaymentMethod -> vm.changeRentalDepositPaymentMethod(selectedPaymentMethod) }
            }
            // makeExtrasPayment runs in a coroutine on GlobalScope, which is not bound to this
            // view's lifecycle.
            statusRowView.confirmButton.setOnClickListener { GlobalScope.launch { vm.makeExtrasPayment() } }

            setSecondSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openCustomTab(resources.getString(R.string.deposit_reference_learn_more_link))
                }
            })

            // Unlike selectPaymentMethod, a chosen method is written directly onto the loaded
            // rental's paymentMethod and is ignored when nothing is loaded.
            subheadingText.setOnClickListener { showPaymentSelectDialog(Observer {
                if (it == null) {
                    navigate(
                        MyRentalsViewVehicleFragmentDirections.toPaymentMethods()
                    )
                } else {
                    vm.selectedVehicle.value?.paymentMethod = it
                }
            }) }

            // Highlights the tab of the section currently scrolled into view
            scrollView.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
                val currentTab = when {
                    // Branches are tested in order, so the first range that holds wins. Example: a
                    // scrollY at or past titleBindingOne's top but below titleBindingTwo's top
                    // gives "when". Positions above topLayout or below the payment area fall
                    // through to manage booking.
                    scrollY < titleBindingOne.root.top && topLayout.top <= scrollY
                        -> getString(R.string.vehicle)
                    scrollY < titleBindingTwo.root.top && titleBindingOne.root.top <= scrollY
                        -> getString(R.string.`when`)
                    scrollY < separatorB.bottom && titleBindingTwo.root.top <= scrollY
                        -> getString(R.string.location)
                    scrollY < separatorA.bottom && titleBindingThree.root.top <= scrollY
                        -> getString(R.string.description)
                    scrollY < divider.bottom && titleBindingFour.root.top <= scrollY
                        -> getString(R.string.condition_reports)
                    scrollY < separatorD.bottom && headerView.root.top <= scrollY
                        -> getString(R.string.fuel_and_mileage)
                    scrollY < separatorC.bottom && rentalItem.root.top <= scrollY
                        -> getString(R.string.drivers)
                    scrollY < rightLayout.bottom && rightLayout.top <= scrollY
                        -> getString(R.string.insurance)
                    scrollY < captionLayout.bottom && captionLayout.top <= scrollY
                        -> getString(R.string.payment)
                    else -> getString(R.string.manage_booking)
                }

                // Posted on every scroll event; the distinctUntilChanged observer below reacts
                // only when the title changes.
                tabVm.status.postValue(currentTab)
            }

            // Marks the selected tab and centres it in the tab strip
            tabVm.status.distinctUntilChanged().observe(viewLifecycleOwner) { tabView ->
                fun getIndexFromName(name: String?): Int? {
                    // Matches tabs by their localized title text. It returns null while
                    // sectionTabs is unset, and -1 when the name is absent, which selects no tab.
                    return vm.sectionTabs.value?.map { getString(it) }?.indexOf(name)
                }

                val position = getIndexFromName(tabView)
                // isSelected is set on the existing TabItem objects, and a new list holding those
                // same objects is posted.
                vm.tabItems.postValue(
                    vm.tabItems.value?.mapIndexed { index: Int, tabItem: TabItem ->
                        tabItem.isSelected = position != null && position == index
                        tabItem
                    }
                )

                this@apply.secondList.run {
                    // Offsetting by half the list width puts the tab's leading edge near the
                    // middle; for example, a width of 1080 px gives an offset of 540.
                    val screenPosition = width / 2
                    if (position != null) {
                        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            position,
                            screenPosition
                        )
                    }
                }
            }

            setBindingHandler(object: RecyclerViewBindings.ItemIdGetter {
                override fun getItemId2(data: List<*>, position: Int): Long {
                    // Each tab's string resource id doubles as its stable item id, so items keep
                    // their identity when the list is reposted.
                    return (data[position] as TabItem).resourceId.toLong()
                }
            })

            setTapHandler(object: RecyclerViewBindings.ItemClickListener {
                override fun onItemClick(view: View, vararg data: Any?) {
                    // Maps the tapped tab back to a view to scroll to. The status is posted first
                    // so the tab highlights at once; an unmatched title falls back to
                    // titleBindingSix.
                    val section = getString((data[0] as TabItem).resourceId)
                    tabVm.status.postValue(section)
                    val scrollTo = when(section){
                        getString(R.string.vehicle) -> binding.topLayout.rootView
                        getString(R.string.`when`) -> binding.titleBindingOne.root
                        getString(R.string.location) -> binding.titleBindingTwo.root
                        getString(R.string.description) -> binding.titleBindingThree.root
                        getString(R.string.drivers) -> binding.rentalItem.root
                        getString(R.string.insurance) -> binding.rightLayout
                        getString(R.string.payment) -> binding.captionLayout
                        getString(R.string.manage_booking) -> binding.titleBindingFive.root
                        getString(R.string.condition_reports) -> binding.titleBindingFour.root
                        getString(R.string.fuel_and_mileage) -> binding.headerView.root
                        else -> binding.titleBindingSix.root
                    }

                    // Posting delays the scroll until pending layout has run, so the target's top
                    // is current.
                    binding.scrollView.post { binding.scrollView.scrollTo(0, scrollTo.top ) }
                }
            })

            // The condition report screen gets the rental id, the vehicle serialized to JSON with
            // Gson, and the current end and start report values; without a rental id the tap does
            // nothing.
            cardLayout.setOnClickListener {
                vm.selectedVehicle.value?.rentalId()?.let { id ->
                    val gson = Gson()
                    navigate(
                        MyRentalsViewVehicleFragmentDirections.actionMyRentalsViewVehicleFragmentToConditionReport(
                            id,
                            gson.toJson(vm.selectedVehicle.value?.rental?.vehicle?.fragments?.vehicleResult),
                            vm.conditionReportEnd.value,
                            vm.conditionReportStart.value
                        )
                    )
                }
            }

        }
        return binding.root
    }

    /**
     * Both results are stored in the shared view model first, then the confirm sheet is shown as a
     * child of this fragment.
     */
    fun showCancelBookingSheet(cancelBooking: RentalCancelPreviewMutation.RentalCancelCheckout?, cancelBookingNow: RentalCancelNowMutation.RentalCancel) {
        vm.cancelPreview.value = cancelBooking
        vm.cancelNowResult.value = cancelBookingNow

        val dialog = CancelRentalConfirmBottomSheetFragment()
        dialog.show(childFragmentManager, CancelRentalConfirmBottomSheetFragment::class.simpleName)
    }

    fun navigateToContactSupport(){
        navigate(MyRentalsViewVehicleFragmentDirections.actionMyRentalsViewVehicleFragmentToAccountContactSupport())
    }

    fun closeFragment(){
        findNavController().navigateUp()
    }

    /**
     * Undoes everything onCreateView handed to the shared view model and clears the review flag
     * and the dashboard image URLs, so a later screen starts without them.
     */
    override fun onDestroy() {
        vm.apply {
            showError = {}
            showSuccess = {}
            onStripeDepositToken = {_, _ ->}
            selectPaymentMethod = {}
            navigateToContactCarAndAway = {}
            navigateHome = {}
            downloadReceipt = {}
            cancelBooking = {}
            showHelpCenter = {}
            overrideAvailable.postValue(false)
            subtitle.postValue(null)
            title.postValue(null)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Rentals View Vehicle")

        // With no rentalId the Elvis return skips loading, and selectedVehicle keeps whatever it
        // held before.
        vm.loadRentalById(navArgs.rentalId ?: return)

    }

    private fun showLocationDetails() {
        val currentBooking = vm.selectedVehicle.value

        val locationBottomSheetDialog = VehicleLocationBottomSheetFragment()

        // Same location choice as the map; Gson writes a null location as the text "null" under
        // "location_parameter".
        val location = if (currentBooking?.isCompleted() == true) {
            currentBooking.rental?.`return`?.actualReturnLocation?.fragments?.actualReturnLocationFragment?.toLocation()
        } else {
            currentBooking?.rental?.vehicle?.fragments?.vehicleResult?.location?.fragments?.vehicleLocationFragment
        }

        locationBottomSheetDialog.arguments = bundleOf(
                "location_parameter" to Gson().toJson(location)
        )
        locationBottomSheetDialog.show(
                childFragmentManager,
                VehicleLocationBottomSheetFragment::class.simpleName
        )
    }

    private fun showPickupReturnPicker(index: Int) {

        // Two fixed slots, 0 for pickup and 1 for return, so index picks which image opens first;
        // filterNotNull turns the nullable array into the list the gallery takes.
        val pickupReturnItem = arrayOfNulls<ImageGalleryFragment.GalleryItem>(2)

        pickupReturnItem[0] = ImageGalleryFragment.GalleryItem(
            getDashboardImageUrl(vm.selectedVehicle.value?.rental?.pickup?.mileageAndFuelLevelDashboardImageId) ,
            getString(R.string.dashboard_pick_up)
        )

        pickupReturnItem[1] = ImageGalleryFragment.GalleryItem(
            getDashboardImageUrl(vm.selectedVehicle.value?.rental?.`return`?.mileageAndFuelLevelDashboardImageId) ,
            getString(R.string.dashboard_return)
        )
        val dialog =
            ImageGalleryFragment.newInstance(pickupReturnItem.filterNotNull(), index)
        dialog.show(childFragmentManager, ImageGalleryFragment::class.simpleName)
    }

    /**
     * Every activity result is passed to Stripe's onPaymentResult along with the callback below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(getStripe() != null){
            AppLogger.logTrace(this,"Stripe on activity result called")
            getStripe().onPaymentResult(
                requestCode,
                data,
                object: ApiResultCallback<PaymentIntentResult>{
                    override fun onSuccess(result: PaymentIntentResult) {
                        // A non-null string resource means the confirmation failed and names the
                        // error; null is treated as success.
                        val outcome = getConfirmErrorStringRes(result.outcome)

                        // The rental is reloaded on both outcomes so the screen reflects the
                        // server's state.
                        vm.loadRentalById(vm.selectedVehicle.value?.rentalId()?:"")

                        if(outcome != null){
                            vm.showError(getString(outcome))
                        }else{
                            vm.apply {
                                paymentInProgress.postValue(false)
                                excessChanged.postValue(false)
                                startable.postValue(standardExcessSelected.value ?: false)
                                showSuccess("Booking updated")
                            }
                        }

                        // processingDeposit is cleared on success and error alike, but
                        // paymentInProgress and the excess flags only on success.
                        vm.processingDeposit.postValue(false)
                    }

                    override fun onError(e: Exception) {
                        vm.processingDeposit.postValue(false)
                        vm.showError(getString(R.string.stripe_confirm_unknown))
                    }

                }
            )
        }
    }
}
