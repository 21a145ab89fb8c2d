/*
 * Converts between screen and map space remotely: fromScreenLocation maps a wrapped point to a
 * LatLng, and getVisibleRegion reports the visible area.
 */
package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public interface ProjectionDelegate extends IInterface {
    LatLng fromScreenLocation(IObjectWrapper point) throws RemoteException;

    VisibleRegion getVisibleRegion() throws RemoteException;
}
