/*
 * Holds one review-related pending action, including the subject being reviewed, as an immutable
 * value built from a GetPendingActionsQuery.ReviewPendingAction and carried between Android
 * components in a Parcel. writeToParcel and ReviewCreator.createFromParcel must read and write the
 * twelve fields in the same order, with the boolean sent as an int, the SubjectType enum as its
 * constant name and the two timestamps as serialized objects. equals, hashCode and toString cover
 * all twelve fields, so instances compare as values.
 */
package com.syvito.apollo

import android.os.Parcel
import android.os.Parcelable
import com.syvito.apollo.type.SubjectType
import org.threeten.bp.LocalDateTime

/**
 * All parameters have defaults, so the constructor also works with no arguments; subjectType
 * defaults to the $UNKNOWN constant.
 */
class PendingActionForReview(
        val id: String = "",
        private val userId: String = "",
        val title: String = "",
        private val isCompleted: Boolean = false,
        val subjectId: String = "",
        val subjectType: SubjectType = SubjectType.`$UNKNOWN`,
        val subjectText: String = "",
        val subjectImageUrl: String = "",
        val rentalId: String = "",
        val description: String? = null,
        private val created: LocalDateTime? = null,
        private val dismissed: LocalDateTime? = null
) : Parcelable {

    companion object {
        /**
         * Copies each field of the query item into the same-named parameter; subjectType keeps the
         * query's enum value, and the nullable fields stay as they are.
         */
        fun fromPendingAction(pendingAction: GetPendingActionsQuery.ReviewPendingAction) : PendingActionForReview {
            return PendingActionForReview(
                    id = pendingAction.id,
                    userId = pendingAction.userId,
                    title = pendingAction.title,
                    isCompleted = pendingAction.isCompleted,
                    subjectId = pendingAction.subjectId,
                    subjectType = pendingAction.subjectType,
                    subjectText = pendingAction.subjectText,
                    subjectImageUrl = pendingAction.subjectImageUrl,
                    rentalId = pendingAction.rentalId,
                    description = pendingAction.description,
                    created = pendingAction.created,
                    dismissed = pendingAction.dismissed
            )
        }

        @JvmField val CREATOR : Parcelable.Creator<PendingActionForReview> = ReviewCreator()
    }

    class ReviewCreator : Parcelable.Creator<PendingActionForReview> {
        /**
         * Reads in writeToParcel's order: id, userId, title, the flag int, subjectId, the
         * subjectType name, subjectText, subjectImageUrl, rentalId, description, then the two
         * timestamps. Changing one side without the other misassigns every later field.
         */
        override fun createFromParcel(parcel: Parcel) =
                PendingActionForReview(
                        id = parcel.readString(),
                        userId = parcel.readString(),
                        title = parcel.readString(),
                        isCompleted = parcel.readInt() != 0,
                        subjectId = parcel.readString(),
                        subjectType = SubjectType.valueOf(parcel.readString()),
                        subjectText = parcel.readString(),
                        subjectImageUrl = parcel.readString(),
                        rentalId = parcel.readString(),
                        description = parcel.readString(),
                        created = parcel.readSerializable() as LocalDateTime?,
                        dismissed = parcel.readSerializable() as LocalDateTime?
                )

        /**
         * Returns an array of size null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<out PendingActionForReview?> = arrayOfNulls(size)
    }

    /**
     * 0 means the contents carry no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(title)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isCompleted) 1 else 0)
        dest.writeString(subjectId)
        // Writing the name rather than the ordinal ties the stored value to the constant's
        // identifier, not to its position in SubjectType.
        dest.writeString(subjectType.name)
        dest.writeString(subjectText)
        dest.writeString(subjectImageUrl)
        dest.writeString(rentalId)
        dest.writeString(description)
        // Both timestamps are written through Java serialization and cast back to LocalDateTime?
        // on reading, so null values survive the round trip.
        dest.writeSerializable(created)
        dest.writeSerializable(dismissed)
    }

    /**
     * Returns true at once for the same reference; otherwise all twelve fields must match, with
     * two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingActionForReview) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (title != other.title) return false
        if (isCompleted != other.isCompleted) return false
        if (subjectId != other.subjectId) return false
        if (subjectType != other.subjectType) return false
        if (subjectText != other.subjectText) return false
        if (subjectImageUrl != other.subjectImageUrl) return false
        if (rentalId != other.rentalId) return false
        if (description != other.description) return false
        if (created != other.created) return false
        if (dismissed != other.dismissed) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same twelve fields that equals uses with the 31 multiplier, adding 0 for
        // null fields and a false flag. A true flag adds 1, and eight more multiplications follow,
        // so the difference becomes 31^8 = 852891037441, which wraps in Int to -1807454463.
        // subjectType contributes the enum's identity-based hashCode, so the result can differ
        // between processes.
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + if (isCompleted) 1 else 0
        result = 31 * result + subjectId.hashCode()
        result = 31 * result + subjectType.hashCode()
        result = 31 * result + subjectText.hashCode()
        result = 31 * result + subjectImageUrl.hashCode()
        result = 31 * result + rentalId.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (dismissed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every field, private ones included.
        return "PendingActionForReview(id=$id, userId=$userId, title=$title, isCompleted=$isCompleted, subjectId=$subjectId, subjectType=$subjectType, subjectText=$subjectText, subjectImageUrl=$subjectImageUrl, rentalId=$rentalId, description=$description, created=$created, dismissed=$dismissed)"
    }


}
