/*
 * Provides the single screen that shows EmptyFragment. Its Parcelable support matches the other
 * object screens: it writes one int and hands back the same instance on read.
 */
package screens

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import com.ixsafen.android.sdk.capture.ui.EmptyFragment

object EmptyScreen : FragmentScreen {

    override fun createFragment(): Fragment {
        return EmptyFragment()
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyScreen> = object : Parcelable.Creator<EmptyScreen> {
        override fun newArray(size: Int) = arrayOfNulls<EmptyScreen>(size)

        // also returns EmptyScreen itself while the block consumes the int, so reading never
        // creates a second instance.
        override fun createFromParcel(source: Parcel) = EmptyScreen.also { source.readInt() }
    }

    override fun describeContents() = 0

    override fun toString() = "EmptyScreen"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The object holds no state; a placeholder is written and read back in createFromParcel
        parcel.writeInt(0x1)
    }
}
