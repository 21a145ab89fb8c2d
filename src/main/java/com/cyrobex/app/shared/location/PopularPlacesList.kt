/*
 * Wraps the stored popular place list, which may be null.
 */
package com.cyrobex.app.shared.location

import com.syvito.apollo.GetPopularPlacesQuery

data class PopularPlacesList(val popularPlaces: List<GetPopularPlacesQuery.PopularPlace>?)
