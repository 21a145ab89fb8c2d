/*
 * Holds a typename plus an optional existing-user flag, code and token read from a GraphQL
 * response object. OtpPayloadMapper reads the four fields by index from $responseFields, and the
 * marshaller writes them back in the same order, so that array is the shared contract. Only
 * __typename is required; the other three may be null anywhere they are read, written, compared or
 * hashed.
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

public class OtpPayload {

  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isExistingUser", "isExistingUser", null, true, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.emptyList())
    };

  final String __typename;

  final Boolean isExistingUser;

  final String code;

  final String token;

  public OtpPayload(String __typename, Boolean isExistingUser, String code, String token) {
    // Only the typename is checked. The other three may be null, matching their optional flags in
    // $responseFields.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.isExistingUser = isExistingUser;
    this.code = code;
    this.token = token;
  }

  public Boolean isExistingUser() {
    return this.isExistingUser;
  }

  public String code() {
    return this.code;
  }

  public String token() {
    return this.token;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Nulls are passed straight to the writer for these optional fields.
        writer.writeBoolean($responseFields[1], isExistingUser);
        writer.writeString($responseFields[2], code);
        writer.writeString($responseFields[3], token);
      }
    };
  }

  @Override
  public String toString() {
    // Cached like the hash. Under a race it may be built more than once, but every result is
    // equal.
    if ($toString == null) {
      $toString = "OtpPayload{"
        + "__typename=" + __typename + ", "
        + "isExistingUser=" + isExistingUser + ", "
        + "code=" + code + ", "
        + "token=" + token
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OtpPayload) {
      OtpPayload that = (OtpPayload) o;
      // Each nullable field uses a null-aware comparison, so two payloads that both have a null
      // code still count as equal on that field.
      return this.__typename.equals(that.__typename)
       && (this.isExistingUser == null ? that.isExistingUser == null : this.isExistingUser.equals(that.isExistingUser))
       && (this.code == null ? that.code == null : this.code.equals(that.code))
       && (this.token == null ? that.token == null : this.token.equals(that.token));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // A null field contributes 0 after its multiply. For example, with all three optional fields
      // null, the hash is the typename step followed by three multiplications by 1000003, wrapping
      // on overflow.
      h ^= (isExistingUser == null) ? 0 : isExistingUser.hashCode();
      h *= 1000003;
      h ^= (code == null) ? 0 : code.hashCode();
      h *= 1000003;
      h ^= (token == null) ? 0 : token.hashCode();
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  private transient volatile String $toString;

  private transient volatile int $hash;

  private transient volatile boolean $hashCodeMemoized;

  public static final class OtpPayloadMapper implements ResponseFieldMapper<OtpPayload> {
    @Override
    public OtpPayload map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Boolean isExistingUser = reader.readBoolean($responseFields[1]);
      final String code = reader.readString($responseFields[2]);
      final String token = reader.readString($responseFields[3]);
      // A null typename from the reader makes the constructor throw rather than build the payload.
      return new OtpPayload(__typename, isExistingUser, code, token);
    }
  }
}
