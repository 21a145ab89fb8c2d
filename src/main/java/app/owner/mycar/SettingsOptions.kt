/*
 * Supplies the SettingsItem choice lists for car settings: fixed lists for mileage, months, delay
 * hours and days, plus hour-and-day lists computed from a minimum or maximum length in hours.
 * Every getter returns the same shared mutable instance, so a change made by one caller is seen by
 * all later callers. The acceptable-items list is held in a single MutableLiveData, so observers
 * share its value. JvmName exposes these functions to Java as static methods of SettingsOptions.
 */
@file:JvmName("SettingsOptions")

package app.owner.mycar

import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.type.Acceptables
import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel.SettingsItem
import com.cyrobex.app.owner.views.mycar.edit.settings.SettingsAcceptItem

private const val MAX_MONTHS = 6
private const val MAX_DAYS = 30
/**
 * The hour sections of both builders list at most hours 1 to 8.
 */
private const val MAX_HOURS = 8
private const val UNIT_MILES = "miles"

/*
 * Mileage
 */

private val acceptableItems = arrayListOf(
    SettingsItem(name = "50 $UNIT_MILES", submission = 50, unit = UNIT_MILES),
    SettingsItem(name = "100 $UNIT_MILES", submission = 100, unit = UNIT_MILES),
    SettingsItem(name = "150 $UNIT_MILES", submission = 150, unit = UNIT_MILES),
    SettingsItem(name = "200 $UNIT_MILES", submission = 200, unit = UNIT_MILES),
    SettingsItem(name = "250 $UNIT_MILES", submission = 250, unit = UNIT_MILES),
    SettingsItem(name = "300 $UNIT_MILES", submission = 300, unit = UNIT_MILES),
    SettingsItem(name = "400 $UNIT_MILES", submission = 400, unit = UNIT_MILES),
    SettingsItem(name = "No limit")
)

/**
 * Returns the shared list; its final "No limit" entry sets only a name, and its submission and
 * unit keep SettingsItem's defaults.
 */
fun getMilesOptions(): ArrayList<SettingsItem> {
    return acceptableItems
}

/*
 * Duration options
 */

/**
 * Month options for the duration of stay.
 */
private val monthOptions = ArrayList<SettingsItem>().apply {
    // i runs 0 to 5, giving "1 month" to "6 months" with submission 1 to 6.
    for (i in 0 until MAX_MONTHS)
        add(
            SettingsItem(
                name = "${i + 1} ${if (i == 0) "month" else "months"}",
                submission = i + 1
            )
        )
}

/**
 * Each submission equals the hour count in its label, with "None" as 0.
 */
private val delayOptions: ArrayList<SettingsItem> = arrayListOf(
    SettingsItem(name = "None", submission = 0),
    SettingsItem(name = "1 hour", submission = 1),
    SettingsItem(name = "2 hours", submission = 2),
    SettingsItem(name = "3 hours", submission = 3),
    SettingsItem(name = "4 hours", submission = 4),
    SettingsItem(name = "6 hours", submission = 6),
    SettingsItem(name = "8 hours", submission = 8),
    SettingsItem(name = "12 hours", submission = 12),
    SettingsItem(name = "24 hours", submission = 24),
    SettingsItem(name = "48 hours", submission = 48),
    SettingsItem(name = "72 hours", submission = 72)
)

/**
 * "None" comes first with only a name; days 1 to 7 follow with submission in hours, so "3 days"
 * submits 72.
 */
private val dayOptions: ArrayList<SettingsItem> = arrayListOf(SettingsItem(name = "None")).apply {
    for (i in 0 until 7)
        add(
            SettingsItem(
                name = "${i + 1}" + " ${if (i == 0) "day" else "days"}",
                submission = (i + 1) * 24
            )
        )
}

fun buildMinimumOptions(minLength: Int): ArrayList<SettingsItem> {
    val options = ArrayList<SettingsItem>()
    // With minLength in 0..8, hours start just above it: minLength 3 gives "4 hours" to "8 hours",
    // and 8 gives none. Any other value, including 24, lists all 8 hours.
    if (minLength in (0 until MAX_HOURS + 1))
        for (i in minLength until MAX_HOURS)
            options.add(SettingsItem(name = "${i + 1} ${if (i == 0) "hour" else "hours"}", submission = i + 1))
    else for (i in 0 until MAX_HOURS)
        options.add(SettingsItem(name = "${i + 1} ${if (i == 0) "hour" else "hours"}", submission = i + 1))

    // Days start above minLength/24 (integer division): 48 gives "3 days" (72) to "30 days" (720),
    // 30 gives "2 days" onward, and 720 gives none. Outside 24..720, including 0..23 and
    // negatives, days run from 1 to 90, up to a submission of 2160.
    if (minLength in (24..720)) {
        for (i in (minLength / 24) until MAX_DAYS)
            options.add(SettingsItem(name = "${i + 1} ${if (i == 0) "day" else "days"}", submission = (i + 1) * 24))
    } else for (i in 0 until MAX_DAYS * 3)
        options.add(SettingsItem(name = "${i + 1} ${if (i == 0) "day" else "days"}", submission = (i + 1) * 24))

    return options
}

fun buildMaximumOptions(maxLength: Int): ArrayList<SettingsItem> {
    val options = ArrayList<SettingsItem>()
    // With maxLength in 0..8, hours run from 1 up to maxLength, so 3 gives 1 to 3 hours and 0
    // gives none; any other value lists all 8 hours.
    if (maxLength in (0..MAX_HOURS))
        for (i in 0 until maxLength)
            options.add(SettingsItem(name = "${i + 1} ${if (i == 0) "hour" else "hours"}", submission = i + 1))
    else for (i in 0 until MAX_HOURS)
        options.add(SettingsItem(name = "${i + 1} ${if (i == 0) "hour" else "hours"}", submission = i + 1))

    // Within 24..720, days run from 1 to maxLength/24, so 100 gives 1 to 4 days (96). Above 720
    // they run from 1 to 30 days. Anything below 24, such as 12, adds no days.
    if (maxLength in (24..720)) {
        for (i in 0 until (maxLength / 24))
            options.add(SettingsItem(name = "${i + 1} ${if (i == 0) "day" else "days"}", submission = (i + 1) * 24))
    } else if (maxLength > 720) for (i in 0 until MAX_DAYS)
        options.add(SettingsItem(name = "${i + 1} ${if (i == 0) "day" else "days"}", submission = (i + 1) * 24))

    return options
}

fun getMonthOptions(): ArrayList<SettingsItem> {
    return monthOptions
}

fun getDayOptions(): ArrayList<SettingsItem> {
    return dayOptions
}

fun getDelayOptions(): ArrayList<SettingsItem> {
    return delayOptions
}

/*
 * Acceptables
 */

private val acceptableLiveData: MutableLiveData<ArrayList<SettingsAcceptItem>> =
    MutableLiveData<ArrayList<SettingsAcceptItem>>().apply {
        value = arrayListOf(
            SettingsAcceptItem(itemLabel = "Pets", enumValue = Acceptables.PETS),
            SettingsAcceptItem(itemLabel = "Smoking", enumValue = Acceptables.SMOKING)
        )
    }

/**
 * The same MutableLiveData is returned each time, so a value set by one caller reaches every
 * observer.
 */
fun getAcceptableItems(): MutableLiveData<ArrayList<SettingsAcceptItem>> {
    return acceptableLiveData
}
