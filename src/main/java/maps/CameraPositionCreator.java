/*
 * Rebuilds a CameraPosition from a safe-parcel encoded Parcel: it reads field headers until the
 * object's end offset, storing known fields and skipping the others.
 */
package maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // Any field absent from the parcel keeps these defaults: zero angles and zoom, null target.
    float tilt = 0f;
    float zoom = 0f;
    float bearing = 0f;
    LatLng target = null;
    int position = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < position) {
      int i = SafeParcelReader.readHeader(in);
      // Field ids: 2 target, 3 zoom, 4 tilt, 5 bearing; the constructor takes them in that same
      // order.
      switch (SafeParcelReader.getFieldId(i)) {
        case 2: {
          target = SafeParcelReader.createParcelable(in, i, LatLng.CREATOR);
          break;
        }
        case 3: {
          zoom = SafeParcelReader.readFloat(in, i);
          break;
        }
        case 4: {
          tilt = SafeParcelReader.readFloat(in, i);
          break;
        }
        case 5: {
          bearing = SafeParcelReader.readFloat(in, i);
          break;
        }
        default:
          SafeParcelReader.skipUnknownField(in, i);
      }
    }
    // Confirms reading stopped exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(in, position);
    return new CameraPosition(target, zoom, tilt, bearing);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CameraPosition[size];
  }
}
