/*
 * Declares the remote map operations a caller receives through OnMapReadyCallback.onMapReady.
 * Camera moves take IObjectWrapper updates made by CameraUpdateFactoryDelegate, and getUiSettings
 * and getProjection hand back the further delegates UiSettingsDelegate and ProjectionDelegate. The
 * listener setters and setMapStyle are marked @Nullable and accept null.
 */
package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.annotation.Nullable;

import com.google.android.gms.internal.maps.zzh;
import com.google.android.gms.internal.maps.zzt;

public interface MapDelegate extends IInterface {
    void setOnMarkerClickListener(@Nullable OnMarkerClickListener onMarkerClickListener) throws RemoteException;

    zzh addCircle(CircleOptions options) throws RemoteException;

    void setOnMapLongClickListener(@Nullable MapEventListener onMapLongClickListener) throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    /**
     * Arguments go left, top, right, bottom; swapping them moves padding to the wrong edges.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setOnInfoWindowClickListener(@Nullable InfoWindowListener onInfoWindowClickListener) throws RemoteException;

    void moveCamera(IObjectWrapper cameraUpdate) throws RemoteException;

    void clear() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    void animateCamera(IObjectWrapper cameraUpdate) throws RemoteException;

    /**
     * Reports its outcome as a boolean, and a null style is allowed.
     */
    boolean setMapStyle(@Nullable MapStyleOptions style) throws RemoteException;

    ProjectionDelegate getProjection() throws RemoteException;

    zzt addMarker(MarkerOptions options) throws RemoteException;
}
