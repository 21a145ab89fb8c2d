package maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;

/**
 * Field 2 is the position, 3 the place id, 4 the name; the constructor takes position first.
 */
public final class PointOfInterestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // Fields missing from the parcel stay null.
    String placeId = null;
    String name = null;
    LatLng position = null;

    int position2 = SafeParcelReader.O(in);
    // A repeated id overwrites the earlier value.
    while (in.dataPosition() < position2) {
      int i = SafeParcelReader.E(in);
      switch (SafeParcelReader.w(i)) {
        case 2: {
          position = SafeParcelReader.p(in, i, LatLng.CREATOR);
          break;
        }
        case 3: {
          placeId = SafeParcelReader.q(in, i);
          break;
        }
        case 4: {
          name = SafeParcelReader.q(in, i);
          break;
        }
        default:
          SafeParcelReader.N(in, i);
      }
    }
    SafeParcelReader.v(in, position2);
    return new PointOfInterest(position, placeId, name);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PointOfInterest[size];
  }
}
