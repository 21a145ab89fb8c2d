/*
 * Forwards map calls to a remote map delegate through its binder, one transaction per method. Each
 * method writes its arguments into a request parcel in the order the remote side reads them and
 * sends it under that method's code. Methods with a result read it from the reply before recycling
 * the reply. Returned binders for UI settings and the projection become either the in-process
 * object or a proxy, and every method may throw RemoteException when the binder call fails.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzh;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.internal.maps.zzu;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Calls a remote map through its binder. Transaction codes are those of the remote
 * IGoogleMapDelegate: getCameraPosition 1, moveCamera 4, animateCamera 5, addMarker 11, clear 14,
 * getUiSettings 25, getProjection 26, setOnMapLongClickListener 29, setOnMarkerClickListener 30,
 * setOnInfoWindowClickListener 32, addCircle 35, setPadding 39, setMapStyle 91.
 */
public final class MapDelegateProxy extends zza implements MapDelegate {
   MapDelegateProxy(IBinder binder) {
      // The descriptor names the remote interface and must match the name the remote side expects.
      super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
   }

   @Override
   public final CameraPosition getCameraPosition() throws RemoteException {
      Parcel reply = this.zza(1, this.zza());
      // The position is read before the reply is recycled, since recycling first would lose it.
      CameraPosition position = zzc.zza(reply, CameraPosition.CREATOR);
      reply.recycle();
      return position;
   }

   @Override
   public final void moveCamera(IObjectWrapper cameraUpdate) throws RemoteException {
      Parcel data = this.zza();
      zzc.zza(data, cameraUpdate);
      this.zzb(4, data);
   }

   @Override
   public final void animateCamera(IObjectWrapper cameraUpdate) throws RemoteException {
      Parcel data = this.zza();
      zzc.zza(data, cameraUpdate);
      this.zzb(5, data);
   }

   @Override
   public final zzt addMarker(MarkerOptions options) throws RemoteException {
      Parcel data = this.zza();
      zzc.zza(data, options);
      Parcel reply = this.zza(11, data);
      // The returned binder is wrapped as a marker handle; the reply is recycled only after that
      // read.
      zzt marker = zzu.zzg(reply.readStrongBinder());
      reply.recycle();
      return marker;
   }

   @Override
   public final void clear() throws RemoteException {
      // The request carries no arguments and no reply is read here.
      this.zzb(14, this.zza());
   }

   @Override
   public final UiSettingsDelegate getUiSettings() throws RemoteException {
      Parcel reply = this.zza(25, this.zza());
      // A null binder leaves the result null, so callers must handle a missing UI settings object.
      IBinder binder = reply.readStrongBinder();
      UiSettingsDelegate settings = null;
      if (binder != null) {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
         // queryLocalInterface returns the object itself when the delegate lives in this process,
         // and that object is used directly; otherwise a UiSettingsDelegateProxy carries calls
         // across the binder.
         settings = local instanceof UiSettingsDelegate ? (UiSettingsDelegate)local : new UiSettingsDelegateProxy(binder);
      }
      reply.recycle();
      return settings;
   }

   @Override
   public final ProjectionDelegate getProjection() throws RemoteException {
      Parcel reply = this.zza(26, this.zza());
      IBinder binder = reply.readStrongBinder();
      ProjectionDelegate projection = null;
      if (binder != null) {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
         // The same choice between the local object and a proxy, with ProjectionProxy as the
         // remote wrapper.
         projection = local instanceof ProjectionDelegate ? (ProjectionDelegate)local : new ProjectionProxy(binder);
      }
      reply.recycle();
      return projection;
   }

   @Override
   public final void setOnMapLongClickListener(MapEventListener onMapLongClickListener) throws RemoteException {
      Parcel data = this.zza();
      zzc.zza(data, onMapLongClickListener);
      this.zzb(29, data);
   }

   @Override
   public final void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) throws RemoteException {
      Parcel data = this.zza();
      zzc.zza(data, onMarkerClickListener);
      this.zzb(30, data);
   }

   @Override
   public final void setOnInfoWindowClickListener(InfoWindowListener onInfoWindowClickListener) throws RemoteException {
      Parcel data = this.zza();
      zzc.zza(data, onInfoWindowClickListener);
      this.zzb(32, data);
   }

   @Override
   public final zzh addCircle(CircleOptions options) throws RemoteException {
      Parcel data = this.zza();
      zzc.zza(data, options);
      Parcel reply = this.zza(35, data);
      zzh circle = zzi.zzc(reply.readStrongBinder());
      reply.recycle();
      return circle;
   }

   @Override
   public final void setPadding(int left, int top, int right, int bottom) throws RemoteException {
      Parcel data = this.zza();
      // The four ints go in left, top, right, bottom order, which the remote side reads back in
      // the same order; swapping them would move the padding to other edges.
      data.writeInt(left);
      data.writeInt(top);
      data.writeInt(right);
      data.writeInt(bottom);
      this.zzb(39, data);
   }

   @Override
   public final boolean setMapStyle(MapStyleOptions style) throws RemoteException {
      Parcel data = this.zza();
      zzc.zza(data, style);
      Parcel reply = this.zza(91, data);
      // The boolean read from the reply tells the caller whether the style was applied.
      boolean applied = zzc.zza(reply);
      reply.recycle();
      return applied;
   }
}
