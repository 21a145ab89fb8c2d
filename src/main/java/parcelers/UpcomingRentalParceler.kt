package parcelers

import android.os.Parcel
import com.google.gson.Gson
import com.syvito.apollo.CheckForRentalInProgressQuery.UpcomingRental
import kotlinx.parcelize.Parceler

/**
 * Writes CheckForRentalHolder's UpcomingRental (the rental check's answer) into a parcel as JSON and reads it
 * back; a null stays null.
 */
object UpcomingRentalParceler : Parceler<UpcomingRental?> {
    override fun create(parcel: Parcel): UpcomingRental? =
        parcel.readString()?.let { Gson().fromJson(it, UpcomingRental::class.java) }

    override fun UpcomingRental?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.let { Gson().toJson(it) })
    }
}
