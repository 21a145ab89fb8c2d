/*
 * Status badge for a rental: setting rentalStatus picks a colour Type and a label, shows a tick
 * icon only for completed rentals, and labels confirmed ones with the upcoming text.
 */
package com.cyrobex.app.owner.views

import android.content.Context
import android.util.AttributeSet
import com.syvito.apollo.type.RentalStatus
import com.cyrobex.app.R
import com.cyrobex.app.bindings.setStartDrawable
import com.cyrobex.app.extensions.dpToPx
import com.cyrobex.app.views.DisplayStatusView
import java.util.Locale

class RentalStatusView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : DisplayStatusView(context, attrs) {
  private fun setText(status: RentalStatus?) {
    if (status == RentalStatus.COMPLETED) {
      setStartDrawable(R.drawable.ic_success_tick_white)
      compoundDrawablePadding = 6f.dpToPx().toInt()
    } else {
      // Drops only the start drawable, the tick, and keeps the top, end and bottom ones.
      setCompoundDrawablesWithIntrinsicBounds(null, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
      compoundDrawablePadding = 0
    }

    // Confirmed rentals are labelled as upcoming
    text = if (status == RentalStatus.CONFIRMED) {
      // Locale.ROOT keeps the uppercasing the same whatever the device locale is; other statuses
      // show their toString with underscores as spaces, e.g. NO_SHOW as NO SHOW.
      val upcoming = resources.getString(R.string.upcoming)
      upcoming.toUpperCase(Locale.ROOT)
    } else status?.toString()?.replace('_', ' ')
  }

  private fun setType(rentalStatus: RentalStatus) {
    // Any status not listed here falls to RED.
    setType(when (rentalStatus) {
      RentalStatus.PENDING ->
        Type.ORANGE

      RentalStatus.IN_PROGRESS ->
        Type.PURPLE

      RentalStatus.NO_SHOW ->
        Type.PLATINUM

      RentalStatus.CONFIRMED ->
        Type.GREEN

      RentalStatus.COMPLETED ->
        Type.DARK_GREEN

      RentalStatus.CANCELLED_BY_CYROBEX,
      RentalStatus.CANCELLED_BY_RENTER,
      RentalStatus.CANCELLED_BY_OWNER -> Type.GREY

      else -> Type.RED
    })
  }

  var rentalStatus: RentalStatus? = null
    set(value) {
      // Null is stored but leaves the current colour and text unchanged.
      value?.let {
        setType(it)
        setText(it)
      }

      field = value
    }
}
