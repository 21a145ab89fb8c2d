/*
 * Receives state reports from LocationSensorThread: false on kill timeout, true when cell
 * permission is denied.
 */
package app.driving;

public interface SensorStateListener
{
    public void onStateChanged(boolean isLogging);
}
