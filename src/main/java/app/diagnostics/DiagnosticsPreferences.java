package app.diagnostics;

/** Preferences that say whether diagnostic logs, the battery logs among them, are uploaded. */
public interface DiagnosticsPreferences {

    boolean isLogUploadEnabled();

    boolean isLocationMocked();
}
