/*
 * Error listener adding an abstract onAlert hook that subclasses must implement.
 */
package ota.callbacks;

@SuppressWarnings("WeakerAccess")
public abstract class BleErrorAlert implements BleErrorListener {

    public abstract void onAlert();

}
