/*
 * Lists the six vehicle sectors in capture order. Each sector ties together a label resource, a
 * close-up format resource and the matching image position type. Declaration order supplies the
 * ordinals that drive the numbered label and the wrap-around next/prev navigation. The enum is
 * parcelled as its name alone, and CREATOR restores it with valueOf.
 */
package com.cyrobex.app.damage.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import com.syvito.apollo.type.VehicleConditionImagePosition
import com.cyrobex.app.R

/**
 * Reordering these constants changes the numbering in getIndexedLabel and the sequence of next and
 * prev.
 */
enum class DamageSectorInfo(
    @StringRes val label: Int,
    @StringRes val closeup: Int,
    val position: VehicleConditionImagePosition
) : Parcelable {
    FRONT(
        R.string.damage_item_front,
        R.string.damage_closeup_front,
        VehicleConditionImagePosition.FRONT
    ),
    DRIVER_FRONT(
        R.string.damage_item_driver_front,
        R.string.damage_closeup_driver_front,
        VehicleConditionImagePosition.DRIVER_SIDE_FRONT
    ),
    DRIVER_BACK(
        R.string.damage_item_driver_back,
        R.string.damage_closeup_driver_back,
        VehicleConditionImagePosition.DRIVER_SIDE_REAR
    ),
    REAR(
        R.string.damage_item_rear,
        R.string.damage_closeup_rear,
        VehicleConditionImagePosition.REAR
    ),
    PASSENGER_BACK(
        R.string.damage_item_passenger_back,
        R.string.damage_closeup_passenger_back,
        VehicleConditionImagePosition.OFF_SIDE_REAR
    ),
    PASSENGER_FRONT(
        R.string.damage_item_passenger_front,
        R.string.damage_closeup_passenger_front,
        VehicleConditionImagePosition.OFF_SIDE_FRONT
    );

    fun getLabel(context: Context): String = context.getString(label)

    /**
     * The closeup resource is a format string, and the damage type's localized label is passed as
     * its argument.
     */
    fun getCloseupLabel(context: Context, damageType: DamageTypeInfo): String {
        val damageTypeLabel = damageType.getLabel(context)
        return context.getString(closeup, damageTypeLabel)
    }

    /**
     * Only the name is written, so renaming a constant makes valueOf in CREATOR throw on older
     * parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getIndexedLabel(context: Context): String {
        // Example: PASSENGER_BACK has ordinal 4, which gives "5/6 " followed by its label.
        return "${ordinal + 1}/${values().size} ${getLabel(context)}"
    }

    /**
     * Wraps around: the last constant, PASSENGER_FRONT, returns FRONT, and any other returns the
     * next declared constant.
     */
    fun next(): DamageSectorInfo {
        return if (ordinal + 1 == values().size) {
            values().first()
        } else {
            values()[ordinal + 1]
        }
    }

    /**
     * Wraps the other way: FRONT returns PASSENGER_FRONT, and any other returns the previously
     * declared constant.
     */
    fun prev(): DamageSectorInfo {
        return if (ordinal - 1 < 0) {
            values().last()
        } else {
            values()[ordinal - 1]
        }
    }

    companion object CREATOR : Parcelable.Creator<DamageSectorInfo> {
        override fun createFromParcel(parcel: Parcel): DamageSectorInfo {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DamageSectorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
