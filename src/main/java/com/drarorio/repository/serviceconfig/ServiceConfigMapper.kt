package com.drarorio.repository.serviceconfig

import com.bridaren.JourneyTypeFilter
import com.bridaren.MapFeatureType
import com.bridaren.PasswordlessType as PasswordlessType2
import com.bridaren.UiMode
import com.bridaren.UnitSystem as UnitSystem2
import com.drarorio.api.v3.definition.services.AppPreferences
import com.drarorio.api.v3.definition.services.BluetoothDeviceFeature
import com.drarorio.api.v3.definition.services.ContactUsFeature
import com.drarorio.api.v3.definition.services.DataCaptureMethod
import com.drarorio.api.v3.definition.services.JourneyDataFormat
import com.drarorio.api.v3.definition.services.JourneyEditingOption
import com.drarorio.api.v3.definition.services.JourneyTaggingConfig
import com.drarorio.api.v3.definition.services.LogLevel
import com.drarorio.api.v3.definition.services.LoggingConfiguration
import com.drarorio.api.v3.definition.services.PasswordlessConfig
import com.drarorio.api.v3.definition.services.PasswordlessType
import com.drarorio.api.v3.definition.services.ScopeDataCaptureMethod
import com.drarorio.api.v3.definition.services.ServiceConfiguration
import com.drarorio.api.v3.definition.services.UnitSystem
import app.model2.AppPreferences as AppPreferences2
import app.model2.BluetoothDeviceFeature as BluetoothDeviceFeature2
import app.model2.ContactUsFeature as ContactUsFeature2
import app.model2.JourneyTaggingConfig as JourneyTaggingConfig2
import app.model2.LoggingConfig
import app.model2.PasswordlessConfig as PasswordlessConfig2
import app.model2.ServiceConfig
import app.model2.TrackingDefaults
import optional.fieldOrDefault
import optional.fieldOrNull

/**
 * Each level's code has the bits of every less verbose level: DEBUG 15 (1111) covers INFO 7
 * (0111), which covers WARNING 3 (0011), which covers ERROR 1. OFF is 0 with no bits set.
 */
internal fun LogLevel.toLogLevelCode(): Int {
    return when (this) {
        LogLevel.OFF -> 0
        LogLevel.DEBUG -> 15
        LogLevel.INFO -> 7
        LogLevel.WARNING -> 3
        LogLevel.ERROR -> 1
    }
}

/**
 * Only a hybrid-capable scope can give HYBRID, and only when app preferences ask for it.
 * HYBRID_CAPABLE with appPreferences null or DEVICE_ONLY gives VIEW_ONLY. API also gives
 * VIEW_ONLY, and any other scope value gives MOBILE.
 */
internal fun ServiceConfiguration.toCaptureMethod(): UiMode {
    return when (scopeDataCaptureMethod) {
        ScopeDataCaptureMethod.HYBRID_CAPABLE -> when (appPreferences?.dataCaptureMethod) {
            DataCaptureMethod.DEVICE_ONLY -> UiMode.VIEW_ONLY
            DataCaptureMethod.HYBRID -> UiMode.HYBRID
            null -> UiMode.VIEW_ONLY
        }
        ScopeDataCaptureMethod.API -> UiMode.VIEW_ONLY
        else -> UiMode.MOBILE
    }
}

/**
 * These enum mappings are exhaustive whens with no else branch, so a new API constant stops
 * compilation until it is mapped here.
 */
internal fun JourneyDataFormat.toDataFormat(): MapFeatureType {
    return when (this) {
        JourneyDataFormat.STANDARD -> MapFeatureType.STANDARD
        JourneyDataFormat.GEOFEATURE -> MapFeatureType.GEOFEATURE
    }
}

internal fun JourneyEditingOption.toEditingOption(): JourneyTypeFilter {
    return when (this) {
        JourneyEditingOption.DRIVING_OR_NOT_DRIVING -> JourneyTypeFilter.DRIVING_OR_NOT_DRIVING
        JourneyEditingOption.ALL_JOURNEY_TYPES -> JourneyTypeFilter.ALL_JOURNEY_TYPES
    }
}

internal fun PasswordlessType.toPasswordlessType(): PasswordlessType2 {
    return when (this) {
        PasswordlessType.SMS -> PasswordlessType2.SMS
        PasswordlessType.EMAIL -> PasswordlessType2.EMAIL
    }
}

internal fun UnitSystem.toUnitSystem(): UnitSystem2 {
    return when (this) {
        UnitSystem.AUTO -> UnitSystem2.AUTO
        UnitSystem.IMPERIAL -> UnitSystem2.IMPERIAL
        UnitSystem.METRIC -> UnitSystem2.METRIC
    }
}

/**
 * appMode is derived on every call with no isSet guard. Each other section goes through
 * fieldOrNull with its isSet flag, except journeyDataFormat, which uses fieldOrDefault with
 * MapFeatureType.STANDARD.
 */
internal fun ServiceConfiguration.toDomain(): ServiceConfig {
    return ServiceConfig(
        appMode = toCaptureMethod(),
        journeyTaggingConfig = fieldOrNull(isSetJourneyTaggingConfig()) { journeyTaggingConfig.toJourneyTagging() },
        passwordlessConfig = fieldOrNull(isSetPasswordlessConfig()) { passwordlessConfig.toPasswordless() },
        appPreferences = fieldOrNull(isSetAppPreferences()) { appPreferences.toAppPreferences() },
        loggingConfig = fieldOrNull(isSetLoggingConfiguration()) { loggingConfiguration.toLogging() },
        bluetoothDeviceFeature = fieldOrNull(isSetBluetoothDeviceFeature()) { bluetoothDeviceFeature.toBluetoothFeature() },
        contactUsFeature = fieldOrNull(isSetContactUsFeature()) { contactUsFeature.toContactUs() },
        journeyDataFormat = fieldOrDefault(isSetJourneyDataFormat(), MapFeatureType.STANDARD) { journeyDataFormat.toDataFormat() },
    )
}

/**
 * Fallbacks given to fieldOrDefault are a 259200000 ms tag timeout, editing and locking enabled,
 * and TrackingDefaults.defaultJourneyType for the editing option.
 */
private fun JourneyTaggingConfig.toJourneyTagging(): JourneyTaggingConfig2 {
    return JourneyTaggingConfig2(
        tagTimeoutMs = fieldOrDefault(isSetJourneyTagTimeoutPeriod(), 259200000L) { journeyTagTimeoutPeriod },
        enableEditJourneyTag = fieldOrDefault(isSetEnableEditJourneyTag(), true) { enableEditJourneyTag },
        tagLockingEnabled = fieldOrDefault(isSetTagLockingEnabled(), true) { tagLockingEnabled },
        journeyEditingOption = fieldOrDefault(isSetJourneyEditingOption(), TrackingDefaults.defaultJourneyType) {
            journeyEditingOption.toEditingOption()
        },
    )
}

/**
 * passwordlessType is converted without an isSet check, unlike the optional fields elsewhere in
 * this mapper.
 */
private fun PasswordlessConfig.toPasswordless(): PasswordlessConfig2 {
    return PasswordlessConfig2(
        passwordlessType = passwordlessType.toPasswordlessType(),
    )
}

/**
 * Fallbacks are Wi-Fi-only uploads off, TrackingDefaults.defaultMode for units, battery
 * conservation level 20 and tag-lock confirmation on.
 */
private fun AppPreferences.toAppPreferences(): AppPreferences2 {
    return AppPreferences2(
        wifiOnlyDataUploads = fieldOrDefault(isSetWifiOnlyDataUploads(), false) { wifiOnlyDataUploads },
        unitSystem = fieldOrDefault(isSetUnitSystem(), TrackingDefaults.defaultMode) { unitSystem.toUnitSystem() },
        batteryConservationLevel = fieldOrDefault(isSetBatteryConservationLevel(), 20) { batteryConservationLevel },
        confirmJourneyTagLock = fieldOrDefault(isSetConfirmJourneyTagLock(), true) { confirmJourneyTagLock },
    )
}

/**
 * logLevel, respectWifiConfiguration and uploadLogs are copied without isSet checks. Only upload
 * cadence and retention have fallbacks, 604800000 ms and 1209600000 ms, the second twice the
 * first.
 */
private fun LoggingConfiguration.toLogging(): LoggingConfig {
    return LoggingConfig(
        logLevelBitmask = logLevel.toLogLevelCode(),
        respectWifiConfiguration = respectWifiConfiguration,
        uploadLogs = uploadLogs,
        uploadCadenceMs = fieldOrDefault(isSetLogUploadCadence(), 604800000L) { logUploadCadence },
        retentionPeriodMs = fieldOrDefault(isSetLogRetentionPeriod(), 1209600000L) { logRetentionPeriod },
    )
}

/**
 * enableBluetoothDeviceSupport goes through fieldOrNull instead of getting a default.
 */
private fun BluetoothDeviceFeature.toBluetoothFeature(): BluetoothDeviceFeature2 {
    return BluetoothDeviceFeature2(
        enableBluetoothDeviceSupport = fieldOrNull(isSetEnableBluetoothDeviceSupport()) { enableBluetoothDeviceSupport },
    )
}

/**
 * Each contact field has its own isSet flag, so phone, email and hours are mapped independently of
 * one another.
 */
private fun ContactUsFeature.toContactUs(): ContactUsFeature2 {
    return ContactUsFeature2(
        phoneNumber = fieldOrNull(isSetPhoneNumber()) { phoneNumber },
        emailAddress = fieldOrNull(isSetEmailAddress()) { emailAddress },
        hours = fieldOrNull(isSetHours()) { hours },
    )
}
