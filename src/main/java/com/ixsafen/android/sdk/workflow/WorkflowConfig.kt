package com.ixsafen.android.sdk.workflow

/** The workflow's configuration, taken from the SDK's IxsafenConfig. */
data class WorkflowConfig(val sdkToken: String)
