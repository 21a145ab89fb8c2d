/*
 * Builds the workflow's API client around a fetcher it is given, and the workflow configuration,
 * of which only the SDK token carries over from the SDK config.
 */
package com.ixsafen.android.sdk.workflow.internal.di

import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.workflow.WorkflowConfig
import com.ixsafen.api.client.IxsafenFetcher
import service.ApiClient

/** Makes the workflow's API client and its configuration. */
object ServiceModule {
    fun provideApiClient(ixsafenFetcher: IxsafenFetcher) = ApiClient(ixsafenFetcher)

    fun provideWorkflowConfig(ixsafenConfig: IxsafenConfig) = WorkflowConfig(ixsafenConfig.sdkToken)
}
