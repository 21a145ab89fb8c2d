/*
 * Describes the liveness confirmation screen, which hands a recorded video path and the performed
 * challenges to the confirmation fragment. The path goes into the Parcel as a string and the
 * challenges through Java serialization, written and read in that order. On restore, the
 * deserialized object is cast back to LivenessPerformedChallenges.
 */
package screens

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import navigation.Screen
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges

data class LivenessConfirmationScreen(
    private val videoPath: String,
    private val challenges: LivenessPerformedChallenges
) : Screen {

    override val titleResId: Int
        get() = R.string.ixsafen_app_title_video_confirmation

    override fun createFragment(): Fragment {
        return LivenessConfirmationFragment.createInstance(
            "request_key_liveness_confirmation",
            videoPath,
            true,
            challenges
        )
    }

    companion object CREATOR : Parcelable.Creator<LivenessConfirmationScreen> {

        override fun createFromParcel(parcel: Parcel): LivenessConfirmationScreen {
            return LivenessConfirmationScreen(
                parcel.readString()!!,
                parcel.readSerializable() as LivenessPerformedChallenges
            )
        }

        override fun newArray(size: Int): Array<LivenessConfirmationScreen?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoPath)
        // writeSerializable stores the whole challenges object graph, so every object it
        // references must be serializable too, or writing fails.
        parcel.writeSerializable(challenges)
    }
}
