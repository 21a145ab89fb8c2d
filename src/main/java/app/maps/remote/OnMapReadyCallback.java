/*
 * Callback through which a remote caller hands over a MapDelegate.
 */
package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMapReadyCallback extends IInterface {
    void onMapReady(MapDelegate map) throws RemoteException;
}
