/*
 * Holds the state for entering interior-check notes for one rental and sending them with the
 * updateInteriorCheck mutation. update marks the state busy and starts the request in
 * viewModelScope, and the response lands in updateResult. onUpdateResult turns that response into
 * SUCCESS or FAIL and calls dismissComplete on success. It runs only if the owner observes
 * updateResult with updateObserver, which this class never attaches itself.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.RentalInteriorCheckMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.Status
import com.syvito.apollo.updateInteriorCheck
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InteriorAddNotesViewModel(
    val rentalId: String,
    val context: Context,
    val preferencesRepo: PreferencesRepo
) : ViewModel() {
    /**
     * Does nothing until the owner assigns a callback.
     */
    var dismissComplete: () -> Unit = {}

    val notes = MutableLiveData<String>()

    val updateResult = MutableLiveData<RentalInteriorCheckMutation.Data>()
    val updateObserver = Observer<RentalInteriorCheckMutation.Data> { onUpdateResult(it) }

    val resultState = MutableLiveData<ResultState>(ResultState.NONE)

    val canUpdate: LiveData<Boolean> = LiveDataCombiner.combine2(notes, resultState) { notes, state ->
        !notes.isNullOrBlank() && state != ResultState.BUSY
    }

    private fun onUpdateResult(value: RentalInteriorCheckMutation.Data?) {
        // A null response or any status other than SUCCESS counts as FAIL.
        if (value?.rentalMakeInteriorConditionCheck()?.status() == Status.SUCCESS) {
            resultState.postValue(ResultState.SUCCESS)
            dismissComplete()
        } else {
            resultState.postValue(ResultState.FAIL)
        }
    }

    fun update() {
        // Set with value rather than postValue, so update must be called on the main thread;
        // canUpdate turns false before the request starts.
        resultState.value = ResultState.BUSY

        viewModelScope.launch(Dispatchers.Default) {
            updateResult.updateInteriorCheck(
                rentalId,
                notes.value ?: "",
                context = context,
                sharedPreferences = preferencesRepo
            )
        }
    }
}
