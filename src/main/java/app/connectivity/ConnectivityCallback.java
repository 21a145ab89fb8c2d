package app.connectivity;

/** Told when a connection that may start a journey is made, such as a car's Bluetooth. */
public interface ConnectivityCallback {

    void onConnectionDetected();
}
