package app.connectivity;

/** Woken by the WakeUpManager's alarm. */
@FunctionalInterface
public interface ConnectivityCallback2 {

    void onWakeUp();
}
