/*
 * Describes the face liveness intro screen, which passes a showIntro flag to the intro fragment
 * along with a fixed request key. The flag defaults to true. It crosses a Parcel as an int, 1 or
 * 0, and is converted by hand on both sides.
 */
package screens

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import navigation.Screen
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessIntroFragment

data class FaceLivenessIntroScreen(
    private val showIntro: Boolean = true
) : Screen {

    override val titleResId: Int
        get() = R.string.ixsafen_app_title_video_intro

    override fun createFragment(): Fragment = LivenessIntroFragment.createInstance(
        "request_key_face_liveness_intro",
        showIntro,
    )

    companion object CREATOR : Parcelable.Creator<FaceLivenessIntroScreen> {

        override fun createFromParcel(parcel: Parcel): FaceLivenessIntroScreen =
            FaceLivenessIntroScreen(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<FaceLivenessIntroScreen?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showIntro) 1 else 0)
    }

}
