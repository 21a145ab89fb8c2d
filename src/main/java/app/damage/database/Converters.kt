/*
 * Pairs each stored type with a to-TEXT and a from-TEXT function. The schema's types go through
 * rawValue and safeValueOf, and the app's enums through name and valueOf, so any value read back
 * must match a constant's exact name.
 */
package app.damage.database

import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.models.DamageReport
import com.cyrobex.app.damage.models.DamageSector
import com.cyrobex.app.damage.models.DamageSectorInfo
import com.cyrobex.app.damage.models.DamageTypeInfo
import com.syvito.apollo.type.ConditionReportType
import com.syvito.apollo.type.ParkingPhase
import com.syvito.apollo.type.RentalPhase

/**
 * The damage DAOs' column converters: each enum is stored as TEXT, the schema's enums by their raw
 * value and the app's by their name; NULL stays null.
 */
class Converters {
    fun fromConditionReportType(value: ConditionReportType?): String? = value?.rawValue()
    /**
     * Uses the schema type's own safeValueOf rather than valueOf.
     */
    fun toConditionReportType(value: String?): ConditionReportType? = value?.let { ConditionReportType.safeValueOf(it) }
    fun fromParkingPhase(value: ParkingPhase?): String? = value?.rawValue()
    fun toParkingPhase(value: String?): ParkingPhase? = value?.let { ParkingPhase.safeValueOf(it) }
    fun fromRentalPhase(value: RentalPhase?): String? = value?.rawValue()
    fun toRentalPhase(value: String?): RentalPhase? = value?.let { RentalPhase.safeValueOf(it) }
    fun fromState(value: DamageReport.State?): String? = value?.name
    /**
     * Enum valueOf throws IllegalArgumentException for text that names no constant; the same holds
     * for each valueOf reader below.
     */
    fun toReportState(value: String?): DamageReport.State? = value?.let { DamageReport.State.valueOf(it) }
    /**
     * Shares the name fromState with the report overload because the parameter types differ. The
     * readers need different names, toReportState and toState, since both take a String? and
     * differ only in return type.
     */
    fun fromState(value: DamageSector.State?): String? = value?.name
    fun toState(value: String?): DamageSector.State? = value?.let { DamageSector.State.valueOf(it) }
    fun stateToString(value: DamageCloseup.State?): String? = value?.name
    fun stringToState(value: String?): DamageCloseup.State? = value?.let { DamageCloseup.State.valueOf(it) }
    fun fromSectorInfo(value: DamageSectorInfo?): String? = value?.name
    fun toSectorInfo(value: String?): DamageSectorInfo? = value?.let { DamageSectorInfo.valueOf(it) }
    /**
     * Delegates to fromSectorInfo and toSectorInfo, so both name pairs always give the same TEXT
     * for a sector, and null stays null.
     */
    fun sectorInfoToString(value: DamageSectorInfo?): String? = fromSectorInfo(value)
    fun stringToSectorInfo(value: String?): DamageSectorInfo? = toSectorInfo(value)
    fun damageTypeToString(value: DamageTypeInfo?): String? = value?.name
    fun stringToDamageType(value: String?): DamageTypeInfo? = value?.let { DamageTypeInfo.valueOf(it) }
}
