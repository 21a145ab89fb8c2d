// Stand-in models of the places service's client (see com.google.android.libraries.places.api.Places).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

class Place internal constructor(
    val id: String?,
    val name: String?,
    val address: String?,
    val latLng: LatLng?,
    private val components: List<AddressComponent>
) {
    /**
     * This is empty rather than null when the field was not asked for, unlike the Places SDK,
     * which gives null.
     */
    val addressComponents: AddressComponents get() = AddressComponents(components)

    enum class Field { ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG }

    /** The place holding only the asked fields, as the service answers. */
    internal fun only(fields: List<Field>) = Place(
        id.takeIf { Field.ID in fields },
        name.takeIf { Field.NAME in fields },
        address.takeIf { Field.ADDRESS in fields },
        latLng.takeIf { Field.LAT_LNG in fields },
        if (Field.ADDRESS_COMPONENTS in fields) components else emptyList()
    )
}

class AddressComponent(val name: String, val shortName: String?, val types: List<String>)

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}

class PlaceLikelihood(val place: Place, val likelihood: Double)

class AutocompletePrediction(val placeId: String, private val fullText: String) {
    /**
     * matchStyle is ignored here, while the Places SDK applies it to the matched substrings.
     */
    fun getFullText(matchStyle: CharacterStyle?): SpannableString = SpannableString(fullText)
}
