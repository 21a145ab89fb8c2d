/*
 * Mirrors host lifecycle callbacks, from onCreate through onDestroy plus onRestart, onLowMemory
 * and onSaveInstanceState, onto a remote map. initialize takes a wrapped object, optional
 * GoogleMapOptions and a state Bundle. onCreateView trades a wrapped inflater and container for a
 * wrapped view, and getMapAsync registers an OnMapReadyCallback that receives a MapDelegate.
 */
package app.maps.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

public interface MapLifecycleDelegate extends IInterface {
    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    void onResume() throws RemoteException;

    void initialize(IObjectWrapper wrapper, @Nullable GoogleMapOptions options, Bundle state) throws RemoteException;

    void onPause() throws RemoteException;

    void onStart() throws RemoteException;

    IObjectWrapper onCreateView(IObjectWrapper inflaterWrapper, IObjectWrapper containerWrapper, Bundle savedInstanceState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onStop() throws RemoteException;

    void onRestart() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;
}
