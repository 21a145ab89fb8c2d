/*
 * Converts a ServiceConfig and its nested sections to JSON text and back. toJson writes appMode
 * and journeyDataFormat as enum strings and hands each nullable section, converted by its private
 * ...ToJson helper, to putOptional. parseServiceConfig reads the same keys back through matching
 * parse helpers, and each helper returns null when its object is absent. Enum strings go through
 * the parseEnum overloads, which log the problem and return a fixed default instead of throwing.
 * Key names must match exactly in both directions, including the mixed-case "passwordLessConfig",
 * or a saved section is not found when the config is read back.
 */
package app.config

import app.model2.AppPreferences as AppPreferences2
import app.model2.BluetoothDeviceFeature as BluetoothDeviceFeature2
import app.model2.ContactUsFeature as ContactUsFeature2
import app.model2.JourneyTaggingConfig as JourneyTaggingConfig2
import app.model2.LoggingConfig
import app.model2.PasswordlessConfig as PasswordlessConfig2
import app.model2.ServiceConfig
import com.bridaren.JourneyTypeFilter
import com.bridaren.MapFeatureType
import com.bridaren.PasswordlessType
import com.bridaren.UiMode
import com.bridaren.UnitSystem
import json.JsonObjectWrapper
import jsonutil.optStringOrNull
import jsonutil.putOptional
import logging.Logger2
import org.json.JSONException

/**
 * Log tag for the parseEnum overloads only; parseServiceConfig logs under its own literal
 * "ServiceConfig" tag.
 */
private const val TAG = "ServiceConfigMapper"

/**
 * Enums are written with toString(), and parseEnum reads them back with valueOf, which accepts
 * only the constant's exact name, so the round trip keeps its value only while toString() returns
 * that name.
 */
fun ServiceConfig.toJson(): String {

    return JsonObjectWrapper()
        .put(
            "appMode",
            appMode.toString()
        )
        .putOptional(
            "journeyTaggingConfig",
            journeyTaggingConfig?.journeyTaggingConfigToJson()
        )
        .putOptional(
            "passwordLessConfig",
            passwordlessConfig?.passwordlessConfigToJson()
        )
        .putOptional(
            "appPrefs",
            appPreferences?.appPrefsToJson()
        )
        .putOptional(
            "loggingConfig",
            loggingConfig?.loggingConfigToJson()
        )
        .putOptional(
            "bluetoothDevice",
            bluetoothDeviceFeature?.bluetoothDeviceToJson()
        )
        .putOptional(
            "contactUs",
            contactUsFeature?.contactUsToJson()
        )
        .put("journeyDataFormat", journeyDataFormat.toString())


        .toString()
}

/**
 * A null input returns null without logging. A JSONException during parsing also returns null,
 * after one log line. Any other exception is not caught here.
 */
fun parseServiceConfig(jsonString: String?): ServiceConfig? {

    return jsonString?.let {
        try {
            // Whichever step throws the JSONException, the whole config is dropped rather than
            // returned partly built.
            val jsonObject = JsonObjectWrapper(
                jsonString
            )

            // Sections are read independently, so one missing section leaves only that field null.
            // An appMode that is not a UiMode constant name becomes MOBILE, and a
            // journeyDataFormat that is not a MapFeatureType name becomes STANDARD.
            ServiceConfig(
                appMode = jsonObject.optString(
                    "appMode"
                ).parseEnum(UiMode.MOBILE),
                journeyTaggingConfig =
                parseJourneyTaggingConfig(
                    jsonObject.optJsonObject(
                        "journeyTaggingConfig"
                    )
                ),
                passwordlessConfig =
                parsePasswordlessConfig(
                    jsonObject.optJsonObject(
                        "passwordLessConfig"
                    )
                ),
                appPreferences =
                parseAppPrefs(
                    jsonObject.optJsonObject(
                        "appPrefs"
                    )
                ),
                loggingConfig =
                parseLoggingConfig(
                    jsonObject.optJsonObject(
                        "loggingConfig"
                    )
                ),
                bluetoothDeviceFeature =
                parseBluetoothDevice(
                    jsonObject.optJsonObject(
                        "bluetoothDevice"
                    )
                ),
                contactUsFeature =
                parseContactUs(
                    jsonObject.optJsonObject(
                        "contactUs"
                    )
                ),
                journeyDataFormat =
                jsonObject.optString(
                    "journeyDataFormat"
                ).parseEnum(MapFeatureType.STANDARD)
            )
        } catch (e: JSONException) {
            // Only the input length is logged, not its content.
            Logger2.log(
                "ServiceConfig",
                "Failed to read ServiceConfig from string of length ${jsonString.length}"
            )
            null
        }
    }
}

/**
 * A null object gives a null config section. Otherwise each field takes whatever the wrapper's opt
 * accessor returns for that key, and an unknown journeyEditingOption name becomes
 * ALL_JOURNEY_TYPES.
 */
private fun parseJourneyTaggingConfig(
    jsonObject: JsonObjectWrapper?
): JourneyTaggingConfig2? {

    return jsonObject?.let { jo ->
        JourneyTaggingConfig2(
            tagTimeoutMs =
            jo.optLong(
                "tagTimeoutMs"
            ),
            enableEditJourneyTag =
            jo.optBoolean(
                "enableEditJourneyTag"
            ),
            tagLockingEnabled =
            jo.optBoolean(
                "tagLockingEnabled"
            ),
            journeyEditingOption =
            jo.optString(
                "journeyEditingOption"
            ).parseEnum(JourneyTypeFilter.ALL_JOURNEY_TYPES)
        )
    }
}

/**
 * Writes the same four keys that parseJourneyTaggingConfig reads, with journeyEditingOption stored
 * as its enum string.
 */
private fun JourneyTaggingConfig2.journeyTaggingConfigToJson(): JsonObjectWrapper {

    return JsonObjectWrapper()
        .putLong(
            "tagTimeoutMs",
            tagTimeoutMs
        )
        .putBoolean(
            "enableEditJourneyTag",
            enableEditJourneyTag
        )
        .putBoolean(
            "tagLockingEnabled",
            tagLockingEnabled
        )
        .put(
            "journeyEditingOption",
            journeyEditingOption.toString()
        )
}

/**
 * The only field is the enum. A name that is not a PasswordlessType constant, including a missing
 * one, falls back to SMS.
 */
private fun parsePasswordlessConfig(
    jsonObject: JsonObjectWrapper?
): PasswordlessConfig2? {
    return jsonObject?.let { jo ->
        PasswordlessConfig2(
            passwordlessType =
            jo.optString(
                "passwordlessType"
            ).parseEnum(PasswordlessType.SMS)
        )
    }
}

/**
 * Counterpart of parsePasswordlessConfig. The key written here must match the one read there.
 */
private fun PasswordlessConfig2.passwordlessConfigToJson(): JsonObjectWrapper {

    return JsonObjectWrapper()
        .put(
            "passwordlessType",
            passwordlessType.toString()
        )
}

/**
 * batteryConservationLevel is taken as read, with no range check, and an unrecognised unitSystem
 * name becomes AUTO.
 */
private fun parseAppPrefs(
    jsonObject: JsonObjectWrapper?
): AppPreferences2? {

    return jsonObject?.let { jo ->
        AppPreferences2(
            wifiOnlyDataUploads =
            jo.optBoolean(
                "wifiOnlyDataUploads"
            ),
            unitSystem =
            jo.optString(
                "unitSystem"
            ).parseEnum(UnitSystem.AUTO),
            batteryConservationLevel =
            jo.optInt(
                "batteryConservationLevel"
            ),
            confirmJourneyTagLock =
            jo.optBoolean(
                "confirmJourneyTagLock"
            )
        )
    }
}

/**
 * Writes the four keys parseAppPrefs reads, with unitSystem stored as its enum string.
 */
private fun AppPreferences2.appPrefsToJson(): JsonObjectWrapper {

    return JsonObjectWrapper()
        .putBoolean(
            "wifiOnlyDataUploads",
            wifiOnlyDataUploads
        )
        .put(
            "unitSystem",
            unitSystem.toString()
        )
        .putInt(
            "batteryConservationLevel",
            batteryConservationLevel
        )
        .putBoolean(
            "confirmJourneyTagLock",
            confirmJourneyTagLock
        )
}

/**
 * A null object gives null. A present object with no flag gets whatever optBoolean returns for a
 * missing key.
 */
private fun parseBluetoothDevice(
    jsonObject: JsonObjectWrapper?
): BluetoothDeviceFeature2? {

    return jsonObject?.let { jo ->
        BluetoothDeviceFeature2(
            enableBluetoothDeviceSupport =
            jo.optBoolean(
                "enableBluetoothDeviceSupport"
            )
        )
    }
}

/**
 * Uses the general put for the Boolean, while parseBluetoothDevice reads it back with optBoolean.
 */
private fun BluetoothDeviceFeature2.bluetoothDeviceToJson(): JsonObjectWrapper {

    return JsonObjectWrapper()
        .put(
            "enableBluetoothDeviceSupport",
            enableBluetoothDeviceSupport
        )
}

/**
 * Each contact field is read with optStringOrNull, so any of the three can be null independently
 * of the others.
 */
private fun parseContactUs(
    jsonObject: JsonObjectWrapper?
): ContactUsFeature2? {

    return jsonObject?.let { jo ->
        ContactUsFeature2(
            phoneNumber =
            jo.optStringOrNull(
                "phoneNumber"
            ),
            emailAddress =
            jo.optStringOrNull(
                "emailAddress"
            ),
            hours =
            jo.optStringOrNull(
                "hours"
            )
        )
    }
}

/**
 * Passes the nullable fields straight to put. The key names must match those parseContactUs reads.
 */
private fun ContactUsFeature2.contactUsToJson(): JsonObjectWrapper {

    return JsonObjectWrapper()
        .put(
            "phoneNumber",
            phoneNumber
        )
        .put(
            "emailAddress",
            emailAddress
        )
        .put(
            "hours",
            hours
        )
}

/**
 * logLevelBitmask is an Int used as a bitmask, and both durations are Long values in milliseconds.
 * None of the values are range-checked.
 */
private fun parseLoggingConfig(
    jsonObject: JsonObjectWrapper?
): LoggingConfig? {

    return jsonObject?.let { jo ->
        LoggingConfig(
            logLevelBitmask =
            jo.optInt(
                "logLevelBitmask"
            ),
            respectWifiConfiguration =
            jo.optBoolean(
                "respectWifiConfiguration"
            ),
            uploadLogs =
            jo.optBoolean(
                "uploadLogs"
            ),
            uploadCadenceMs =
            jo.optLong(
                "uploadCadenceMs"
            ),
            retentionPeriodMs =
            jo.optLong(
                "retentionPeriodMs"
            )
        )
    }
}

/**
 * Writes the five keys parseLoggingConfig reads, using the typed put for each Int, Boolean and
 * Long.
 */
private fun LoggingConfig.loggingConfigToJson(): JsonObjectWrapper {

    return JsonObjectWrapper()
        .putInt(
            "logLevelBitmask",
            logLevelBitmask
        )
        .putBoolean(
            "respectWifiConfiguration",
            respectWifiConfiguration
        )
        .putBoolean(
            "uploadLogs",
            uploadLogs
        )
        .putLong(
            "uploadCadenceMs",
            uploadCadenceMs
        )
        .putLong(
            "retentionPeriodMs",
            retentionPeriodMs
        )
}

/**
 * There is one overload per enum type, and the compiler picks it from the static type of the
 * default. valueOf is case-sensitive, so "mobile" fails and the caller gets UiMode.MOBILE.
 */
private fun String.parseEnum(default: UiMode): UiMode {
    try {
        return UiMode.valueOf(this)
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException, which valueOf throws for a name that is not a constant,
        // is caught and logged. Any other exception propagates to the caller.
        Logger2.logException(
            TAG,
            "Failed to parse enum value",
            e
        )
    }
    return default
}

/**
 * Unrecognised names fall back to the given default, for example PasswordlessType.SMS when
 * parsing passwordlessType.
 */
private fun String.parseEnum(default: PasswordlessType): PasswordlessType {
    // Same pattern as the UiMode overload: return the matching constant, or log and fall through
    // to the default.
    try {
        return PasswordlessType.valueOf(this)
    } catch (e: IllegalArgumentException) {
        Logger2.logException(
            TAG,
            "Failed to parse enum value",
            e
        )
    }
    return default
}

/**
 * Used only for journeyEditingOption. A name that is not a constant yields the caller's default
 * after one logged exception.
 */
private fun String.parseEnum(default: JourneyTypeFilter): JourneyTypeFilter {
    try {
        return JourneyTypeFilter.valueOf(this)
    } catch (e: IllegalArgumentException) {
        Logger2.logException(
            TAG,
            "Failed to parse enum value",
            e
        )
    }
    return default
}

/**
 * Unrecognised names fall back to the given default, for example UnitSystem.AUTO when parsing
 * unitSystem.
 */
private fun String.parseEnum(default: UnitSystem): UnitSystem {
    // valueOf needs the exact constant name, so any other spelling falls back to the default.
    try {
        return UnitSystem.valueOf(this)
    } catch (e: IllegalArgumentException) {
        Logger2.logException(
            TAG,
            "Failed to parse enum value",
            e
        )
    }
    return default
}

/**
 * Used only for journeyDataFormat in parseServiceConfig, which passes STANDARD as the default.
 */
private fun String.parseEnum(default: MapFeatureType): MapFeatureType {
    try {
        return MapFeatureType.valueOf(this)
    } catch (e: IllegalArgumentException) {
        Logger2.logException(
            TAG,
            "Failed to parse enum value",
            e
        )
    }
    return default
}
