/*
 * Data binding adapters that turn GraphQL enum values, dates, credits, price breakdown items and
 * user details into display text and styling on TextViews. Each adapter is a TextView extension
 * registered under the XML attribute named in its BindingAdapter annotation, so a layout calls it
 * whenever the bound value changes. The adapters share no state and can be called in any order. On
 * null input some adapters clear the text and others return early and leave the previous text.
 * That difference matters when views are recycled. Display strings come from string resources,
 * hard-coded English labels or ThreeTenBP and SimpleDateFormat formatters.
 */
package com.cyrobex.app.bindings

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.syvito.apollo.GetCreditsQuery
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery
import com.syvito.apollo.type.CardType
import com.syvito.apollo.type.CreditReason
import com.syvito.apollo.type.Features
import com.syvito.apollo.type.Fuel
import com.syvito.apollo.type.FuelLevelUnit
import com.syvito.apollo.type.Language
import com.syvito.apollo.type.PriceBreakdownItemMetaKey
import com.syvito.apollo.type.PriceBreakdownItemType
import com.syvito.apollo.type.RentalStatus
import com.syvito.apollo.type.TransactionStatus
import com.syvito.apollo.type.VehiclePresentationImagePosition
import com.cyrobex.app.R
import com.cyrobex.app.account.views.transactions.PriceStyleType
import com.cyrobex.app.extensions.formatDecimal
import com.cyrobex.app.extensions.getPositionLabel
import com.cyrobex.app.extensions.setGoneIfTrue
import com.cyrobex.app.shared.CountryList
import com.cyrobex.app.utils.ifBothNonNull
import app.rental.FuelLevel
import app.rental.PriceBreakdownFragment
import app.rental.VehicleResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * Returns before touching the text when fuel or its unit difference is null, so a reused view
 * keeps its old value. Otherwise the difference is formatted by formatDecimal(2), followed by "
 * litres" or " kWh". Any unit other than LITRE and KWH clears the text.
 */
@BindingAdapter("fuelLevelValueUnit")
fun TextView.setFuelLevelText(fuel: FuelLevel?) {
    if (fuel == null) return
    val diff = fuel.fuelDiffInUnitsFloat() ?: return
    text = when (fuel.valueUnit()) {
        FuelLevelUnit.LITRE -> "${diff.formatDecimal(2)} litres"
        FuelLevelUnit.KWH -> "${diff.formatDecimal(2)} kWh"
        else -> ""
    }
}

/**
 * Null and any enum value not listed here both show "Unknown".
 */
@BindingAdapter("fuelType")
fun TextView.setFuelTypeText(fuel: Fuel?) {
    text = when (fuel) {
        Fuel.PETROL -> "Petrol"
        Fuel.DIESEL -> "Diesel"
        Fuel.ELECTRIC -> "Electric"
        Fuel.HYBRID_PETROL -> "Hybrid Petrol"
        Fuel.HYBRID_DIESEL -> "Hybrid Diesel"
        Fuel.LPG -> "LPG"
        else -> "Unknown"
    }
}

/**
 * Only EN has a label. Any other language, or null, sets null text, which displays as empty.
 */
@BindingAdapter("languageText")
fun TextView.setLanguageText(language: Language?) {
    text = when (language) {
        Language.EN -> "English"
        else -> null
    }
}

/**
 * requireAll = false lets a layout bind dateTimeLocal on its own. A missing format falls back to
 * day/month/year with 24-hour time, using the device locale. A null date clears the text.
 */
@BindingAdapter(value = ["dateTimeLocal", "dateTimeFormat"], requireAll = false)
fun TextView.setDateTimeText(localDateTime: LocalDateTime?, dateTimeFormat: String?) {
    text = localDateTime?.format(
        DateTimeFormatter.ofPattern(dateTimeFormat ?: "dd/MM/yyyy HH:mm", Locale.getDefault())
    )
}

@BindingAdapter("positionCaptionLabel")
fun TextView.setImagePositionText(type: VehiclePresentationImagePosition?) {
    text = type?.getPositionLabel()
}

/**
 * Text changes only inside the ifBothNonNull block. There the millis are read as epoch time in the
 * device time zone and formatted with English names, whatever the device locale.
 */
@BindingAdapter(value = ["timeMillis", "timeMillisFormat"], requireAll = false)
fun TextView.setTextFromTimeMillis(timeMillis: Long?, dateTimeFormat: String?) {
    ifBothNonNull(timeMillis, dateTimeFormat) { millis, format ->
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        val resultDate = Date(millis)
        text = sdf.format(resultDate)
    }
}

@BindingAdapter("featureText")
fun TextView.setFeatureText(feature: Features?) {
    text = when (feature) {
        Features.PARKING_ASSIST -> "Parking Assist"
        Features.SAT_NAV -> "Sat Nav"
        Features.ROOF_RACK -> "Roof Rack"
        Features.BLUETOOTH -> "Bluetooth"
        Features.CLIMATE_CONTROL -> "Climate Control"
        Features.PARKING_SENSORS -> "Parking Sensors"
        Features.HEATED_SEATS -> "Heated Seats"
        Features.USB_CONNECTION -> "USB Connection"
        else -> null
    }
}

/**
 * A used credit shows the used label. Otherwise the text comes from setExpiryText, so a null
 * validUntil leaves the text as it was.
 */
@BindingAdapter("creditValidUntil")
fun TextView.setCreditAmountText(credit: GetCreditsQuery.Credit) {
    when {
        credit.used() -> text = resources.getString(R.string.rental_credits_used)
        else -> setExpiryText(credit.validUntil())
    }
}

/**
 * Make and model are joined with one space after blank parts are dropped, so a blank model shows
 * just the make. A null result sets null text.
 */
@BindingAdapter("vehicleNameText")
fun TextView.setVehicleNameText(vehicleResult: VehicleResult?) {
    val makeAndModelName = vehicleResult?.run {
        listOf(this.make, this.model)
            .filterNot { it.trim().isEmpty() }
            .joinToString(" ")
    }
    text = makeAndModelName
}

/**
 * A null name leaves the text untouched. The name only gates the update and is not passed into the
 * strings. Every range check is strict at both ends, so each boundary instant falls to welcome
 * back. For example, 11:59:30 is after 11:59 and gets the afternoon greeting, while exactly
 * 11:59:00 or 05:00:00 gets welcome back. Everything from 20:59 up to 05:00 is also welcome back.
 */
@BindingAdapter("greetingText")
fun TextView.setGreetingText(firstName: String?) {
    if (firstName == null) return

    val morningStart = LocalTime.of(5, 0)
    val afternoonStart = LocalTime.of(11, 59)
    val eveningStart = LocalTime.of(16, 59)
    val nighttimeStart = LocalTime.of(20, 59)

    // The device clock is read once per binding, so the greeting does not change by itself as time
    // passes.
    val currentTime = LocalTime.now()
    text = when {
        currentTime.isAfter(morningStart) && currentTime.isBefore(afternoonStart) ->
            resources.getString(R.string.good_morning_user)

        currentTime.isAfter(afternoonStart) && currentTime.isBefore(eveningStart) ->
            resources.getString(R.string.good_afternoon_user)

        currentTime.isAfter(eveningStart) && currentTime.isBefore(nighttimeStart) ->
            resources.getString(R.string.good_evening_user)

        else ->
            resources.getString(R.string.welcome_back_user)
    }
}


/**
 * Start and end are each formatted as day, short month and 24-hour time, then joined by " - ". A
 * new formatter is built on every call.
 */
@BindingAdapter("unavailability_date_range")
fun TextView.setUnavailabilityRangeText(unavailability: GetSpecificVehicleAvailabilityQuery.Unavailability) {
    val formatter = DateTimeFormatter.ofPattern("dd MMM, HH:mm", Locale.getDefault())
    text = "${formatter.format(unavailability.start())} - ${formatter.format(unavailability.end())}"
}

/**
 * The enum's toString() is turned into sentence case and wrapped in brackets. For example, a
 * constant SOME_STATUS shows as "(Some status)". Null leaves the text unchanged.
 */
@BindingAdapter("transaction_status")
fun TextView.setTransactionStatusText(transactionStatus: TransactionStatus?) {
    transactionStatus?.let {
        val status = it.toString().replace("_", " ").lowercase()
        val statusWithUppercaseStart = status.replaceFirstChar(Char::uppercase)
        text = "($statusWithUppercaseStart)"
    }
}

/**
 * The condition passed to setGoneIfTrue is true in two cases: a mileage allowance item whose
 * TOTAL_MILEAGE_ALLOWANCE meta value gives 0 from toInt(), or an item with no note. Meta entries
 * can be null here, hence it?.key.
 */
@BindingAdapter("priceBreakdownDescriptionItem")
fun TextView.setPriceBreakdownDescription(item: PriceBreakdownFragment.Item2?) {
    item?.let {
        val totalMileageAllowance =
            item.meta?.find { it?.key == PriceBreakdownItemMetaKey.TOTAL_MILEAGE_ALLOWANCE }?.value
        setGoneIfTrue(
            (item.type == PriceBreakdownItemType.MILEAGE_ALLOWANCE && totalMileageAllowance?.toInt() == 0) ||
                    item.note.isNullOrEmpty()
        )
        text = item.note
    }
}

/**
 * Applies the same zero-allowance test as the description adapter, so both sides of a row agree. A
 * mileage allowance with total 0 shows the unlimited-miles string instead of the description.
 */
@BindingAdapter("priceBreakdownValueItem")
fun TextView.setPriceBreakdownValueText(item: PriceBreakdownFragment.Item2?) {
    item?.let {
        val totalMileageAllowance =
            item.meta?.firstOrNull { it.key == PriceBreakdownItemMetaKey.TOTAL_MILEAGE_ALLOWANCE }?.value
        val isTotalMileageZero =
            item.type == PriceBreakdownItemType.MILEAGE_ALLOWANCE && totalMileageAllowance?.toInt() == 0
        text =
            if (isTotalMileageZero) resources.getString(R.string.unlimited_miles) else item.description
    }
}

/**
 * Each name contributes its first character, uppercased. A null or empty name passes null into the
 * initials format string.
 */
@BindingAdapter("textInitials")
fun TextView.setInitialsText(firstName: String?, lastName: String?) {
    text = resources.getString(
        R.string.initials,
        firstName?.firstOrNull()?.toString()?.uppercase(),
        lastName?.firstOrNull()?.toString()?.uppercase()
    )
}

/**
 * Same format as the unavailability range, but read from the rental's start and end.
 */
@BindingAdapter("asRentalUnavailability_date_range")
fun TextView.setUnavailabilityWindowText(unavailability: GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental) {
    val formatter = DateTimeFormatter.ofPattern("dd MMM, HH:mm", Locale.getDefault())
    text =
        "${formatter.format(unavailability.rentalStart())} - ${formatter.format(unavailability.rentalEnd())}"
}

/**
 * Only an explicit true makes the text bold. False and null both set Typeface.DEFAULT, which
 * replaces any custom font on the view.
 */
@BindingAdapter("boldTextStyle")
fun TextView.setTypefaceBold(condition: Boolean?) {
    typeface = if (condition == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

/**
 * Maps the allowed and forbidden forms of a known rule to one short heading. Any other text passes
 * through unchanged.
 */
@BindingAdapter("ruleText")
fun TextView.setRuleText(rule: String) {
    text = when (rule) {
        "No pets" -> "Pets"
        "No smoking / vaping" -> "Smoking"
        "Pets allowed" -> "Pets"
        "Smoking allowed" -> "Smoking"
        else -> rule
    }
}

/**
 * Referral credits put the referrer's first name into the gave_you format. A generic user label is
 * used when the profile or first name is null. Reasons not listed get a string parsed as HTML in
 * legacy mode.
 */
@BindingAdapter("creditSource")
fun TextView.setCreditSourceText(credit: GetCreditsQuery.Credit) {
    text = when (credit.reason()) {
        CreditReason.NEW_SIGN_UP -> resources.getString(R.string.welcome_gift)
        CreditReason.GIFT -> resources.getString(R.string.gift)
        CreditReason.REFERRAL -> String.format(
            resources.getString(R.string.gave_you),
            credit.profile()?.firstName() ?: resources.getString(R.string.cyrobex_user)
        )

        CreditReason.RENTAL, CreditReason.DRIVER_SCORE_REWARD -> resources.getString(R.string.credit_earned)
        else -> HtmlCompat.fromHtml(
            resources.getString(R.string.cyrobex_gave_you),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}

/**
 * Only the left slot is replaced. The top, right and bottom drawables are read back from
 * compoundDrawables, so they stay as they were.
 */
@BindingAdapter("startDrawable")
fun TextView.setStartDrawable(@DrawableRes id: Int) {
    setCompoundDrawablesWithIntrinsicBounds(
        /* left = */ context.getDrawable(id),
        /* top = */ compoundDrawables[1],
        /* right = */ compoundDrawables[2],
        /* bottom = */ compoundDrawables[3]
    )
}

/**
 * False does nothing, so a recycled view keeps its link styling. True sets the colour and replaces
 * every paint flag with underline only.
 */
@BindingAdapter("linkStyle")
fun TextView.setLinkStyle(value: Boolean) {
    if (value) {
        setTextColor(resources.getColor(R.color.secondary_link_blue, null))
        paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }
}

/**
 * Above one mile, the value is truncated to an int for the plural, so 3.7 shows the plural for 3.
 * At one mile or less, the raw float goes into a separate string, such as 0.4.
 */
@BindingAdapter("milesAway")
fun TextView.setMilesAwayText(milesAway: Float?) {
    milesAway?.let {
        text = if (it > 1) {
            resources.getQuantityString(R.plurals.miles_in_int, it.toInt(), it.toInt())
        } else {
            resources.getString(R.string.miles_in_float_plural, it)
        }
    }
}

/**
 * REFUND_OUTSIDE_RENTAL and REPAY share the refund label. Every reason not listed falls to
 * goodwill. The chosen string is parsed as HTML.
 */
@BindingAdapter("creditReason")
fun TextView.setCreditReasonText(creditReason: CreditReason) {
    val stringRes = when (creditReason) {
        CreditReason.APP_ISSUE -> R.string.app_issue
        CreditReason.BATTERY -> R.string.battery
        CreditReason.CLEANING_FEE -> R.string.cleaning_fee
        CreditReason.DAMAGE -> R.string.damage
        CreditReason.DRIVER_SCORE_REWARD -> R.string.good_driving
        CreditReason.GIFT -> R.string.gift
        CreditReason.LATE_FEE -> R.string.late_fee
        CreditReason.NEW_SIGN_UP -> R.string.welcome_gift
        CreditReason.REFERRAL -> R.string.referral_reward
        CreditReason.REFUND_OUTSIDE_RENTAL, CreditReason.REPAY -> R.string.refund
        CreditReason.RENTAL -> R.string.credit_reason_rental
        else -> R.string.goodwill
    }
    text = Html.fromHtml(resources.getString(stringRes))
}


/**
 * Counts whole days from now and truncates, so a date 36 hours ahead gives 1. A date two days in
 * the past gives -2 and takes the expired branch. That branch shows the date itself rather than a
 * day count.
 */
@BindingAdapter("expiryText")
fun TextView.setExpiryText(date: LocalDateTime?) {
    date ?: return
    val now = LocalDateTime.now()
    val diffDays = now.until(date, ChronoUnit.DAYS).toInt()
    text = if (diffDays >= 0) {
        resources.getString(R.string.expires_in_days, diffDays)
    } else {
        // The single y prints the full year.
        val formattedDate = DateTimeFormatter.ofPattern("dd/MM/y").format(date)
        resources.getString(R.string.expired_days_ago, formattedDate)
    }
}

/**
 * The local date-time is treated as being in the device zone and converted to epoch millis. It is
 * then printed with SimpleDateFormat's default pattern and locale. Null clears the text.
 */
@BindingAdapter("android:text_formattedDate", requireAll = true)
fun TextView.setFormattedDateText(time: LocalDateTime?) {
    text = time?.let {
        val date = Date(it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        SimpleDateFormat().format(date)
    }
}

/**
 * The message is chosen by status. Cancelled statuses and pre-rental statuses each get their own
 * message. A completed rental gets the high-score message when a credit amount is present and the
 * no-credit text when it is null. Any other status gets the no-show text. The amount is only
 * checked for null. A null status leaves the text unchanged.
 */
@BindingAdapter("no_credit_message")
fun TextView.setRentalCreditMessage(status: RentalStatus?, rentalCreditAmount: Double?) {
    status?.let {
        val stringRes = when (status) {
            RentalStatus.CANCELLED_BY_CYROBEX,
            RentalStatus.CANCELLED_BY_RENTER,
            RentalStatus.CANCELLED_BY_OWNER ->
                R.string.no_credit_cancelled

            RentalStatus.PENDING, RentalStatus.CONFIRMED, RentalStatus.IN_PROGRESS ->
                R.string.no_credit_pre_rental

            RentalStatus.COMPLETED ->
                if (rentalCreditAmount == null) R.string.no_credit_desc
                else R.string.congratulations_your_driving_score_was_high

            else ->
                R.string.no_credit_no_show
        }
        text = HtmlCompat.fromHtml(resources.getString(stringRes), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

/**
 * Only true changes the view. It replaces every paint flag with strike-through, so an underline
 * set by linkStyle is dropped.
 */
@BindingAdapter("strikethrough")
fun TextView.setStrikethroughText(value: Boolean) {
    if (value) paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Colour and weight come from two exhaustive whens, so a new PriceStyleType constant needs an
 * entry in both. setTypeface keeps the current typeface and applies only the chosen style.
 */
@BindingAdapter("priceStyleTextAppearance")
fun TextView.setPriceStyleAppearance(priceStyleType: PriceStyleType?) {
    priceStyleType?.let { type ->
        val textColor = when (type) {
            PriceStyleType.NEGATIVE -> R.color.secondary_error
            PriceStyleType.POSITIVE -> R.color.secondary_success
            PriceStyleType.STANDARD_BOLD -> R.color.primary_black
            PriceStyleType.NEUTRAL -> R.color.primary_text_grey
            PriceStyleType.STANDARD -> R.color.primary_black
        }
        val typefaceStyle = when (type) {
            PriceStyleType.NEGATIVE -> Typeface.BOLD
            PriceStyleType.POSITIVE -> Typeface.BOLD
            PriceStyleType.STANDARD_BOLD -> Typeface.BOLD
            PriceStyleType.NEUTRAL -> Typeface.NORMAL
            PriceStyleType.STANDARD -> Typeface.NORMAL
        }
        setTextColor(ContextCompat.getColor(context, textColor))
        setTypeface(typeface, typefaceStyle)
    }
}

/**
 * Null and unlisted card types show "Unknown".
 */
@BindingAdapter("cardType")
fun TextView.setCardTypeText(cardType: CardType?) {
    text = when (cardType) {
        CardType.MASTERCARD -> "Mastercard"
        CardType.VISA -> "Visa"
        CardType.AMEX -> "American Express"
        CardType.DINERSCLUB -> "Diners Club"
        CardType.DISCOVER -> "Discover"
        CardType.JCB -> "JCB"
        CardType.UNIONPAY -> "UnionPay"
        else -> "Unknown"
    }
}

/**
 * Visibility is set to VISIBLE first, so a badge hidden for an unknown status reappears when a
 * known status arrives. Only the four exact lowercase strings match. Anything else, including null
 * or a different casing, hides the badge and resets its background.
 */
@BindingAdapter("documentStatusBadge")
fun TextView.setDocumentStatusBadge(documentStatus: String?) {
    text = documentStatus?.uppercase(Locale.ENGLISH)
    visibility = View.VISIBLE
    when (documentStatus) {
        "verified" -> setBackgroundResource(R.drawable.badge_success)
        "pending" -> setBackgroundResource(R.drawable.badge_pending)
        "failed" -> setBackgroundResource(R.drawable.badge_error)
        "unverified" -> setBackgroundResource(R.drawable.badge_pending)
        else -> {
            visibility = View.GONE
            setBackgroundResource(R.color.white)
        }
    }
}

/**
 * Lowercases the whole string, then uppercases the first letter of each space-separated word.
 * Empty pieces are kept, so "NEW  YORK city" becomes "New  York City" with its double space. Null
 * clears the text.
 */
@BindingAdapter("titleCaseText")
fun TextView.setTitleCaseText(string: String?) {
    text = string?.lowercase()?.split(" ")?.joinToString(" ") { word ->
        if (word.isNotEmpty()) {
            word.substring(0, 1).uppercase() + word.substring(1)
        } else {
            word
        }
    }
}

/**
 * Same transformation as titleCaseText, except that null leaves the previous text instead of
 * clearing it.
 */
@BindingAdapter("capitalizedWordsText")
fun TextView.setCapitalizedWordsText(string: String?) {
    string?.let {
        text = string.lowercase().split(" ").joinToString(" ") { word ->
            if (word.isNotEmpty()) {
                word.substring(0, 1).uppercase() + word.substring(1)
            } else {
                word
            }
        }
    }
}

/**
 * Prints the full weekday and month names, using the formatter's default locale.
 */
@BindingAdapter("text_longDate")
fun TextView.setLongDateText(dateTime: LocalDateTime?) {
    dateTime?.let {
        val formatter = DateTimeFormatter.ofPattern("EEEE d MMMM y")
        text = formatter.format(it)
    }
}

/**
 * Unlike the unavailability adapters, this pattern puts no comma after the month.
 */
@BindingAdapter("date_range")
fun TextView.setDateRangeText(startDate: LocalDateTime?, endDate: LocalDateTime?) {
    ifBothNonNull(startDate, endDate) { startLocalDateTime: LocalDateTime, endLocalDateTime: LocalDateTime ->
        val formatter = DateTimeFormatter.ofPattern("dd MMM HH:mm")
        text = formatter.format(startLocalDateTime) + " - " + formatter.format(endLocalDateTime)
    }
}

@BindingAdapter("time")
fun TextView.setTimeText(localTime: LocalTime?) {
    localTime?.let {
        // The 12-hour clock has no space before the marker, so 14:05 shows as 2:05PM. The marker
        // text depends on the default locale.
        text = DateTimeFormatter.ofPattern("h:mma").format(it)
    }
}

/**
 * Looks up the code by exact, case-sensitive match against each country's code value. When nothing
 * matches, it shows the raw code. The list is scanned on every bind.
 */
@BindingAdapter("countryName")
fun TextView.setCountryNameText(code: String?) {
    code?.let {
        val country = CountryList.getCountries()
            .find { country -> country.code.value == it }
        text = country?.name ?: code
    }
}

/**
 * The resource's string is parsed as HTML. A null id leaves the text unchanged.
 */
@BindingAdapter("htmlText")
fun TextView.setHtmlResourceText(htmlTextResourceId: Int?) {
    htmlTextResourceId?.let {
        text = Html.fromHtml(resources.getString(it))
    }
}
