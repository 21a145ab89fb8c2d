package parcelers

import android.os.Parcel
import com.google.gson.Gson
import com.syvito.apollo.CheckForRentalInProgressQuery.RentalInProgress
import kotlinx.parcelize.Parceler

/**
 * Writes CheckForRentalHolder's RentalInProgress (the rental check's answer) into a parcel as JSON and reads it
 * back; a null stays null.
 */
object RentalInProgressParceler : Parceler<RentalInProgress?> {
    override fun create(parcel: Parcel): RentalInProgress? =
        parcel.readString()?.let { Gson().fromJson(it, RentalInProgress::class.java) }

    override fun RentalInProgress?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.let { Gson().toJson(it) })
    }
}
