/*
 * Error listener adding an abstract onSessionEnded hook that subclasses implement.
 */
package ota.callbacks;

@SuppressWarnings("WeakerAccess")
public abstract class BleErrorHandler implements BleErrorListener {

    public abstract void onSessionEnded();

}
