/*
 * Tags a journey with a transport mode, using the journey repository and a background coroutine
 * scope looked up from the core DI scope.
 */
package com.core.service

import com.bridaren.TransportMode
import com.drarorio.DiScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.JourneyRepository

public fun setJourneyTag(journeyId: String, tag: TransportMode) {
    val journeyRepository =
        DiScopes.getInstanceNamed(
            JourneyRepository::class.java,
            DiScopes.getCoreScope(),
        )
    val coroutineScope =
        DiScopes.getInstanceNamed(
            CoroutineScope::class.java,
            DiScopes.getCoreScope(),
            "coreBackgroundCoroutineScope",
        )

    // If either lookup returns null, the call does nothing. Otherwise the tagging runs
    // asynchronously, so this function returns before the tag is stored.
    if (journeyRepository != null && coroutineScope != null) {
        coroutineScope.launch { journeyRepository.tagJourneyAs(journeyId, tag) }
    }
}
