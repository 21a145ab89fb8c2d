/*
 * Holds the result of a token refresh: a type name plus new access and refresh tokens, all of them
 * required. TokenRefreshPayloadMapper reads the three strings in $fields order, and the marshaller
 * writes them back in that same order. The constructor rejects null for each value, so a response
 * missing any token fails when the object is built. toString and hashCode are computed once and
 * then cached.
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


public class TokenRefreshPayload {
  /**
   * Unlike in Payload, both tokens are declared non-nullable here. The constructor enforces that
   * with its null checks.
   */
  static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("accessToken", "accessToken", null, false, Collections.emptyList()),
      ResponseField.forString("refreshToken", "refreshToken", null, false, Collections.emptyList())
  };

  final String __typename;

  final String accessToken;

  final String refreshToken;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public TokenRefreshPayload(String __typename, String accessToken,
      String refreshToken) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.accessToken = Utils.checkNotNull(accessToken, "accessToken == null");
    this.refreshToken = Utils.checkNotNull(refreshToken, "refreshToken == null");
  }

  public String getAccessToken() {
    return this.accessToken;
  }

  public String getRefreshToken() {
    return this.refreshToken;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($fields[0], TokenRefreshPayload.this.__typename);
        writer.writeString($fields[1], TokenRefreshPayload.this.accessToken);
        writer.writeString($fields[2], TokenRefreshPayload.this.refreshToken);
      }
    };
  }

  public String toString() {
    if (this.$toString == null) {
      this.$toString = "TokenRefreshPayload{__typename=" + this.__typename + ", accessToken="
          + this.accessToken + ", refreshToken=" + this.refreshToken + "}";
    }
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenRefreshPayload) {
      TokenRefreshPayload that = (TokenRefreshPayload) o;
      // All three fields are compared directly with no null branch, because the constructor has
      // already rejected null values.
      return (this.__typename.equals(that.__typename))
          && (this.accessToken.equals(that.accessToken))
          && (this.refreshToken.equals(that.refreshToken));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in its hash. No field
   * can be null, so no zero substitute is needed.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.accessToken.hashCode();
      h *= 1000003;
      h ^= this.refreshToken.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static final class TokenRefreshPayloadMapper implements ResponseFieldMapper<TokenRefreshPayload> {
    /**
     * The values read here are not filtered. A null token from the reader surfaces as a failure in
     * the constructor call below.
     */
    public TokenRefreshPayload map(ResponseReader reader) {
      final String __typename = reader.readString($fields[0]);
      final String accessToken = reader.readString($fields[1]);
      final String refreshToken = reader.readString($fields[2]);
      return new TokenRefreshPayload(__typename, accessToken, refreshToken);
    }
  }
}
