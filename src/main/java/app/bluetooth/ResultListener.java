/*
 * Receives a SimState result through a single callback.
 */
package app.bluetooth;

import com.common.SimState;

public interface ResultListener {
      void onResult(SimState simState);
}
