package navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment

/** A screen that the workflow's navigator shows: it makes its fragment. */
interface FragmentScreen : Parcelable {
    fun createFragment(): Fragment
}

/** A screen with a title in the workflow's toolbar. */
interface Screen : FragmentScreen {
    val titleResId: Int
}

/** A screen whose toolbar shows a text instead of a title resource. */
interface EmptyTextScreen : FragmentScreen {
    val emptyText: String
}
