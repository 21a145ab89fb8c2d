package maps;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import checks.DialogChecks;
import delegates.BitmapFactoryDelegate;

/**
 * Static entry point; initialize must run before fromBitmap.
 */
public final class BitmapDescriptors {
  private static BitmapFactoryDelegate factory;

  public static WrapperHandle fromBitmap(Bitmap image) {
    DialogChecks.checkNotNull(image, "image must not be null");
    try {
      // A RemoteException is rethrown as the unchecked RuntimeRemoteException.
      return new WrapperHandle(getFactory().createFromBitmap(image));
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * The first non-null delegate wins; later calls are ignored.
   */
  public static void initialize(BitmapFactoryDelegate delegate) {
    if (BitmapDescriptors.factory != null) {return;}
      BitmapDescriptors.factory = DialogChecks.checkNotNull(delegate, "delegate must not be null");
  }

  /**
   * Throws when initialize has not run.
   */
  private static BitmapFactoryDelegate getFactory() {
    return DialogChecks.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
  }
}
