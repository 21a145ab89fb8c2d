/*
 * Loads the owner's vehicles with a GraphQL query, turns each response item into an app-side
 * Vehicles object, and exposes the cars, the selected car, the image URLs, booking summaries and
 * menu state as observable values for data binding. getMyCars runs the query on an IO coroutine
 * scope, but posts every change to the observable cars list and to carImages onto the main looper.
 * The pager callback and the list-change callback both write carSelected, which drives the
 * spare-key and calendar flags and the rating shown on the Reviews menu entry. movePage is
 * lateinit, so it must be assigned before any click reaches onClick or onItemClick.
 */
package com.cyrobex.app.owner.views.mycar

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.GetPendingActionsQuery
import com.syvito.apollo.Location
import com.syvito.apollo.GetMyVehiclesQuery
import com.syvito.apollo.Pricing
import com.syvito.apollo.ReviewItem
import com.syvito.apollo.ReviewStats
import com.syvito.apollo.Settings
import com.syvito.apollo.VehiclePhotos
import com.syvito.apollo.VehicleRentalIncome
import com.syvito.apollo.VehicleRentalStats
import com.syvito.apollo.Vehicles
import com.syvito.apollo.findFrontImageItem
import com.syvito.apollo.getPendingActions
import com.syvito.apollo.type.Acceptables
import com.syvito.apollo.type.VehicleDisplayStatus
import com.syvito.apollo.type.VehicleDitActivationStatus
import com.github.islamkhsh.viewpager2.ViewPager2
import com.cyrobex.app.R
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.VehicleImageAdapter
import com.cyrobex.app.utils.AppLogger.logTrace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

class MyCarHomeViewModel constructor(
    private val apolloClient: ApolloClient,
    private val appPreferencesRepo: AppPreferencesRepo
) :
    ViewModel(), RecyclerViewBindings.ItemClickListener, View.OnClickListener {

    /**
     * Alpha used for the slide and fade effect between the two pages being scrolled.
     */
    val pagerAlpha = MutableLiveData<Float>().apply { value = 1f }

    /**
     * Works out which car is selected and how opaque the pager is while the user swipes between
     * two pages.
     */
    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            if (position != RecyclerView.NO_POSITION) {
                // Alpha falls to zero at the midpoint of a swipe and rises again: an offset of
                // 0.25 gives 0.5, 0.5 gives 0, and 0.75 gives 0.5.
                pagerAlpha.value = if (positionOffset < .5) {
                    1 - positionOffset * 2f
                } else {
                    positionOffset * 2f - 1
                }
                // The page covering more of the screen wins: at position 2, an offset of 0.3
                // selects car 2 and an offset of 0.6 selects car 3.
                val i: Int = if (positionOffset < .5) {
                    position
                } else {
                    position + 1
                }
                // Bounds guard for an empty list or a swipe past the last car; in those cases
                // carSelected keeps its previous value.
                if (cars.size != 0 && i < cars.size) {
                    carSelected.value = cars[i]
                }
                logTrace(this, "SELECTED CAR ${carSelected.value}")
                carSelected.value?.averageRating?.run { updateReviewRating(this) }
            }
        }


    }
    /**
     * onItemClick passes these labels to movePage as page keys, and updateReviewRating finds the
     * "Reviews" entry by its text, so renaming that entry stops rating updates.
     */
    val menuItems = arrayListOf(
        RatedLabel("Photos"),
        RatedLabel("Features"),
        RatedLabel("Description"),
        RatedLabel("Location"),
        RatedLabel("Pricing"),
        RatedLabel("Bookings"),
        RatedLabel("Settings"),
        RatedLabel("Vehicle condition"),
        RatedLabel("Reviews"),
    )
    /**
     * postValue defers the initial false until the main thread runs the posted task, so the value
     * is unset right after construction.
     */
    val loading = MutableLiveData<Boolean>().apply { postValue(false) }
    val cars = ObservableArrayList<Vehicles>()
    val noCars = MutableLiveData<Boolean>().apply { postValue(false) }
    /**
     * Starts with an empty Vehicles so that bindings and click handlers have a non-null car before
     * the first load finishes.
     */
    val carSelected = MutableLiveData<Vehicles>().apply { value = Vehicles() }
    val selectedCarIndex = MutableLiveData(0)
    val carImages = MutableLiveData<ArrayList<String>>().apply { value = arrayListOf() }
    /**
     * Built once from the still-empty image list; getMyCars posts a fresh adapter after every
     * load.
     */
    val carDetails = MutableLiveData<VehicleImageAdapter?>().apply {
        value = carImages.value?.let { carImages ->
            VehicleImageAdapter(carImages, carSelected.value ?: Vehicles())
        }
    }
    /**
     * True only when the selected car's activation status is PICKUP_SCHEDULED; a null car gives
     * false.
     */
    val displaySpareKeyInstructions =
        mapValues<Vehicles, Boolean>(carSelected) { vehicle -> vehicle?.ditActivationStatus == VehicleDitActivationStatus.PICKUP_SCHEDULED }
    /**
     * Hides the calendar for new vehicles and for cars awaiting pickup; a null car passes both
     * checks, so it yields true.
     */
    val displayCalendar = Transforms.map(carSelected) {
        logTrace(this, "Display calendar")
        it?.displayStatus != VehicleDisplayStatus.NEW_VEHICLE && it?.ditActivationStatus != VehicleDitActivationStatus.PICKUP_SCHEDULED
    }
    /**
     * Navigation hook that receives a page key and a payload, either a menu label with the
     * selected car or one of the click keys in onClick.
     */
    lateinit var movePage: (label: String, data: Any) -> Unit
    val startDate = MutableLiveData<LocalDateTime>()
    val endDate = MutableLiveData<LocalDateTime>()
    val vehicleDetails = MutableLiveData<GetPendingActionsQuery.GetPendingActionsData>()
    val bookings = MutableLiveData<List<MyBookingsVehicle>>()
    val selectedBooking = MutableLiveData<MyBookingsVehicle>()
    /**
     * Read once when the view model is built; dismissOnboarding writes the preference later but
     * does not change this value.
     */
    val canManage = appPreferencesRepo.isMyCarsReportDamageMessage

    var navigateToOnboarding: () -> Unit = {}
    /**
     * Invoked on the main thread at the end of every getMyCars run, whether the query succeeded or
     * failed.
     */
    var getMyCarsCallback: () -> Unit = {}

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope; onCleared cancels the scope
     * as a whole.
     */
    private val loadScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun acceptablesToStrings(array: List<Acceptables>): List<String> {
        return ArrayList<String>().apply {
            array.forEach {
                add(it.toString())
            }
        }
    }

    /**
     * Missing address parts become empty strings, and missing coordinates fall back to fixed
     * values, so a Location is always built.
     */
    private fun toLocation(locationData: GetMyVehiclesQuery.Location2): Location {
        return locationData.let { location ->
            location.fragments.vehicleLocationFragment().let { locationFragment ->
                Location(
                    locationFragment.addressFirstLine ?: "",
                    locationFragment.addressSecondLine ?: "",
                    locationFragment.city ?: "",
                    locationFragment.postCode ?: "",
                    locationFragment.lat ?: 51.454514,
                    locationFragment.lon ?: -2.58791,
                    locationFragment.instructions ?: ""
                )
            }
        }
    }

    /**
     * Keeps the response order and takes the first location URL of each image; that requires every
     * image to carry at least one location.
     */
    private fun toVehiclePhotos(imageData: List<GetMyVehiclesQuery.Image>): ArrayList<VehiclePhotos> {
        return ArrayList<VehiclePhotos>().apply {
            imageData.forEach { image ->
                image.fragments.vehiclePresentationImageFragment().apply {
                    VehiclePhotos(
                        id,
                        position,
                        locations[0].url
                    ).also {
                        add(it)
                    }
                }
            }
        }
    }

    /**
     * Arguments go in hour, day, week, month order, each being the amount of that period's price
     * fragment.
     */
    private fun toPricing(pricingData: GetMyVehiclesQuery.Price): Pricing {
        return Pricing(
            pricingData.hour.fragments.priceFragment().amount,
            pricingData.day.fragments.priceFragment().amount,
            pricingData.week.fragments.priceFragment().amount,
            pricingData.month.fragments.priceFragment().amount
        )
    }

    /**
     * Every absent percentage, count or average becomes zero, so a vehicle without review data
     * shows empty statistics.
     */
    private fun toReviewStats(reviewStatsData: GetMyVehiclesQuery.ReviewStats2): ReviewStats {
        logTrace(this, "ReviewStatsData ${reviewStatsData}")
        return reviewStatsData.fragments.reviewStatsFragment().run {
            ReviewStats(
                percentageFive?.toFloat() ?: 0f,
                percentageFour?.toFloat() ?: 0f,
                percentageThree?.toFloat() ?: 0f,
                percentageTwo?.toFloat() ?: 0f,
                percentageOne?.toFloat() ?: 0f,
                countFive ?: 0,
                countFour ?: 0,
                countThree ?: 0,
                countTwo ?: 0,
                countOne ?: 0,
                averageStarRating ?: 0.0,
                totalReviews ?: 0
            )
        }
    }

    /**
     * Star counts are widened to Double, and a missing avatar or avatar location becomes an empty
     * URL.
     */
    private fun toReviewItems(reviews: List<GetMyVehiclesQuery.Review>): ArrayList<ReviewItem> {
        return ArrayList<ReviewItem>().apply {
            reviews.forEach { review ->
                review.let { reviewItem ->
                    reviewItem.apply {
                        ReviewItem(
                            created,
                            stars.toDouble(),
                            content,
                            author.firstName,
                            author.lastName,
                            author.avatar?.fragments?.avatarImageFragment()?.locations?.firstOrNull()?.url
                                ?: "",
                            rentalId
                        ).also { add(it) }
                    }
                }
            }
        }
    }

    /**
     * Absent numeric limits default to 0, absent acceptables to an empty list, and missing
     * insurance to false.
     */
    private fun toSettings(settingsData: GetMyVehiclesQuery.Settings2): Settings {
        return settingsData.let { settings ->
            Settings(
                settings.allowancePerDay ?: 0,
                settings.allowanceUnit.toString(),
                settings.maxBookingWindow ?: 0,
                settings.minPreparationTime ?: 0,
                settings.minRentalLength ?: 0,
                settings.maxRentalLength ?: 0,
                settings.minPeakPeriodRentalLength ?: 0,
                acceptablesToStrings(settings.acceptables ?: listOf()),
                settings.hasComprehensiveInsurance ?: false
            )
        }
    }

    init {
        // Starts the pending-actions request into vehicleDetails while the view model is being
        // built.
        vehicleDetails.getPendingActions(apolloClient)
        cars.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<Vehicles>>() {
            // Selects the first car whenever the whole list is reported as changed; this reads
            // index 0, so the list must hold at least one car.
            override fun onChanged(sender: ObservableArrayList<Vehicles>?) {
                carSelected.value = sender?.get(0)
                logTrace(this, "SELECTED CAR ${carSelected.value.toString()}")
                carSelected.value?.averageRating?.run { updateReviewRating(this) }
            }

            // The range callbacks do nothing, so only a whole-list change notification updates the
            // selection from here.
            override fun onItemRangeChanged(
                sender: ObservableArrayList<Vehicles>?,
                positionStart: Int,
                itemCount: Int
            ) {

            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<Vehicles>?,
                positionStart: Int,
                itemCount: Int
            ) {

            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<Vehicles>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {

            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<Vehicles>?,
                positionStart: Int,
                itemCount: Int
            ) {

            }

        })
    }


    /**
     * Must be called on the main thread, because it sets LiveData values and clears the observable
     * list synchronously before the query starts.
     */
    fun getMyCars() {
        loading.value = true
        noCars.value = false
        // clear out the current cars list and images before reloading
        cars.clear()
        carImages.value?.clear()
        // The query runs on an IO thread; anything that touches bound state is posted back to the
        // main looper.
        loadScope.launch {
            try {
                apolloClient.query(GetMyVehiclesQuery.builder().build())
                    .await().data?.me?.apply {
                        // Null entries in the vehicles list are skipped; every other entry becomes
                        // one Vehicles object.
                        vehicles?.forEach { vehicle ->
                            vehicle?.run {
                                (images ?: emptyList()).run {
                                    Vehicles(
                                        id,
                                        make,
                                        model,
                                        registration,
                                        displayStatus,
                                        ditActivationStatus,
                                        ditPlatformStatus,
                                        description ?: "",
                                        VehicleRentalIncome(
                                            rentalsIncome ?: .0,
                                            rentalsUpcoming ?: 0
                                        ),
                                        VehicleRentalStats(),
                                        images.findFrontImageItem()?.locations?.firstOrNull()?.url ?: "",
                                        toVehiclePhotos(this),
                                        price?.run { toPricing(this) } ?: Pricing(),
                                        toReviewItems(reviews ?: arrayListOf()),
                                        reviewStats?.run { toReviewStats(this) } ?: ReviewStats(),
                                        toLocation(location),
                                        settings?.run { toSettings(this) } ?: Settings(),
                                        features ?: arrayListOf(),
                                        when (displayStatus) {
                                            // The active flag is false for suspended,
                                            // not-eligible, deactivated or unrecognised statuses
                                            // and true for every other status, NEW_VEHICLE for
                                            // example.
                                            VehicleDisplayStatus.SUSPENDED,
                                            VehicleDisplayStatus.NOT_ELIGIBLE,
                                            VehicleDisplayStatus.DEACTIVATED,
                                            VehicleDisplayStatus.`$UNKNOWN` -> false
                                            else -> true
                                        },
                                        deletionOrDeactivationAvailable
                                    ).run {
                                        // The observable list notifies its bindings as soon as it
                                        // changes, so adds happen on the main thread; a car
                                        // already present by equality is not added again.
                                        Handler(Looper.getMainLooper()).post {
                                            if (!cars.contains(this)) cars.add(this)
                                        }
                                    }
                                }
                            }
                        }
                    }
            } catch (e: ApolloException) {
                handleError(e)
                loading.postValue(false)
                noCars.postValue(true)
            } finally {
                // Runs after success or failure. Main-looper posts run in order, so after a
                // successful query this block runs after all the queued car additions.
                Handler(Looper.getMainLooper()).post {
                    // Appends each car's main photo to the image list, which was cleared at the
                    // start of the load, and reassigns it so that observers are notified.
                    cars.forEach {
                        (carImages.value ?: arrayListOf()).apply {
                            add(it.mainPhoto)
                        }.also {
                            carImages.value = it
                        }
                    }
                    // Builds one booking summary per loaded car, reusing the id, registration,
                    // make, model and main photo.
                    bookings.postValue(
                        cars.map {
                            MyBookingsVehicle(
                                it.id,
                                it.registration,
                                it.make,
                                it.model,
                                it.mainPhoto
                            )
                        })
                    // The adapter is built with carSelected as it stands now; the selection posted
                    // below arrives after this.
                    carDetails.postValue(
                        VehicleImageAdapter(
                            carImages.value ?: arrayListOf(),
                            carSelected.value ?: Vehicles()
                        )
                    )
                    // Keeps the previous index if it still fits the new list and otherwise resets
                    // it to 0: index 3 with two cars selects car 0.
                    if (cars.size != 0) {
                        val i: Int = selectedCarIndex.value ?: 0
                        val carIndex = if (cars.size > i) {
                            i
                        } else {
                            selectedCarIndex.postValue(0)
                            0
                        }
                        carSelected.postValue(cars.getOrNull(carIndex))

                    }
                    noCars.postValue(true)
                    loading.postValue(false)
                    getMyCarsCallback()
                }
            }
        }
    }

    /**
     * The status area opens a page for the selected car, and the add-car button passes a fresh
     * empty Vehicles.
     */
    override fun onClick(view: View?) {
        view?.let {
            if (it.id == R.id.clStatus) {
                movePage("clStatus", carSelected.value ?: Vehicles())
            } else if (it.id == R.id.btnAddAnotherCar)
                movePage("add car", Vehicles())
        }
    }

    /**
     * The first data item must be a RatedLabel from menuItems; its label becomes the page key for
     * movePage.
     */
    override fun onItemClick(view: View, vararg data: Any?) {
        logTrace(this, "More item ${(data[0] as RatedLabel).label}")
        movePage((data[0] as RatedLabel).label, carSelected.value ?: Vehicles())
    }

    /**
     * Stores the rating in the Reviews menu entry's rating holder, and does nothing if that entry
     * is absent.
     */
    private fun updateReviewRating(rating: Double) {
        menuItems.firstOrNull { it.label == "Reviews" }
            ?.run { this.rating.value = rating }
    }


    fun dismissOnboarding() {
        appPreferencesRepo.isMyCarsReportDamageMessage = false
    }

    override fun onCleared() {
        // Cancels the query coroutine before the view model is torn down.
        loadScope.cancel()
        super.onCleared()
    }

}
