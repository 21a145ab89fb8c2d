package app.recorder;

/**
 * Told when a detection round ends: suspended when it stopped without logging a journey, resumed
 * when a journey was logged.
 */
public interface StatusListener {

    void suspendWatcher();

    void resumeWatcher();
}
