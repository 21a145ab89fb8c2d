/*
 * Holds timing and threshold values for location, journey and cell tracking, including a few
 * mutable ones that some build flavors reset. It also keeps the build environment flag and getters
 * that derive settings from the controller's preferences. Each preference-based getter goes
 * through hasSession first, so a null controller or null preferences yields the no-session value.
 */
package app.network;

import com.quarono.config.Environment;
import com.quatarel.TelematicsController;
import logging.Logger2;

import java.util.concurrent.TimeUnit;

public final class SharedConstants {

  /**
   * 20 minutes is 1,200,000 ms.
   */
  public static final long journeyTimeoutMillis = TimeUnit.MINUTES.toMillis(20);
  public static final long gpsTimeoutMillis = TimeUnit.SECONDS.toMillis(4);
  public static long locationIntervalMillis = TimeUnit.MINUTES.toMillis(1);
  public static final long sampleTimeoutMillis = TimeUnit.SECONDS.toMillis(30);
  public final static long gpsAcquireTimeoutMillis = TimeUnit.SECONDS.toMillis(10);
  public static final long journeyIdleMillis = TimeUnit.MINUTES.toMillis(20);
  public final static long cellSwitchIntervalMillis = TimeUnit.MINUTES.toMillis(1);
  public final static long locationTimeoutMillis = TimeUnit.SECONDS.toMillis(30);
  public final static long locationRetryMillis = TimeUnit.SECONDS.toMillis(10);
  public final static long cellUpdateMillis = TimeUnit.MINUTES.toMillis(1);
  public final static long stationaryMillis = TimeUnit.MINUTES.toMillis(5);
  public static int accuracyThreshold = 75;
  /**
   * 90 seconds; resetDefaults raises it to 5 minutes (300,000 ms) for the listed flavors.
   */
  public static long sleepIntervalMillis = 90_000;
  public static final long maxDelayMillis = TimeUnit.MINUTES.toMillis(20);
  public static long wakeupIntervalMillis = TimeUnit.MINUTES.toMillis(1);
  public static final long journeyMaxMillis = TimeUnit.HOURS.toMillis(8);
  public static final long dataRetentionMillis = TimeUnit.HOURS.toMillis(24);
  public static final long hourlyCheckMillis = TimeUnit.HOURS.toMillis(1);

  private static Environment buildType = Environment.PRODUCTION;

  /**
   * Only sleepIntervalMillis differs from its initial value; the accuracy threshold and location
   * interval are set to the values they start with.
   */
  private static void resetDefaults() {
    sleepIntervalMillis = TimeUnit.MINUTES.toMillis(5);
    accuracyThreshold = 75;
    locationIntervalMillis = TimeUnit.MINUTES.toMillis(1);
  }

  public static void applyFlavorSettings(String flavor) {
    // A null flavor throws NullPointerException from the String switch; any flavor not listed
    // leaves the values as they are.
    switch (flavor) {
      case "carsmart":
      case "carsmart-dev":
      case "carsmart-test":
      case "carsmart-prod":
      case "lecheng":
      case "lecheng-dev":
      case "lecheng-test":
      case "lecheng-prod":
        resetDefaults();
        break;
    }
  }

  public static void setBuildType(Environment env){
    buildType = env;
  }

  /**
   * Only DEVELOPMENT counts; the value stays PRODUCTION until setBuildType is called.
   */
  public static boolean isDevelopmentBuild(){
    return buildType == Environment.DEVELOPMENT;
  }

  public static boolean isRecoveryEnabled(){
    return false;
  }

  public static boolean isWakeupDisabled(TelematicsController core) {
    // True without a session, so wakeups stay off until preferences exist.
    return !hasSession(core) || !core.getPreferences().isLocationTracking();
  }

  public static double getLocationDistanceFilter(TelematicsController core) {
    // With a session in power-saving mode the filter is 0, which isDistanceFilterActive reports as
    // inactive; otherwise it is 0.5.
    return (hasSession(core) && core.getPreferences().isPowerSaving()) ? 0 : 0.5;
  }

  /**
   * Whether locations closer than the distance filter are dropped: off while it is 0.
   */
  public static boolean isDistanceFilterActive(TelematicsController core) {
    return getLocationDistanceFilter(core) > 0;
  }

  public static float getMinAccuracy(TelematicsController core) {
    // 0 while collection is active in a session, else 5.
    return hasSession(core) && core.getPreferences().isCollectionActive() ? 0 : 5;
  }

  public static long getWakeupInterval() {
    Logger2.verbose("SharedConstants", "Wakeup interval param is " + wakeupIntervalMillis);
    return wakeupIntervalMillis;
  }

  public static float getDefaultAccuracy() {
    return 100;
  }

  private static boolean hasSession(TelematicsController core) {
    if(core == null) { return false; }
    return core.getPreferences() != null;
  }

  public static int getCellPurgeThreshold() {
    int cellCacheEntryExpirationHours = 1;
    Logger2.verbose("SharedConstants", "Cell purge threshold param is " + cellCacheEntryExpirationHours);
    return cellCacheEntryExpirationHours;
  }

  public static int getCellCacheSize() {
    int cellCacheSize = 1000;
    Logger2.verbose("SharedConstants", "Cell tower cache size param is " + cellCacheSize);
    return cellCacheSize;
  }


  public static boolean isCellTrackingDisabled(TelematicsController core) {
    return !hasSession(core) || !core.getPreferences().isTrackingActive();
  }
}
