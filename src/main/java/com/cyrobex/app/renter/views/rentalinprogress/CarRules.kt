/*
 * Builds four display lines from the rental's vehicle acceptables: a pets line, a smoking line,
 * then two fixed reminders.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import app.rental.Rental
import com.syvito.apollo.type.Acceptables

object CarRules : Function1<Rental?, List<String>> {
  override operator fun invoke(rental: Rental?): List<String> {
    val deets: MutableList<String> = ArrayList<String>()
    // A null anywhere along this chain, including a null rental, gives an empty list, so both
    // lines take the "No" wording.
    val acceptables: List<Acceptables> = rental?.vehicle()?.fragments()?.vehicleResult()?.settings?.acceptables ?: listOf()
    if (acceptables.contains(Acceptables.PETS))
      deets.add("Pets allowed")
    else
      deets +="No pets"
    if (acceptables.contains(Acceptables.SMOKING))
      deets.add("Smoking allowed")
    else
      deets.add("No smoking /\n vaping")
    deets.add("Refill the fuel")
    deets.add("Keep it tidy")
    return deets
  }
}
