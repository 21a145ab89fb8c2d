/*
 * Hosts the renter's list of rentals and reacts to the shared rental-in-progress state.
 * onCreateView wires list clicks, sets up tab headers and starts both the rental load and a
 * RentalInProgressViewModel refresh. It then subscribes to that view model's streams: flow
 * credentials are saved to PreferencesRepo, events open the RentalEndFragment or
 * ExtendableCheckBottomSheetFragment child dialogs, IN_PROGRESS expands the in-progress sheet, and
 * a dashboard flag navigates to pickup fuel and mileage entry. The handlers live in the companion
 * as extensions on this fragment so they can reach its private members.
 */
package com.cyrobex.app.renter.views.myrentals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.syvito.apollo.GetFlowDetailsQuery
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.RentalPhase
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.renter.views.rentalinprogress.ExtendableCheckBottomSheetFragment
import com.cyrobex.app.renter.views.rentalinprogress.RentalEndFragment
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressBottomSheetFragment
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel
import com.cyrobex.app.renter.views.rentalinprogress.RentalState
import com.cyrobex.app.utils.RecyclerViewBindings.HeaderIdGetter
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import app.databinding.FragmentMyRentalsBinding
import io.sentry.Sentry
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyRentalsFragment : Fragment() {

    private val preferencesRepo: PreferencesRepo by inject()
    private val accountRepo: AccountRepo by inject()
    /**
     * This view model is scoped to this fragment and built with its childFragmentManager. The one
     * below is shared through sharedViewModel, so other fragments see the same rental state.
     */
    private val viewModel: MyRentalsViewModel by viewModel {
        parametersOf(
            childFragmentManager
        )
    }

    private val rentalInProgressViewModel: RentalInProgressViewModel by sharedViewModel()

    companion object {
        // On success, when credentials are present, the driver, username, password, rental,
        // vehicle and user values are all copied into preferences. The engine status is then
        // fetched whenever the rental is IN_PROGRESS, even if the credentials were null. A failed
        // result is only logged and reported to Sentry.
        private fun MyRentalsFragment.handleFlowDetails(it: Result<GetFlowDetailsQuery.Data>) {
            if (it.isSuccess) {
                it.getOrNull().let { data ->
                    val flowDetails = data?.me?.melvovikRentalCredentials
                    logTrace("Flow details $flowDetails")
                    if (flowDetails != null) {
                        preferencesRepo.setFlowDriverId(flowDetails.melvovikCredentials.melvovikDriverId)
                        preferencesRepo.flowPassword = flowDetails.melvovikCredentials.password
                        preferencesRepo.flowUsername = flowDetails.melvovikCredentials.username
                        preferencesRepo.flowRentalId = flowDetails.melvovikRentalDetails.rentalId
                        preferencesRepo.flowVehicleId = flowDetails.melvovikRentalDetails.melvovikVehicleId
                        preferencesRepo.setFlowUserId(flowDetails.melvovikRentalDetails.userId)
                    }
                    if (rentalInProgressViewModel.rentalState.value == RentalState.IN_PROGRESS) {
                        rentalInProgressViewModel.getEngineStatus()
                    }
                }
            } else {
                logTrace("Error with flow")
                Sentry.captureException(Exception("Get Flow Details returned null"))
            }
        }

        // Only an explicit true refreshes; false or null fall through to Unit so both branches
        // share a type.
        private fun MyRentalsFragment.refreshOnNavigate(it: Boolean?) =

            if (it == true) {
                rentalInProgressViewModel.refresh()
            } else Unit

        // The event value is ignored; each emission shows a new dialog tagged with the class's
        // simple name.
        private fun MyRentalsFragment.navigateToRentalEnd(
            it: Unit?
        ) =
            RentalEndFragment().show(
                childFragmentManager,
                RentalEndFragment::class.simpleName
            )

        private fun MyRentalsFragment.showExtendableCheck(
            it: Unit?
        ) =
            ExtendableCheckBottomSheetFragment().show(
                childFragmentManager,
                ExtendableCheckBottomSheetFragment::class.simpleName
            )

        // The in-progress sheet expands only for IN_PROGRESS while the fragment is attached. The
        // cast throws if R.id.rentalInProgress is missing or holds another fragment type.
        private fun MyRentalsFragment.onRentalStateChanged(
            state: RentalState?
        ) {
            if (state == RentalState.IN_PROGRESS && activity != null) {
                val fragment =
                    childFragmentManager.findFragmentById(R.id.rentalInProgress)
                (fragment as RentalInProgressBottomSheetFragment).updateSheetState(STATE_EXPANDED)
            }
        }

        // Opens the fuel and mileage screen for the PICKUP phase, with true as the second
        // navigation argument.
        private fun MyRentalsFragment.navigateToPickup(
            shouldNavigate: Boolean?
        ) {
            if (shouldNavigate == true) {
                navigate(
                    MyRentalsFragmentDirections.actionMyRentalsFragmentToRentalManualFuelAndMileageFragment(
                        RentalPhase.PICKUP,
                        true
                    )
                )
            }
        }
    }

    /**
     * These observers are kept as fields so the exact same instances can be passed to
     * removeObserver in onDestroy.
     */
    private val navigateObserver = Observer<Boolean> { refreshOnNavigate(it) }
    private val flowDetailsObserver: Observer<Result<GetFlowDetailsQuery.Data>> = Observer {
        handleFlowDetails(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMyRentalsBinding.inflate(inflater, container, false)
        // btnAction calls the createNewRental lambda at click time, so its assignment further down
        // only needs to happen before any click. Any other view treats data[0] as a RentalItem and
        // passes its possibly null result id to the vehicle screen.
        binding.selectedTab = object : ItemClickListener {
            override fun onItemClick(view: View, vararg data: Any?) {
                when (view.id) {
                    R.id.btnAction -> viewModel.createNewRental.invoke()
                    else -> {
                        val rentalAsRenter = data[0] as MyRentalsViewModel.RentalItem
                        navigate(
                            MyRentalsFragmentDirections.actionMyRentalsFragmentToMyRentalsViewVehicleFragment(
                                rentalAsRenter.result?.id
                            )
                        )
                    }
                }
            }
        }
        binding.tabItem = SortTimeProvider()
        binding.tabLayout = binding.rentalTabs

        viewModel.createNewRental = {
            navigate(MyRentalsFragmentDirections.actionMyRentalsFragmentToRentalBookingLocation())
        }
        viewModel.getRentalAsRenter()
        binding.myRentalsViewModel = viewModel

        // Flow-details results are handled by handleFlowDetails for as long as the view lifecycle
        // is active.
        rentalInProgressViewModel.getUploadResult().observe(
            viewLifecycleOwner,
            flowDetailsObserver
        )
        rentalInProgressViewModel.showDialogEvent.observe(
            viewLifecycleOwner,
            { navigateToRentalEnd(it) }
        )
        rentalInProgressViewModel.navigateBackEvent.observe(
            viewLifecycleOwner,
            { showExtendableCheck(it) }
        )
        // distinctUntilChanged keeps a repeated identical state from re-expanding the sheet or
        // navigating to pickup again.
        rentalInProgressViewModel.rentalState.distinctUntilChanged()
            .observe(viewLifecycleOwner, { onRentalStateChanged(it) })
        rentalInProgressViewModel.isDashboardVisible.distinctUntilChanged()
            .observe(viewLifecycleOwner, { navigateToPickup(it) })
        // This refresh runs after all observers are attached, so the state it produces reaches the
        // handlers above.
        rentalInProgressViewModel.refresh()
        binding.rentalInProgressViewModel = rentalInProgressViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Detaches the field observers by hand when the fragment itself is destroyed, in addition to
     * the lifecycle-bound removal.
     */
    override fun onDestroy() {
        rentalInProgressViewModel.getUploadResult().removeObserver(flowDetailsObserver)
        accountRepo.enabledFlag.removeObserver(navigateObserver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh runs only when the enabled flag changes to true, not on every emission.
        accountRepo.enabledFlag.distinctUntilChanged().observe(
            viewLifecycleOwner,
            navigateObserver
        )
        logScreenView("My Rentals")
    }

    /**
     * Groups list rows by time. The header id is the item's startOrNow time converted to epoch
     * millis. If the position is out of range or the element is not a RentalItem, it falls back to
     * 0; for example, position 5 in a three-item list yields 0.
     */
    class SortTimeProvider : HeaderIdGetter {
        override fun getHeaderId(data: List<*>, position: Int): Long {
            val defaultValue = 0L
            return (data.getOrNull(position) as? MyRentalsViewModel.RentalItem)
                ?.startOrNow()?.let { MyBookingsUtils.toEpochMillis(it) } ?: defaultValue
        }
    }
}
