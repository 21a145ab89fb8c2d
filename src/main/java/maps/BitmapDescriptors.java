/*
 * Turns Android bitmaps into WrapperHandle objects through a factory delegate stored once in
 * static state; initialize must be called before fromBitmap.
 */
package maps;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class BitmapDescriptors {
  private static zze factory;

  public static WrapperHandle fromBitmap(Bitmap image) {
    Preconditions.checkNotNull(image, "image must not be null");
    try {
      return new WrapperHandle(getFactory().zza(image));
    }
    catch (RemoteException e) {
      // Remote failures are rethrown unchecked as RuntimeRemoteException.
      throw new RuntimeRemoteException(e);
    }
  }

  public static void initialize(zze delegate) {
    // Only the first non-null delegate sticks; later calls are ignored.
    if (BitmapDescriptors.factory != null) {return;}
      BitmapDescriptors.factory = Preconditions.checkNotNull(delegate, "delegate must not be null");
  }

  private static zze getFactory() {
    // Fails with this message if initialize was never called.
    return Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
  }
}
