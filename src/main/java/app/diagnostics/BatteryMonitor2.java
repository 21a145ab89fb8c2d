package app.diagnostics;

/** The battery level and the battery diagnostics that the core records events in. */
public interface BatteryMonitor2 {

    /** The battery charge in percent. */
    float getLevel();

    void logEvent(String key, String event);
}
