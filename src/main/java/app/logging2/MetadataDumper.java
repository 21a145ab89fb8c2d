/*
 * Gathers a snapshot of app and device state into an ordered string-to-string map: package
 * version, user, sensors, OS, battery optimisation, standby bucket, per-uid traffic counters and
 * optional service, notification and SDK fields. The map is either written as indented JSON to
 * metadata.txt in the log directory or turned into Value entries. The constructor reads the uid,
 * SDK fields and current login once, while collect reads everything else afresh on each call.
 */
package app.logging2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.util.JsonWriter;

import app.network.AndroidUtils;
import app.network.FileUtil;

import com.quarono.config.TelematicsService;
import com.quatarel.TelematicsController;
import com.quarono.error.ProcessingException;
import com.selveto.SecureStoreCreationException;
import com.drarorio.api.v3.definition.data.Value;

import diagnostics.LogFacade;

import logging.Logger2;

import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MetadataDumper {
  /**
   * Kept for the per-uid TrafficStats lookups in collect.
   */
  private final int uid;
  private TelematicsService appState;
  /**
   * Stays null unless the service reports itself enabled; null SDK fields are left out of the map.
   */
  private String sdkVersion = null;
  private String sdkCode = null;
  private String userId = null;

  public MetadataDumper(TelematicsController telematicsController) {
    appState = telematicsController.getContext();
    uid = telematicsController.getEnvironment().getApplicationInfo().uid;
    if (appState.isEnabled()) {
      sdkVersion = appState.getAppVersion();
      sdkCode = appState.getAppName();
    }
    // If the login lookup fails, the failure is only logged and userId stays null; it is still put
    // under "user".
    try {
      userId = telematicsController.getCurrentLogin();
    } catch (SecureStoreCreationException | ProcessingException e) {
      Logger2.logInfo("MetadataDumper", "SSCE");
    }
  }

  /**
   * Writes the key, then its values as a JSON array; an empty list gives [].
   */
  private void writeStringArray(JsonWriter jsonWriter, String key, List<String> values) throws IOException {
    jsonWriter.name(key);
    jsonWriter.beginArray();
    for (String value : values) {
      jsonWriter.value(value);
    }
    jsonWriter.endArray();
  }

  /**
   * The object holds the map entries in iteration order, then the enabled location providers
   * (true) and all providers (false).
   */
  private void writeMetadata(JsonWriter jsonWriter, Map<String, String> metadata) throws IOException {
    jsonWriter.beginObject();
    // Set before the first name is written, so each entry goes on its own indented line.
    jsonWriter.setIndent("  ");
    for (Map.Entry<String, String> stringStringEntry : metadata.entrySet()) {
      jsonWriter.name(stringStringEntry.getKey());
      jsonWriter.value(stringStringEntry.getValue());
    }
    writeStringArray(jsonWriter, "enabled_location_providers",
      AndroidUtils.getLocationProviders(appState, true));
    writeStringArray(jsonWriter, "all_location_providers",
      AndroidUtils.getLocationProviders(appState, false));
    jsonWriter.endObject();
  }

  /**
   * Failures are logged, not thrown; FileWriter truncates any earlier file, and the finally block
   * closes the writer even when writing fails.
   */
  public void writeToFile(String path) {
    final File target = new File(path);

    // Write context to metadata
    Closeable outputStream = null;
    try {
      outputStream = new FileWriter(target);

      JsonWriter jsonWriter = new JsonWriter((FileWriter) outputStream);
      writeMetadata(jsonWriter, this.collect());

      ((FileWriter) outputStream).write("\r\n");
    } catch (IOException ioException) {
      Logger2.logError("MetadataDumper", "Could not write metadata to disk", ioException);
    } finally {
      FileUtil.closeQuietly(outputStream);
    }
  }

  /**
   * A LinkedHashMap keeps insertion order, so the JSON keys follow the order of the puts below.
   */
  public Map<String, String> collect() {
    Map metadata = new LinkedHashMap<>();
    // Date.toString uses the default time zone of the device.
    metadata.put("timestamp", new Date().toString());
    String packageName = appState.getApplicationContext().getPackageName();
    PackageManager manager = appState.getApplicationContext().getPackageManager();
    metadata.put("user", userId);

    // If the package is not found, the three package fields are left out and the exception is
    // reported.
    try {
      PackageInfo info = manager.getPackageInfo(packageName, 0);
      metadata.put("version_name", info.versionName);
      metadata.put("version_code", info.versionCode + "");
      metadata.put("package_name", info.packageName);
    } catch (PackageManager.NameNotFoundException e) {
      LogFacade.logException(e);
    }
    metadata.put("available_sensors", AndroidUtils.getSensorNames(appState));
    metadata.put("platform", AndroidUtils.getOsDescription());
    metadata.put("device", AndroidUtils.getDeviceName());
    metadata.put("ignoring_optimisations", AndroidUtils.isIgnoringBatteryOptimizations(appState));
    metadata.put("background_restricted", AndroidUtils.getBackgroundRestrictionStatus(appState));
    metadata.put("current_bucket", AndroidUtils.getAppStandbyBucketName(appState));

    metadata.put("dev_mode", Boolean.toString(AndroidUtils.isDebugMode()));
    metadata.put("dbug", Boolean.toString(AndroidUtils.isDebuggable(appState)));
    // TrafficStats counts bytes since boot and returns -1 (UNSUPPORTED) where per-uid stats are
    // not available.
    metadata.put("bytes_rx", String.valueOf(TrafficStats
      .getUidRxBytes(uid)));
    metadata.put("bytes_tx", String.valueOf(TrafficStats
      .getUidTxBytes(uid)));
    // These four keys appear only when their value is non-null.
    putIfPresent(metadata, "service", AndroidUtils.getServiceStatus(appState));
    putIfPresent(metadata, "notification_channel", AndroidUtils.getNotificationChannelInfo(appState));
    putIfPresent(metadata, "sdk_version", sdkVersion);
    putIfPresent(metadata, "sdk_code", sdkCode);
    return metadata;
  }

  /**
   * Runs collect again, and the HashMap result does not keep its order.
   */
  public Map<String, Value> toValues() {
    Map<String, Value> result = new HashMap<>();
    Map<String, String> stringMap = collect();

    for (Map.Entry<String, String> entry : stringMap.entrySet()) {
      result.put(entry.getKey(), Value.stringValue(entry.getValue()));
    }
    return result;
  }

  private void putIfPresent(Map<String, String> metadata, String key, String value) {
    if (value != null) {
      metadata.put(key, value);
    }
  }

  public static String getFilePath() {
    // The name is appended with no separator, so the log directory string must end with one.
    return Logger2.getLogDirectory() + "metadata.txt";
  }

  public void dump() {
    writeToFile(getFilePath());
  }
}
