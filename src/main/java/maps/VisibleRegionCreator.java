/*
 * Reconstructs a VisibleRegion from a safe-parcel Parcel: four corner points decoded with the
 * LatLng creator and a bounds object decoded with the LatLngBounds creator.
 */
package maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class VisibleRegionCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    LatLng nearLeft = null;
    LatLng nearRight = null;
    LatLng farLeft = null;
    LatLng farRight = null;
    LatLngBounds latLngBounds = null;

    // End offset of this object; createParcelable reads each nested object whole, so the loop only
    // sees top-level field headers.
    int position = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < position) {
      int i = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(i)) {
        // Ids 2 to 5 are nearLeft, nearRight, farLeft and farRight, and 6 is the bounds; any
        // missing one stays null.
        case 2: {
          nearLeft = SafeParcelReader.createParcelable(in, i, LatLng.CREATOR);
          break;
        }
        case 3: {
          nearRight = SafeParcelReader.createParcelable(in, i, LatLng.CREATOR);
          break;
        }
        case 4: {
          farLeft = SafeParcelReader.createParcelable(in, i, LatLng.CREATOR);
          break;
        }
        case 5: {
          farRight = SafeParcelReader.createParcelable(in, i, LatLng.CREATOR);
          break;
        }
        case 6: {
          latLngBounds = SafeParcelReader.createParcelable(in, i, LatLngBounds.CREATOR);
          break;
        }
        default:
          SafeParcelReader.skipUnknownField(in, i);
      }
    }
    SafeParcelReader.ensureAtEnd(in, position);
    return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
  }

  @Override
  public final Object[] newArray(int size) {
    return new VisibleRegion[size];
  }
}
