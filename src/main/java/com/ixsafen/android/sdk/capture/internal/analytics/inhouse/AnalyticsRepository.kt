/*
 * Sending an event returns a Single that maps it to a request, calls the API, passes failures
 * through the error handler, and then emits only the response message.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network.AnalyticsResponse
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network.IxsafenAnalyticsApi
import com.ixsafen.android.sdk.capture.network.error.ErrorHandler

import io.reactivex.rxjava3.core.Single

internal class AnalyticsRepository(
    private val analyticsApi: IxsafenAnalyticsApi,
    private val ixsafenAnalyticsMapper: IxsafenAnalyticsMapper,
    private val errorHandler: ErrorHandler,
) {
    fun track(event: AnalyticsEvent): Single<String> {
        // Mapping runs only on subscription, so an exception from the mapper arrives as an error
        // signal instead of being thrown by track.
        return Single.fromCallable { ixsafenAnalyticsMapper.mapEventToRequest(event) }
            .flatMap { inHouseRequest -> analyticsApi.track(inHouseRequest) }
            .compose(errorHandler.handleError<AnalyticsResponse>())
            .map { response -> response.message }
    }
}
