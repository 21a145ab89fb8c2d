package app.model2

import com.bridaren.MapFeatureType
import com.bridaren.UiMode

/**
 * Every field has a default, so ServiceConfig() gives MOBILE mode, STANDARD data format and no
 * optional features.
 */
data class ServiceConfig(
    val appMode: UiMode = UiMode.MOBILE,
    val journeyTaggingConfig: JourneyTaggingConfig2? = null,
    val passwordlessConfig: PasswordlessConfig2? = null,
    val appPreferences: AppPreferences2? = null,
    val loggingConfig: LoggingConfig? = null,
    val bluetoothDeviceFeature: BluetoothDeviceFeature2? = null,
    val contactUsFeature: ContactUsFeature2? = null,
    val journeyDataFormat: MapFeatureType = MapFeatureType.STANDARD
)
