/*
 * Joins the five address parts with single spaces, using empty text for missing parts, so gaps
 * leave doubled spaces. The result is null when any link down to the address is null.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.AccountModels

val RenterAddress: (AccountModels.Me?) -> String? = { me ->
    me?.account?.personalDetails?.personalAddress?.let { address ->
        (address.addressLine1 ?: "") + " " +
                (address.addressLine2 ?: "") + " " +
                (address.postCode ?: "") + " " +
                (address.town ?: "") + " " +
                (address.country ?: "")
    }
}
