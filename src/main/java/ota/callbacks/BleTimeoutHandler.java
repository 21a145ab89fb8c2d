/*
 * Error listener adding an abstract onTimeout hook that subclasses implement.
 */
package ota.callbacks;

@SuppressWarnings("WeakerAccess")
public abstract class BleTimeoutHandler implements BleErrorListener {

    public abstract void onTimeout();
}
