/*
 * Both transport modes default to NONE, and lockDate defaults to null.
 */
package app.model2

import com.bridaren.TransportMode
import java.util.Date

data class TagInfo(
    val tagType: TransportMode = TransportMode.NONE,
    val autoDetectedTagType: TransportMode = TransportMode.NONE,
    val lockDate: Date? = null
)
