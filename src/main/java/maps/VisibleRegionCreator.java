package maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Rebuilds a VisibleRegion from field ids: 2 near left, 3 near right, 4 far left, 5 far right, 6
 * bounds.
 */
public final class VisibleRegionCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // Any corner or bound missing from the parcel stays null.
    LatLng nearLeft = null;
    LatLng nearRight = null;
    LatLng farLeft = null;
    LatLng farRight = null;
    LatLngBounds latLngBounds = null;

    int position = SafeParcelReader.O(in);
    // A repeated id overwrites the earlier value; ids outside 2 to 6 are not stored.
    while (in.dataPosition() < position) {
      int i = SafeParcelReader.E(in);
      switch (SafeParcelReader.w(i)) {
        case 2: {
          nearLeft = SafeParcelReader.p(in, i, LatLng.CREATOR);
          break;
        }
        case 3: {
          nearRight = SafeParcelReader.p(in, i, LatLng.CREATOR);
          break;
        }
        case 4: {
          farLeft = SafeParcelReader.p(in, i, LatLng.CREATOR);
          break;
        }
        case 5: {
          farRight = SafeParcelReader.p(in, i, LatLng.CREATOR);
          break;
        }
        case 6: {
          latLngBounds = SafeParcelReader.p(in, i, LatLngBounds.CREATOR);
          break;
        }
        default:
          SafeParcelReader.N(in, i);
      }
    }
    SafeParcelReader.v(in, position);
    return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
  }

  @Override
  public final Object[] newArray(int size) {
    return new VisibleRegion[size];
  }
}
