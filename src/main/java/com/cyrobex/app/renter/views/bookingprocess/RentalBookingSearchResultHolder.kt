package com.cyrobex.app.renter.views.bookingprocess

import app.rental.PriceFragment
import app.rental.PriceResult
import app.rental.ReviewStatsFragment
import app.rental.VehicleLocationFragment
import app.rental.VehicleSearchResult
import com.syvito.apollo.type.CurrencyCode
import com.syvito.apollo.type.DurationUnit
import com.syvito.apollo.type.Fuel
import com.syvito.apollo.type.Transmission

// Defaults build an empty placeholder vehicle and price
data class RentalBookingSearchResultHolder(
  val vehicle: VehicleSearchResult? = VehicleSearchResult(
    "",
    "",
    "",
    Fuel.`$UNKNOWN`,
    mutableListOf<VehicleSearchResult.Image>(),
    VehicleSearchResult.Location2(
      "",
      VehicleSearchResult.Location2.LocationFragments(
        VehicleLocationFragment(
          "",
          "",
          "",
          "",
          "",
          51.454514,
          -2.58791,
          ""
        )
      )
    ),
    "",
    "",
    0,
    0,
    VehicleSearchResult.Price(
      "",
      VehicleSearchResult.Day(
        "",
        VehicleSearchResult.Day.DayFragments(
          PriceFragment(
            "",
            0.0,
            PriceFragment.Currency2("", CurrencyCode.`$UNKNOWN`)
          )
        )
      ),
      VehicleSearchResult.Hour(
        "",
        VehicleSearchResult.Hour.HourFragments(
          PriceFragment(
            "",
            0.0,
            PriceFragment.Currency2("", CurrencyCode.`$UNKNOWN`)
          )
        )
      ),
      VehicleSearchResult.Week(
        "",
        VehicleSearchResult.Week.WeekFragments(
          PriceFragment(
            "",
            0.0,
            PriceFragment.Currency2("", CurrencyCode.`$UNKNOWN`)
          )
        )
      ),
      VehicleSearchResult.Month2(
        "",
        VehicleSearchResult.Month2.MonthFragments(
          PriceFragment(
            "",
            0.0,
            PriceFragment.Currency2("", CurrencyCode.`$UNKNOWN`)
          )
        )
      )
    ),
    VehicleSearchResult.ReviewStats2(
      "",
      VehicleSearchResult.ReviewStats2.ReviewStatsFragments(
        ReviewStatsFragment(
          "",
          0,
          0,
          0,
          0,
          0,
          0.0,
          0.0,
          0.0,
          0.0,
          0.0,
          0.0,
          0
        )
      )
    ),
    Transmission.`$UNKNOWN`,
    "",
    0,
    ""
  ),
  val price: PriceResult? = PriceResult(
    "",
    PriceResult.CurrentPrice(
      "",
      PriceResult.CurrentPrice.Fragments(
        PriceFragment(
          "",
          0.0,
          PriceFragment.Currency2(
            "",
            CurrencyCode.`$UNKNOWN`
          )
        )
      )
    ),
    0,
    "",
    DurationUnit.`$UNKNOWN`,
    false,
    PriceResult.OriginalPrice(
      "",
      PriceResult.OriginalPrice.Fragments(
        PriceFragment(
          "",
          0.0,
          PriceFragment.Currency2(
            "",
            CurrencyCode.`$UNKNOWN`
          )
        )
      )
    )
  ),
  val distanceInMiles: Float = 0.0f,
  val totalDays: Int = 0,
  val searching: Boolean = false
)
