/*
 * Describes a navigation screen that opens the country selection fragment for one document type,
 * with a fixed request key and a title resource. The screen goes into a Parcel as just the enum
 * constant's name, and CREATOR rebuilds it from that name, so both sides must keep this single
 * field.
 */
package screens

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import navigation.Screen
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.CountrySelectionFragment

data class CountrySelectionScreen(private val documentType: DocumentType) : Screen {

    override val titleResId: Int
        get() = R.string.ixsafen_app_title_country_select

    override fun createFragment(): Fragment =
        CountrySelectionFragment.createInstance(
            documentType,
            "request_key_country_selection_screen"
        )

    companion object CREATOR : Parcelable.Creator<CountrySelectionScreen> {

        override fun createFromParcel(parcel: Parcel) =
            CountrySelectionScreen(DocumentType.valueOf(parcel.readString()!!))

        override fun newArray(size: Int) = arrayOfNulls<CountrySelectionScreen>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentType.name)
    }
}
