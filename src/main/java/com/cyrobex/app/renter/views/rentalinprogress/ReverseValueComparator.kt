/*
 * Sorts keys by endDate, latest first; null end dates go last.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import kaas.KaasKey

class ReverseValueComparator : Comparator<KaasKey> {
  override fun compare(key1: KaasKey, key2: KaasKey) = compareValues(key2.endDate, key1.endDate)
}
