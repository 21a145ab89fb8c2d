/*
 * Supplies the single navigation screen for document selection, with its title resource and a
 * selection fragment built with a fixed request key. Because only one instance exists, parceling
 * carries no data of its own, and CREATOR returns that same object.
 */
package screens

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import navigation.Screen
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.DocumentSelectionFragment

object DocumentSelectionScreen : Screen {

    override val titleResId: Int
        get() = R.string.ixsafen_app_title_doc_select

    override fun createFragment(): Fragment =
        DocumentSelectionFragment.createInstance("request_key_document_selection")

    @JvmField
    val CREATOR = object : Parcelable.Creator<DocumentSelectionScreen> {
        override fun createFromParcel(parcel: Parcel): DocumentSelectionScreen {
            // The value is ignored; reading it moves the Parcel position past the int so any later
            // reads line up with what was written.
            parcel.readInt()
            return DocumentSelectionScreen
        }

        override fun newArray(size: Int): Array<DocumentSelectionScreen?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The object holds no state; a placeholder is written and read back in createFromParcel
        parcel.writeInt(0x1)
    }
}
