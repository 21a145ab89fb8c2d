/*
 * Translates the SDK's sort and target enums into the repository's query types, one constant to
 * one. The whens are exhaustive, so an unmapped constant fails compilation.
 */
package mapping

import com.drarorio.sdk.enums.FloSortBy
import com.identity.IdentifierType
import com.talmetec.EntityType
import com.talmetec.QuantityType

/**
 * Maps the SDK caller's list arguments to the journey repository's query types.
 */
object QueryMappers {
    fun getOrderBy(sortBy: FloSortBy): QuantityType = when (sortBy) {
        FloSortBy.DATE -> QuantityType.DATE
        FloSortBy.DURATION -> QuantityType.DURATION
        FloSortBy.DISTANCE -> QuantityType.DISTANCE
    }

    fun getQueryTarget(target: IdentifierType): EntityType = when (target) {
        IdentifierType.DRIVER -> EntityType.DRIVER
        IdentifierType.VEHICLE -> EntityType.VEHICLE
        IdentifierType.POLICY -> EntityType.POLICY
    }

    /**
     * Same caller target as getQueryTarget, but as the sync side's id key; DRIVER becomes
     * DRIVER_ID.
     */
    fun getSyncTarget(target: IdentifierType): com.talmetec.IdentifierType = when (target) {
        IdentifierType.DRIVER -> com.talmetec.IdentifierType.DRIVER_ID
        IdentifierType.VEHICLE -> com.talmetec.IdentifierType.VEHICLE_ID
        IdentifierType.POLICY -> com.talmetec.IdentifierType.POLICY_ID
    }
}
