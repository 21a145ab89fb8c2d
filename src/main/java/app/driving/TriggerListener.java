/*
 * Receives movement triggers; every call in these classes passes false for the flag.
 */
package app.driving;

public interface TriggerListener
{
    public void onTrigger(boolean wasSignificantMotion);
}
