/*
 * Decodes a PointOfInterest from a safe-parcel Parcel: a LatLng position plus place id and name
 * strings.
 */
package maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;

public final class PointOfInterestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    String placeId = null;
    String name = null;
    LatLng position = null;

    // position2 is the end offset of the object, not a coordinate; the loop reads fields until it.
    int position2 = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < position2) {
      int i = SafeParcelReader.readHeader(in);
      // Ids: 2 position, 3 place id, 4 name. The constructor takes position, placeId, name, which
      // differs from the declaration order above but matches the field order.
      switch (SafeParcelReader.getFieldId(i)) {
        case 2: {
          position = SafeParcelReader.createParcelable(in, i, LatLng.CREATOR);
          break;
        }
        case 3: {
          placeId = SafeParcelReader.createString(in, i);
          break;
        }
        case 4: {
          name = SafeParcelReader.createString(in, i);
          break;
        }
        default:
          SafeParcelReader.skipUnknownField(in, i);
      }
    }
    SafeParcelReader.ensureAtEnd(in, position2);
    return new PointOfInterest(position, placeId, name);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PointOfInterest[size];
  }
}
