/*
 * Makes an OtaKey Parcelable by writing it as one Serializable value and reading it back as the
 * only field.
 */
package com.cyrobex.app.callebex.preferences

import android.os.Parcel
import android.os.Parcelable
import com.callebex.sdk.service.`object`.response.OtaKey

data class OtaKeyStore(
  var key: OtaKey
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<OtaKeyStore> {
      override fun createFromParcel(parcel: Parcel): OtaKeyStore {
        // Reads back the single value that writeToParcel wrote; the cast throws if that value is
        // not an OtaKey.
        return OtaKeyStore(parcel.readSerializable() as OtaKey)
      }

      override fun newArray(size: Int): Array<OtaKeyStore?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(key)
  }

  override fun describeContents(): Int {
    return 0
  }
}
