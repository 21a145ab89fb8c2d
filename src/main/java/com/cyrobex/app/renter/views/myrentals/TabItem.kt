/*
 * Pairs a tab's resource id with a mutable selected flag.
 */
package com.cyrobex.app.renter.views.myrentals

data class TabItem(
    val resourceId: Int,
    var isSelected: Boolean
)
