package com.lanlazo.renbedex.workflow.fragment

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

/**
 * Constructs a new validator.
 *
 * @param rangeStart The timestamp of the first selectable date, inclusive.
 * @param rangeEnd The timestamp of the last selectable date, inclusive.
 */
internal class DateRangeValidator(
    private val rangeStart: Long = Long.MIN_VALUE,
    private val rangeEnd: Long = Long.MAX_VALUE,
) : CalendarConstraints.DateValidator {

    /**
     * Reads rangeStart then rangeEnd, the order writeToParcel writes them; swapping the reads
     * restores the bounds the wrong way round.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong())

    /**
     * Both bounds are inclusive, so equal bounds allow one timestamp; if rangeStart exceeds
     * rangeEnd, no date passes.
     */
    override fun isValid(date: Long): Boolean =
        rangeStart <= date && date <= rangeEnd

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeLong(rangeStart)
        dest.writeLong(rangeEnd)
    }

    /**
     * A [android.os.Parcelable.Creator] to
     * restore a [DateRangeValidator] from a [Parcel].
     */
    companion object CREATOR : Parcelable.Creator<DateRangeValidator> {
        override fun createFromParcel(source: Parcel): DateRangeValidator {
            return DateRangeValidator(source)
        }

        override fun newArray(size: Int): Array<DateRangeValidator?> {
            return arrayOfNulls(size)
        }
    }
}
