/*
 * Holds the edited second address line and the result of saving it. update marks the state BUSY,
 * sends line2 to the repository off the main thread, and posts back the resulting state.
 */
package com.cyrobex.app.account.views.account.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountUpdateAddressLine2ViewModel(private val accountRepo: AccountRepo) : ViewModel() {

  val line2 = MutableLiveData<String?>()
  val updateState = MutableLiveData(ResultState.NONE)

  /**
   * True only when line2 has non-whitespace text and no save is running; text of "  " gives false.
   */
  val canUpdate: LiveData<Boolean> = LiveDataCombiner.combine2(line2, updateState) { city, state ->
    !city.isNullOrBlank() && state != ResultState.BUSY
  }

  fun update() {
    updateState.value = ResultState.BUSY

    viewModelScope.launch(Dispatchers.IO) {
      val resultState = safeAPI { accountRepo.updateAddress(addressLine2 = line2.value) }
      // Uses postValue rather than value because this runs on an IO thread.
      updateState.postValue(resultState)
    }
  }
}
