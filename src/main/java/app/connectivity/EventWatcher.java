package app.connectivity;

/** Woken by the WakeUpManager's alarm. */
@FunctionalInterface
public interface EventWatcher {

    void onWakeUp();
}
