/*
 * Maps each damage category to a display string resource, an icon resource and the matching
 * DamageType value, and lets the constant travel in a Parcel. writeToParcel stores only the
 * constant's name, and the companion CREATOR turns that name back into the constant, so both sides
 * depend on the enum names matching.
 */
package com.cyrobex.app.damage.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syvito.apollo.type.DamageType
import com.cyrobex.app.R

enum class DamageTypeInfo(
		@StringRes val label: Int,
		@DrawableRes val icon: Int,
		val damageType: DamageType
) : Parcelable {
    CHIP(
		R.string.damage_type_chip,
		R.drawable.ic_damage_type_chip,
		DamageType.CHIP
	),
    SCRATCH(
		R.string.damage_type_scratch,
		R.drawable.ic_damage_type_scratch,
		DamageType.SCRATCH
	),
    DENT(
		R.string.damage_type_dent,
		R.drawable.ic_damage_type_dent,
		DamageType.DENT
	),
    CRACK(
		R.string.damage_type_crack,
		R.drawable.ic_damage_type_crack,
		DamageType.CRACK
	),
    OTHER(
		R.string.damage_type_other,
		R.drawable.ic_damage_type_other,
		DamageType.OTHER
	)
    ;

	fun getLabel(context: Context) = context.getString(label)

	override fun describeContents() = 0
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
	}

	class DamageTypeCreator : Parcelable.Creator<DamageTypeInfo> {
		/**
		 * valueOf throws IllegalArgumentException for a name that matches no constant, and the !!
		 * throws if the parcel holds a null string.
		 */
		override fun createFromParcel(parcel: Parcel) = DamageTypeInfo.valueOf(parcel.readString()!!)
		override fun newArray(size: Int) = arrayOfNulls<DamageTypeInfo>(size)
	}

	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR = DamageTypeCreator()
	}
}
