/*
 * Error listener that also receives progress as a value and total.
 */
package ota.callbacks;

public interface BleProgressListener extends BleErrorListener {

    void onProgress(int progressValue, int progressTotal);
}
