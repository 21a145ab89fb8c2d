/*
 * Holds one Config object from a GraphQL response and converts it in both directions. Mapper reads
 * __typename and returnRadius through the shared $responseFields table. The marshaller writes them
 * back at the same indices and in the same order. equals, hashCode and toString all work from
 * these two values.
 */
package app.rental;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * The rental settings that RentalInProgressQuery reads: the radius around the return location, in
 * the rental company's distance unit.
 */
public class ConfigFragment {
  public static final String FRAGMENT_DEFINITION = "fragment ConfigFragment on Config {\n"
      + "  __typename\n"
      + "  returnRadius\n"
      + "}\n";

  /**
   * Indices 0 and 1 are shared by Mapper.map and the marshaller, so reordering this array swaps
   * the fields in both directions at once. The false flag marks each field as required.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("returnRadius", "returnRadius", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String __typename;

  final @NotNull Double returnRadius;

  /**
   * Both values are required: a response that lacks either makes checkNotNull throw
   * NullPointerException with the given message, rather than produce a half-filled object.
   */
  public ConfigFragment(@NotNull String __typename, @NotNull Double returnRadius) {
    this.__typename = checkNotNull(__typename, "__typename == null");
    this.returnRadius = checkNotNull(returnRadius, "returnRadius == null");
  }

  public @NotNull Double returnRadius() {
    return this.returnRadius;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeDouble($responseFields[1], returnRadius);
      }
    };
  }

  /**
   * Built on first use. The fields are final, so a cached value stays correct, and a race between
   * threads only computes the same string twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ConfigFragment{"
        + "__typename=" + __typename + ", "
        + "returnRadius=" + returnRadius
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigFragment) {
      ConfigFragment that = (ConfigFragment) o;
      return this.__typename.equals(that.__typename)
          && this.returnRadius.equals(that.returnRadius);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Start at 1, then for each field multiply by 1000003 and XOR in its hash, letting int
      // overflow wrap. The result is ((1 * 1000003) ^ typenameHash) * 1000003 ^ radiusHash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= returnRadius.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ConfigFragment> {
    @Override
    public ConfigFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Double returnRadius = reader.readDouble($responseFields[1]);
      return new ConfigFragment(__typename, returnRadius);
    }
  }
}
