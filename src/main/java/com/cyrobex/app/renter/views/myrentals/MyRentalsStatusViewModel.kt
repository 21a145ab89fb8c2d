/*
 * Holds one observable status string and has no logic of its own.
 */
package com.cyrobex.app.renter.views.myrentals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyRentalsStatusViewModel : ViewModel(){
    val status : MutableLiveData<String> = MutableLiveData()
}
