/*
 * Describes one GraphQL read that fetches, for a given rental id, its extras'
 * additionalDriverAvailable flag, and gives the Apollo runtime what it needs to send and decode
 * it. The constructor stores the id in Variables, and composeRequestBody combines the minified
 * query text, the operation name and the variables' marshaller into a request body. On reply, the
 * parse overloads hand the JSON to the library parser, which walks Data.Mapper, then
 * Rental.Mapper, then Extras.Mapper, each reading fields in the order of its $responseFields
 * array. Data, Rental and Extras are immutable once built, and their marshallers write them back
 * with the same field descriptors.
 */
package com.syvito.apollo;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.syvito.apollo.type.CustomType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * A rental's extras by its id, which the rental screens reload with every rental they show
 * (loadRentalExtras).
 */
public final class RentalExtrasQuery implements Query<RentalExtrasQuery.Data, RentalExtrasQuery.Data, RentalExtrasQuery.Variables> {
  /**
   * Delegates to the library parser, which decodes the JSON through responseFieldMapper() and uses
   * the adapters for custom scalars.
   */
  @Override
  public com.apollographql.apollo.api.Response<RentalExtrasQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a fresh okio Buffer so they reach the BufferedSource overload.
   */
  @Override
  public com.apollographql.apollo.api.Response<RentalExtrasQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalExtrasQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalExtrasQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body built here always
   * carries the full query text.
   */
  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  public static final String OPERATION_ID = "ed1a16a2f541001ded7926a546bf5ea7ed24f826bbe37494101fbd7f502349a7";

  /**
   * The text is minified once, when the class is loaded, and the same string is returned by
   * queryDocument() and used when composing every request.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query RentalExtras($id: ID!) {\n"
      + "  rental(id: $id) {\n"
      + "    __typename\n"
      + "    extras {\n"
      + "      __typename\n"
      + "      additionalDriverAvailable\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RentalExtras";
    }
  };

  /**
   * Set once in the constructor and never replaced, so each query object is bound to a single
   * rental id.
   */
  private final Variables variables;

  /**
   * The null check runs here because the Variables constructor does not repeat it.
   */
  public RentalExtrasQuery(@NotNull String id) {
    checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public RentalExtrasQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is built on each call, along with its nested Rental and Extras mappers.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map states that the rental field's id argument is the operation variable named
     * id, not a literal; the true flag marks rental as optional, so a null rental is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("rental", "rental", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Rental rental;

    public Data(@Nullable Rental rental) {
      this.rental = rental;
    }

    public @Nullable Rental rental() {
      return this.rental;
    }

    /**
     * Writes rental as null when it is absent; otherwise it delegates to Rental's marshaller,
     * which writes the nested fields.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], rental != null ? rental.marshaller() : null);
        }
      };
    }

    /**
     * Cached strings and hashes stay valid because every field they depend on is final; if two
     * threads race, both compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, so under volatile ordering a thread that reads true also
     * sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "rental=" + rental
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.rental == null ? that.rental == null : this.rental.equals(that.rental));
      }
      return false;
    }

    /**
     * With rental null, h is 1 times 1000003, which is 1000003, XOR 0, so the hash is 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (rental == null) ? 0 : rental.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The nested mapper is created once per Data.Mapper and reused for each rental object it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Rental.Mapper rentalFieldMapper = new Rental.Mapper();

      /**
       * readObject calls the ObjectReader only when a rental object is present; a JSON null gives
       * a Data with a null rental.
       */
      @Override
      public Data map(ResponseReader reader) {
        final Rental rental = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Rental>() {
          @Override
          public Rental read(ResponseReader reader) {
            return rentalFieldMapper.map(reader);
          }
        });
        return new Data(rental);
      }
    }
  }

  public static class Rental {
    /**
     * Marshal and map use these descriptors by index, so reordering the array would make each
     * field be written or read with the wrong descriptor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("extras", "extras", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Extras extras;

    /**
     * __typename must not be null; if the reply lacks it, checkNotNull throws a
     * NullPointerException with the message "__typename == null".
     */
    public Rental(@NotNull String __typename, @Nullable Extras extras) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.extras = extras;
    }

    public @Nullable Extras extras() {
      return this.extras;
    }

    /**
     * Writes __typename first and then extras, matching the order of $responseFields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], extras != null ? extras.marshaller() : null);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rental{"
          + "__typename=" + __typename + ", "
          + "extras=" + extras
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rental) {
        Rental that = (Rental) o;
        return this.__typename.equals(that.__typename)
            && (this.extras == null ? that.extras == null : this.extras.equals(that.extras));
      }
      return false;
    }

    /**
     * Mixes each field in turn: multiply by 1000003, then XOR the field's hash, with a null extras
     * adding 0 at its step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (extras == null) ? 0 : extras.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Rental> {
      final Extras.Mapper extrasFieldMapper = new Extras.Mapper();

      /**
       * Reads fields in array order; a null extras object skips the nested mapper and leaves
       * extras null.
       */
      @Override
      public Rental map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Extras extras = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Extras>() {
          @Override
          public Extras read(ResponseReader reader) {
            return extrasFieldMapper.map(reader);
          }
        });
        return new Rental(__typename, extras);
      }
    }
  }

  public static class Extras {
    /**
     * additionalDriverAvailable is marked optional, so the server may send null in place of true
     * or false.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("additionalDriverAvailable", "additionalDriverAvailable", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * A boxed Boolean, so callers must handle null as a third case besides true and false.
     */
    final @Nullable Boolean additionalDriverAvailable;

    public Extras(@NotNull String __typename, @Nullable Boolean additionalDriverAvailable) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.additionalDriverAvailable = additionalDriverAvailable;
    }

    public @Nullable Boolean additionalDriverAvailable() {
      return this.additionalDriverAvailable;
    }

    /**
     * Writes the flag through writeBoolean even when it is null, keeping it distinct from false.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], additionalDriverAvailable);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Extras{"
          + "__typename=" + __typename + ", "
          + "additionalDriverAvailable=" + additionalDriverAvailable
          + "}";
      }
      return $toString;
    }

    /**
     * Two Extras are equal only when their typenames match and both flags are null or equal; a
     * null flag is never equal to false.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Extras) {
        Extras that = (Extras) o;
        return this.__typename.equals(that.__typename)
            && (this.additionalDriverAvailable == null ? that.additionalDriverAvailable == null : this.additionalDriverAvailable.equals(that.additionalDriverAvailable));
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
        h ^= (additionalDriverAvailable == null) ? 0 : additionalDriverAvailable.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two scalars and builds Extras; the constructor's null check on __typename is the
     * only validation done here.
     */
    public static final class Mapper implements ResponseFieldMapper<Extras> {
      @Override
      public Extras map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean additionalDriverAvailable = reader.readBoolean($responseFields[1]);
        return new Extras(__typename, additionalDriverAvailable);
      }
    }
  }

  /**
   * Holds the single id variable in two forms: a map for callers and the library, and a marshaller
   * that writes the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String id;

    /**
     * A LinkedHashMap keeps insertion order; transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    /**
     * Returns a read-only view, so callers cannot add or change variables after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar, so any adapter registered for that type in the given
          // ScalarTypeAdapters decides how the string is encoded.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }
}
