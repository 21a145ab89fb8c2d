package com.cyrobex.app.owner.views.mycar.edit.price

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.type.Status
import com.cyrobex.app.R
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.mapValue
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.owner.views.pricegraph.PriceGraphView
import com.cyrobex.app.owner.views.pricegraph.PriceGraphView.RentalLikelihood
import com.cyrobex.app.utils.runWithLoading
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max

class MyCarPriceViewModel(private val myCarPriceService: PriceRepository) : ViewModel() {

    // Toggle between view and edit section
    private val isEditing = MutableLiveData<Boolean>()

    // True -> Show view section
    val isViewSectionVisible: MediatorLiveData<Boolean> = isEditing.mapValue { it != true }

    // True -> Show edit section
    val isEditSectionVisible: MediatorLiveData<Boolean> = isEditing.mapValue { it == true }

    // The id of the relevant vehicle
    val vehicleId = MutableLiveData<String>()

    // True -> A symbol indicating that the progress bar should be loaded
    val loading = MutableLiveData<Boolean>()

    // Listeners that will be called when the smart pricing dialog should be displayed
    var displaySmartDialog = {}

    // The message that should be displayed in the snack bar
    val message = MutableLiveData<String>()

    // Suggested daily prices for this car, as loaded from the server
    val averagePrice = MutableLiveData(0)

    val lowPrice = MutableLiveData(0)
    val highPrice = MutableLiveData(0)

    // The car's currently entered desired rental price
    val price = MutableLiveData(0)

    // The desired daily price for the car
    val dailyPrice = MutableLiveData(0)

    // The likelihood of this car getting rented based on its price
    val rentalLikelihood = MutableLiveData<PriceGraphView.RentalLikelihood>()

    // The text for the rental likelihood header
    val rentalLikelihoodText: LiveData<Int?> = rentalLikelihood.mapValues {
        // Any other likelihood, or no value at all, maps to null so that no header text is shown.
        when (it) {
            RentalLikelihood.HIGH -> R.string.my_car_price_rental_likelihood_high
            RentalLikelihood.MEDIUM_TOO_EXPENSIVE -> R.string.my_car_price_rental_likelihood_medium_too_expensive
            RentalLikelihood.MEDIUM_TOO_CHEAP -> R.string.my_car_price_rental_likelihood_medium_too_cheap
            RentalLikelihood.LOW_TOO_EXPENSIVE -> R.string.my_car_price_rental_likelihood_low_too_expensive
            RentalLikelihood.LOW_TOO_CHEAP -> R.string.my_car_price_rental_likelihood_low_too_cheap
            else -> null
        }
    }

    val priceGoodnessText: LiveData<Int?> = rentalLikelihood.mapValues {
        when (it) {
            RentalLikelihood.HIGH -> R.string.my_car_price_price_quality_high
            RentalLikelihood.MEDIUM_TOO_EXPENSIVE -> R.string.my_car_price_price_quality_medium_too_expensive
            RentalLikelihood.MEDIUM_TOO_CHEAP -> R.string.my_car_price_price_quality_medium_too_cheap
            RentalLikelihood.LOW_TOO_EXPENSIVE -> R.string.my_car_price_price_quality_low_too_expensive
            RentalLikelihood.LOW_TOO_CHEAP -> R.string.my_car_price_price_quality_low_too_cheap
            else -> null
        }
    }

    // The per hour price based on the currently entered price per day
    val pricePerHour: LiveData<Int> = dailyPrice.mapValues { max(it / 8f, 5f).toInt() }

    // The calculated weekly price based on the currently entered per price day
    val pricePerWeek: LiveData<Int> = dailyPrice.mapValues { it * 7 }

    // The calculated monthly price based on the currently entered per price day
    val pricePerMonth: LiveData<Int> = dailyPrice.mapValues { it * 30 }

    // Whether the smart pricing feature should be enabled for this car
    val smartPricingEnabled = MutableLiveData(false)
    val smartPricingStatus = MutableLiveData(Status.`$UNKNOWN`)

    // Listeners that will be called when saving the price succeeds or fails
    var onSaveSuccess = {}
    var onSaveFailure = {}

    /**
     * Toggles the smart pricing feature of the vehicle on the server.
     * [updateSmartPricingEnabled] is called, when the users wants to enable or disable this feature.
     */
    fun updateSmartPricingEnabled() {
        // Set with value on the caller's thread before launching. Later updates from the IO
        // dispatcher must use postValue.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // The status is null when the call fails or the response has no status.
            smartPricingStatus.postValue(
                safeAPI {
                    // Sends the opposite of the current flag to toggle it. The flag itself is not
                    // changed here, only the returned status is posted.
                    myCarPriceService.setSmartPricingEnabled(
                        vehicleId.value!!,
                        smartPricingEnabled.value == false
                    )
                }?.data?.vehicleUpdateSmartPricing?.status
            )
            loading.postValue(false)
        }
    }

    // Save the current price and exit the edit price section
    fun finishEditing() {
        // The edit section is hidden right away, while the save finishes in the background.
        isEditing.value = false
        savePrice()
    }

    // Enter the price editing mode
    fun startEditing() {
        isEditing.value = true
    }

    // Increase the desired rental price by 1
    fun increasePrice() {
        price.value = (price.value ?: 0) + 1
    }

    // Decrease the desired rental price by 1
    fun decreasePrice() {
        price.value = (price.value ?: 0) - 1
    }

    // Load price suggestion data from the server
    fun loadPriceData() {
        runWithLoading(loading) {
            val vehicle = safeAPI { myCarPriceService.getPriceData(vehicleId.value!!) }?.data?.me()?.vehicle()
            // When no vehicle is returned, all previously loaded values stay unchanged.
            if (vehicle == null) {
                return@runWithLoading
            }
            // Both price and dailyPrice start from the same server amount. toInt drops any
            // fraction, so 49.99 becomes 49.
            price.postValue(vehicle.price()?.day()?.fragments()?.priceFragment()?.amount?.toInt() ?: 0)
            dailyPrice.postValue(vehicle.price()?.day()?.fragments()?.priceFragment()?.amount?.toInt() ?: 0)
            averagePrice.postValue(
                vehicle.priceSuggestion()?.minSuggestedDailyPrice()?.fragments()?.priceFragment()?.amount?.toInt()
                    ?: 0
            )
            lowPrice.postValue(
                vehicle.priceSuggestion()?.medianSuggestedDailyPrice()?.fragments()?.priceFragment()?.amount?.toInt()
                    ?: 0
            )
            highPrice.postValue(
                vehicle.priceSuggestion()?.maxSuggestedDailyPrice()?.fragments()?.priceFragment()?.amount?.toInt()
                    ?: 0
            )
            smartPricingEnabled.postValue(vehicle.smartPricingEnabled())
        }
    }

    // Set the new price of the vehicle
    fun savePrice() {
        runWithLoading(loading) {
            try {
                // A null price is saved as 0.0.
                myCarPriceService.setDailyPrice(
                    vehicleId.value!!,
                    price.value?.toDouble() ?: 0.0
                ).data?.vehicleUpdatePrice?.status.let {
                    // The save callbacks are always invoked on the main thread.
                    launch(Dispatchers.Main) {
                        // A missing status counts as a failure, the same as any status other than
                        // SUCCESS.
                        when (it) {
                            Status.SUCCESS -> onSaveSuccess()
                            else -> onSaveFailure()
                        }
                    }
                }
            } catch (e: ApolloException) {
                // An ApolloException is reported and then treated as a failed save.
                handleError(e)
                launch(Dispatchers.Main) {
                    onSaveFailure()
                }
            }
        }
    }

}
