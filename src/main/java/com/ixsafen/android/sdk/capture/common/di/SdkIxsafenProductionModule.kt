/*
 * Chooses which AnalyticsApi the SDK uses from the enterprise config, picking the no-op
 * implementation only when disableMobileSdkAnalytics is exactly true.
 */
package com.ixsafen.android.sdk.capture.common.di

import com.ixsafen.android.sdk.capture.analytics.AnalyticsApi
import com.ixsafen.android.sdk.capture.analytics.EnterpriseAnalytics
import com.ixsafen.android.sdk.capture.analytics.SegmentAnalytics
import com.ixsafen.android.sdk.capture.config.EnterpriseConfig
import com.ixsafen.javax.inject.Provider

object SdkIxsafenProductionModule {

    internal fun provideAnalyticsApi(
        enterpriseAnalytics: Provider<EnterpriseAnalytics>,
        segmentAnalytics: Provider<SegmentAnalytics>,
        enterpriseConfig: EnterpriseConfig
    ): AnalyticsApi = if (enterpriseConfig.enterpriseFeatures?.disableMobileSdkAnalytics == true) {
        enterpriseAnalytics.get()
    } else {
        segmentAnalytics.get()
    }
}
