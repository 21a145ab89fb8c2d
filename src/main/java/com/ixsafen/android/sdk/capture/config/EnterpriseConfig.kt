package com.ixsafen.android.sdk.capture.config

/** Settings of an enterprise integration; null features leave every default on. */
class EnterpriseConfig(val enterpriseFeatures: EnterpriseFeatures?) {
    class EnterpriseFeatures(val disableMobileSdkAnalytics: Boolean)
}
