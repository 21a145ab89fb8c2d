/*
 * MutableLiveData that requires an initial value and asserts non-null on every getValue read.
 */
package com.cyrobex.app.utils

import androidx.lifecycle.MutableLiveData

class NonNullLiveData<T : Any>(initialValue: T) : MutableLiveData<T>(initialValue) {
    override fun getValue(): T {
        return super.getValue()!!
    }

    override fun postValue(value: T) {
        super.postValue(value)
    }

    override fun setValue(value: T) {
        super.setValue(value)
    }
}
