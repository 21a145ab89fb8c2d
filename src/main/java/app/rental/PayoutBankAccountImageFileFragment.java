/*
 * Holds one response object as an immutable value: a required typename and two optional strings.
 * Mapper.map reads the three values from a ResponseReader in FIELDS order and passes them to the
 * constructor. marshaller() writes them back to a ResponseWriter against the same FIELDS entries,
 * so the array is the shared schema for both directions. toString and hashCode are computed on
 * first call and cached, which works because every field they read is final.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;

public class PayoutBankAccountImageFileFragment {
  
  /**
   * The fourth argument marks a field optional, and only __typename is required, which matches the
   * null check in the constructor. marshal and map both address entries by index, so reordering
   * this array means updating both.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("imageFileDetails", "imageFileDetails", null, true, Collections.emptyList()),
      ResponseField.forString("imageFileDetailsCode", "imageFileDetailsCode", null, true, Collections.emptyList())
  };
  
  final String typename;
  
  final String imageFileDetails;
  
  final String imageFileDetailsCode;
  
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  /**
   * A separate flag is needed because 0 is a valid hash and so cannot mean "not yet computed".
   */
  private transient volatile boolean hashCodeComputed;
  
  public PayoutBankAccountImageFileFragment(String typename, String imageFileDetails,
  		String imageFileDetailsCode) {
    // A null typename is rejected here with the given message, while both detail strings may be
    // null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.imageFileDetails = imageFileDetails;
    this.imageFileDetailsCode = imageFileDetailsCode;
  }
  
  public String getImageFileDetails() {
    return imageFileDetails;
  }
  
  public String getImageFileDetailsCode() {
    return imageFileDetailsCode;
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], imageFileDetails);
        writer.writeString(FIELDS[2], imageFileDetailsCode);
      }
    };
  }
  
  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "PayoutBankAccountImageFileFragment{"
        + "__typename=" + typename + ", "
        + "imageFileDetails=" + imageFileDetails + ", "
        + "imageFileDetailsCode=" + imageFileDetailsCode
        + "}";
    }
    return cachedToString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and falls through to return false.
    if (o instanceof PayoutBankAccountImageFileFragment) {
      PayoutBankAccountImageFileFragment that = (PayoutBankAccountImageFileFragment) o;
      return this.typename.equals(that.typename)
       && ((this.imageFileDetails == null) ? (that.imageFileDetails == null) : this.imageFileDetails.equals(that.imageFileDetails))
       && ((this.imageFileDetailsCode == null) ? (that.imageFileDetailsCode == null) : this.imageFileDetailsCode.equals(that.imageFileDetailsCode));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Each step multiplies by 1000003 and then XORs the next field's hash, with null counting as
      // 0, and int overflow simply wraps. For example, a null imageFileDetails leaves h as the
      // previous value times 1000003.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (imageFileDetails == null) ? 0 : imageFileDetails.hashCode();
      h *= 1000003;
      h ^= (imageFileDetailsCode == null) ? 0 : imageFileDetailsCode.hashCode();
      cachedHashCode = h;
      // This is set after cachedHashCode, so through volatile ordering a thread that sees true
      // also sees the stored hash.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }
  
  public static final class Mapper implements ResponseFieldMapper<PayoutBankAccountImageFileFragment> {
    @Override
	public PayoutBankAccountImageFileFragment map(ResponseReader reader) {
      return new PayoutBankAccountImageFileFragment(
        reader.readString(FIELDS[0]),
        reader.readString(FIELDS[1]),
        reader.readString(FIELDS[2])
      );
    }
  }
}
