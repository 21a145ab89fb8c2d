/*
 * Declares remote calls that build camera updates from no argument, a LatLng, a LatLng plus zoom,
 * a zoom alone or a full CameraPosition. Each result comes back as an opaque IObjectWrapper of the
 * kind MapDelegate's moveCamera and animateCamera take.
 */
package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public interface CameraUpdateFactoryDelegate extends IInterface {
    IObjectWrapper cameraUpdateEmpty() throws RemoteException;

    IObjectWrapper cameraUpdateForLatLng(LatLng latLng) throws RemoteException;

    IObjectWrapper cameraUpdateForLatLngZoom(LatLng latLng, float zoom) throws RemoteException;

    IObjectWrapper cameraUpdateForZoom(float zoom) throws RemoteException;

    IObjectWrapper cameraUpdateForPosition(CameraPosition position) throws RemoteException;
}
