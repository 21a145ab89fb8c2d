/*
 * Declares a callback that delivers data with a result, and id-list changes.
 */
package com.cyrobex.app.utils

interface DataResultCallback<T, S> {
    fun onDataResult(data: T, result: S)

    fun onIdsChanged(ids: List<String>)
}
