/*
 * Rebuilds a Feature from a safe-parcel stream for Parcelable unmarshalling: createFromParcel
 * walks tagged fields up to the object's end offset, and newArray sizes Feature arrays.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields absent from the parcel keep these defaults: a null name, version -1 and oldVersion
      // 0.
      String name = null;
      long version = -1L;
      int oldVersion = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            name = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            oldVersion = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            version = SafeParcelReader.readLong(parcel, header);
            break;
         default:
            // Unknown field ids are skipped, so a parcel with extra fields still reads; for
            // example, a field 4 is passed over and fields 1 to 3 still land.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new Feature(name, oldVersion, version);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Feature[size];
   }
}
