/*
 * Single-method callback that receives one value of type T per accept call.
 */
package com.cyrobex.app.utils

interface DataConsumer<T> {
    fun accept(data: T)
}
