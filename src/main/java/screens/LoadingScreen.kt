/*
 * Supplies the single loading screen, which shows LoadingFragment and reports an empty string as
 * its emptyText. Parceling works like the other object screens: it writes one int, consumes it on
 * read and returns the same instance.
 */
package screens

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import navigation.EmptyTextScreen
import loading.LoadingFragment

object LoadingScreen : EmptyTextScreen {

    override val emptyText: String
        get() = ""

    override fun createFragment(): Fragment = LoadingFragment()

    @JvmField
    val CREATOR: Parcelable.Creator<LoadingScreen> = object : Parcelable.Creator<LoadingScreen> {
        override fun newArray(size: Int) = arrayOfNulls<LoadingScreen>(size)

        // also returns the existing LoadingScreen while the block reads the int that writeToParcel
        // wrote.
        override fun createFromParcel(source: Parcel) = LoadingScreen.also { source.readInt() }
    }

    override fun describeContents() = 0

    override fun toString() = "LoadingScreen"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The object holds no state; a placeholder is written and read back in createFromParcel
        parcel.writeInt(0x1)
    }
}
