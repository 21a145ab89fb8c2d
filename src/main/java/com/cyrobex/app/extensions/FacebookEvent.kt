/*
 * Carries an event name and an optional FacebookEventParam across a Parcel. writeToParcel writes
 * the name, an int presence flag, then the parameter fields, and createFromParcel reads them back
 * in that same order, so the two must change together.
 */
package com.cyrobex.app.extensions

import android.os.Parcel
import android.os.Parcelable

data class FacebookEvent(
    val eventName: String,
    val parameters: FacebookEventParam? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventName)
        // Presence flag followed by the parameters, if any
        if (parameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parameters.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FacebookEvent> {
        override fun createFromParcel(parcel: Parcel): FacebookEvent {
            return FacebookEvent(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else FacebookEventParam.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FacebookEvent?> {
            return arrayOfNulls(size)
        }
    }
}
