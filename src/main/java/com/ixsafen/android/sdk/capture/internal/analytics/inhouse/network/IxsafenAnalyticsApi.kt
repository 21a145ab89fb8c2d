package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The in-house analytics endpoint, relative to the API's base URL. */
internal interface IxsafenAnalyticsApi {
    @POST("analytics")
    fun track(@Body request: AnalyticsRequest): Single<AnalyticsResponse>
}
