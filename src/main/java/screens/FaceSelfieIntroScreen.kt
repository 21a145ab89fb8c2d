/*
 * Describes the selfie intro screen, whose title, subtitle and bullet texts are handed to the
 * intro fragment with a fixed request key. Parceling writes the two strings and then the list.
 * createFromParcel reads them back in that same order, so reordering either side breaks
 * restoration.
 */
package screens

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import navigation.Screen
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.FaceIntroFragment

data class FaceSelfieIntroScreen constructor(
    private val title: String,
    private val subtitle: String,
    private val bullets: List<String>
) : Screen {

    override val titleResId: Int
        get() = R.string.ixsafen_app_title_selfie_intro

    override fun createFragment(): Fragment =
        FaceIntroFragment.createInstance("request_key_face_selfie_intro", title, subtitle, bullets)

    companion object CREATOR : Parcelable.Creator<FaceSelfieIntroScreen> {

        override fun createFromParcel(parcel: Parcel): FaceSelfieIntroScreen =
            FaceSelfieIntroScreen(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )

        override fun newArray(size: Int): Array<FaceSelfieIntroScreen?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeStringList(bullets)
    }

}
