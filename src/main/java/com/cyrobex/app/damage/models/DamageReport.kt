/*
 * Describes one vehicle condition report: the vehicle, the report type, an optional owner, an
 * optional parking or rental with its phase, and a state. writeToParcel writes the id, strings and
 * enum names in a fixed order, and CREATOR reads them back in that same order. The two nullable
 * phase enums are each preceded by an int flag of 0 or 1. The reader checks that flag to decide
 * whether a name follows.
 */
package com.cyrobex.app.damage.models

import android.os.Parcel
import android.os.Parcelable

import com.syvito.apollo.type.ConditionReportType
import com.syvito.apollo.type.ParkingPhase
import com.syvito.apollo.type.RentalPhase

data class DamageReport(
    val id: Long = 0,
    val vehicleId: String,
    val conditionReportType: ConditionReportType,
    val ownerId: String?,
    val parkingId: String?,
    val parkingPhase: ParkingPhase?,
    val rentalId: String?,
    val rentalPhase: RentalPhase?,
    val state: State
) : Parcelable {

    /**
     * State travels by name, so renaming a constant makes older parcels fail in valueOf.
     */
    enum class State {
        CREATED,
        ADDED,
        CR_CREATED,
        SELFIE_VERIFIED,
        UPLOADED
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(vehicleId)
        // The non-null report type is written as its name and restored with valueOf, which throws
        // for an unknown name.
        parcel.writeString(conditionReportType.name)
        parcel.writeString(ownerId)
        parcel.writeString(parkingId)
        // Nullable enums are written as a presence flag followed by the name
        val parkingPhase = parkingPhase
        // A null phase writes only the int 0. A set phase writes 1 and then its name, so this
        // field takes one or two slots in the parcel.
        if (parkingPhase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(parkingPhase.name)
        }
        parcel.writeString(rentalId)
        val rentalPhase = rentalPhase
        if (rentalPhase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(rentalPhase.name)
        }
        parcel.writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DamageReport> {
        override fun createFromParcel(parcel: Parcel): DamageReport {
            // Each flag is read just before the optional name it guards. Reading them in any other
            // order would misalign every later field.
            return DamageReport(
                parcel.readLong(),
                parcel.readString()!!,
                ConditionReportType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ParkingPhase.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RentalPhase.valueOf(parcel.readString()!!),
                State.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DamageReport?> {
            return arrayOfNulls(size)
        }
    }
}
