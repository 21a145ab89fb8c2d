/*
 * Client side of the UI settings binder interface: every setter writes its one boolean into a
 * request parcel and sends it through zzb with its own transaction code, reading no reply. The
 * codes are 1 all gestures, 2 map toolbar, 3 my-location button, 4 scroll, 5 zoom controls, 6
 * tilt, 8 rotate, 18 compass and 20 indoor.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class UiSettingsDelegateProxy extends zza implements UiSettingsDelegate {
   /**
    * Package-private; the descriptor passed to super names the interface the receiving side must
    * implement.
    */
   UiSettingsDelegateProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
   }

   @Override
   public final void setAllGesturesEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.zza();
      // The flag goes through zzc.writeBoolean, the same call OnMarkerClickListenerStub uses for
      // its boolean reply.
      zzc.writeBoolean(data, enabled);
      this.zzb(1, data);
   }

   @Override
   public final void setCompassEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.zza();
      zzc.writeBoolean(data, enabled);
      // Codes do not follow method order; for example, compass uses 18, so a setter copied from a
      // neighbour needs its code checked.
      this.zzb(18, data);
   }

   @Override
   public final void setIndoorEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.zza();
      zzc.writeBoolean(data, enabled);
      this.zzb(20, data);
   }

   @Override
   public final void setMapToolbarEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.zza();
      zzc.writeBoolean(data, enabled);
      this.zzb(2, data);
   }

   @Override
   public final void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.zza();
      zzc.writeBoolean(data, enabled);
      this.zzb(3, data);
   }

   @Override
   public final void setRotateGesturesEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.zza();
      zzc.writeBoolean(data, enabled);
      this.zzb(8, data);
   }

   @Override
   public final void setScrollGesturesEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.zza();
      zzc.writeBoolean(data, enabled);
      this.zzb(4, data);
   }

   @Override
   public final void setTiltGesturesEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.zza();
      zzc.writeBoolean(data, enabled);
      this.zzb(6, data);
   }

   @Override
   public final void setZoomControlsEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.zza();
      zzc.writeBoolean(data, enabled);
      this.zzb(5, data);
   }
}
