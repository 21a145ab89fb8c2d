/*
 * Holds one deposit-related pending action as an immutable value that is built from a
 * GetPendingActionsQuery.DepositPendingAction result and passed between Android components inside
 * a Parcel. writeToParcel and DepositCreator.createFromParcel must handle the eight fields in the
 * same order and with matching encodings, because a Parcel stores values without field names.
 * equals, hashCode and toString all cover the same eight fields, private ones included, so two
 * instances are equal exactly when every field matches.
 */
package com.syvito.apollo

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

/**
 * Every parameter has a default, so the constructor also works with no arguments; only title,
 * rentalId and description can be read from outside the class.
 */
class PendingActionForDeposit(
        private val id: String = "",
        private val userId: String = "",
        val title: String = "",
        private val isCompleted: Boolean = false,
        val rentalId: String = "",
        val description: String? = null,
        private val created: LocalDateTime? = null,
        private val dismissed: LocalDateTime? = null
) : Parcelable {

    companion object {
        /**
         * Copies each field of the query item into the parameter of the same name with no
         * conversion, so nullable description, created and dismissed pass through unchanged.
         */
        fun fromPendingAction(pendingAction: GetPendingActionsQuery.DepositPendingAction) : PendingActionForDeposit {
            return PendingActionForDeposit(
                    id = pendingAction.id,
                    userId = pendingAction.userId,
                    title = pendingAction.title,
                    isCompleted = pendingAction.isCompleted,
                    rentalId = pendingAction.rentalId,
                    description = pendingAction.description,
                    created = pendingAction.created,
                    dismissed = pendingAction.dismissed
            )
        }

        @JvmField val CREATOR : Parcelable.Creator<PendingActionForDeposit> = DepositCreator()
    }

    class DepositCreator : Parcelable.Creator<PendingActionForDeposit> {
        /**
         * Reads in exactly the order writeToParcel writes: three strings, the flag int, two
         * strings, then two serializables. Adding or moving a read without the matching write
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) =
                PendingActionForDeposit(
                        id = parcel.readString(),
                        userId = parcel.readString(),
                        title = parcel.readString(),
                        isCompleted = parcel.readInt() != 0,
                        rentalId = parcel.readString(),
                        description = parcel.readString(),
                        created = parcel.readSerializable() as LocalDateTime?,
                        dismissed = parcel.readSerializable() as LocalDateTime?
                )

        /**
         * Returns an array with size slots, all null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<out PendingActionForDeposit?> = arrayOfNulls(size)
    }

    /**
     * 0 declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(title)
        // The flag goes out as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isCompleted) 1 else 0)
        dest.writeString(rentalId)
        dest.writeString(description)
        // LocalDateTime travels through Java serialization; the reader casts back to
        // LocalDateTime?, so a null timestamp comes back as null.
        dest.writeSerializable(created)
        dest.writeSerializable(dismissed)
    }

    /**
     * A same-reference check returns true at once; otherwise every field must match, and nullable
     * fields count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingActionForDeposit) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (title != other.title) return false
        if (isCompleted != other.isCompleted) return false
        if (rentalId != other.rentalId) return false
        if (description != other.description) return false
        if (created != other.created) return false
        if (dismissed != other.dismissed) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields that equals compares with the usual 31 multiplier, so equal
        // objects get equal hashes; null fields and a false flag add 0. A true flag adds 1 at its
        // step, and four more multiplications follow, so two objects differing only in isCompleted
        // differ by 31^4 = 923521.
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + if (isCompleted) 1 else 0
        result = 31 * result + rentalId.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (dismissed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field, private ids and timestamps included.
        return "PendingActionForDeposit(id=$id, userId=$userId, title=$title, isCompleted=$isCompleted, rentalId=$rentalId, description=$description, created=$created, dismissed=$dismissed)"
    }


}
