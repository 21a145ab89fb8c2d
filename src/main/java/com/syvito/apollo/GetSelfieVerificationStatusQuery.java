/*
 * Defines a GraphQL query that fetches a rental by id and reads its pickup's selfie verification
 * status, failure reason, image id, three completion flags and key creation status. The top-level
 * class holds the Variables built from the constructor's id and hands Apollo the minified
 * document, the operation name and a Data.Mapper. Parsing runs Data.Mapper, which reads rental
 * through Rental.Mapper, which reads pickup through Pickup.Mapper, so each level's FIELDS array
 * drives both reading and marshalling. Data, Rental and Pickup are immutable value objects that
 * compute their toString text and hash once and keep them in volatile cache fields.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.KeyCreationStatus;
import com.syvito.apollo.type.SelfieVerificationStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * The Data and wrapped-data type parameters are both Data, so no conversion step sits between
 * parsing and the caller.
 */
public final class GetSelfieVerificationStatusQuery implements Query<GetSelfieVerificationStatusQuery.Data, GetSelfieVerificationStatusQuery.Data, GetSelfieVerificationStatusQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetSelfieVerificationStatusQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here. Apollo's SimpleOperationResponseParser reads the JSON
    // and builds Data through this operation's responseFieldMapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetSelfieVerificationStatusQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so the ByteString form can reuse the
    // BufferedSource path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetSelfieVerificationStatusQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so custom scalars such as ID get only the default
    // adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetSelfieVerificationStatusQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Composes with autoPersistQueries set to false and withQueryDocument set to true, so the body
    // is built with the full query document and without automatic persisted queries.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The text is minified once, when the class loads. Its selection must match the FIELDS arrays
   * below, because the mappers read exactly those response names and Data.FIELDS binds the $id
   * variable declared here.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify(
    "query GetSelfieVerificationStatus($id:ID!) {\n"
      + "  rental(id: $id) {\n"
      + "    __typename\n"
      + "    pickup {\n"
      + "      __typename\n"
      + "      selfieVerificationStatus\n"
      + "      selfieVerificationFailedReason\n"
      + "      selfieVerificationImageId\n"
      + "      conditionReportSubmitted\n"
      + "      interiorConditionCheckCompleted\n"
      + "      pickupCompleted\n"
      + "      renterKeyCreationStatus\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );
  
  /**
   * One shared instance; name() returns the same operation name that is declared in queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "GetSelfieVerificationStatus";
    }
  };

  private final Variables variables;

  public GetSelfieVerificationStatusQuery(String id) {
    // Rejects a null id up front, because the package-private Variables constructor does no check
    // of its own.
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String operationId() {
    return "4c526630bba24d8dd89b4b9945ef254dce0100b481268a38c5e2c571c7cf35b1";
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // All three composeRequestBody overloads end here, and the composer is handed this operation
    // so it can take the variables and document from it.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(Data data) {
    // Data is already the wrapped type, so it is returned unchanged.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; each Data.Mapper builds its own Rental.Mapper, which
    // builds its own Pickup.Mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * The pickup selection of a rental. The status enum, the three flags and the key creation status
   * are required; the failure reason and image id may be null.
   */
  public static class Pickup {
    /**
     * The marshaller and Mapper address these entries by index, so their order must not change;
     * for example FIELDS[4] is conditionReportSubmitted. The fourth argument marks a field
     * optional and is true only for the failure reason and the image id. The two enum fields are
     * declared as strings and converted by the Mapper.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("selfieVerificationStatus", "selfieVerificationStatus", null, false, Collections.emptyList()),
      ResponseField.forString("selfieVerificationFailedReason", "selfieVerificationFailedReason", null, true, Collections.emptyList()),
      ResponseField.forString("selfieVerificationImageId", "selfieVerificationImageId", null, true, Collections.emptyList()),
      ResponseField.forBoolean("conditionReportSubmitted", "conditionReportSubmitted", null, false, Collections.emptyList()),
      ResponseField.forBoolean("interiorConditionCheckCompleted", "interiorConditionCheckCompleted", null, false, Collections.emptyList()),
      ResponseField.forBoolean("pickupCompleted", "pickupCompleted", null, false, Collections.emptyList()),
      ResponseField.forString("renterKeyCreationStatus", "renterKeyCreationStatus", null, false, Collections.emptyList())
    };

    final String typename;

    final SelfieVerificationStatus selfieVerificationStatus;

    final String selfieVerificationFailedReason;

    final String selfieVerificationImageId;

    final boolean conditionReportSubmitted;

    final boolean interiorConditionCheckCompleted;

    final boolean pickupCompleted;

    final KeyCreationStatus renterKeyCreationStatus;

    /**
     * Built on the first toString call. Every field is final, so the cached text never goes stale.
     * transient keeps the caches out of Java serialization.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    /**
     * Kept apart from hashCodeCache so that a hash that happens to equal 0 is still cached. It is
     * written after hashCodeCache, so a thread that reads true from this volatile flag also sees
     * the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Pickup(String typename, SelfieVerificationStatus selfieVerificationStatus,
        String selfieVerificationFailedReason, String selfieVerificationImageId,
        boolean conditionReportSubmitted, boolean interiorConditionCheckCompleted,
        boolean pickupCompleted, KeyCreationStatus renterKeyCreationStatus) {
      // The three required object fields fail fast on null; the two optional strings and the
      // primitive flags are stored as given.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.selfieVerificationStatus = Utils.checkNotNull(selfieVerificationStatus, "selfieVerificationStatus == null");
      this.selfieVerificationFailedReason = selfieVerificationFailedReason;
      this.selfieVerificationImageId = selfieVerificationImageId;
      this.conditionReportSubmitted = conditionReportSubmitted;
      this.interiorConditionCheckCompleted = interiorConditionCheckCompleted;
      this.pickupCompleted = pickupCompleted;
      this.renterKeyCreationStatus = Utils.checkNotNull(renterKeyCreationStatus, "renterKeyCreationStatus == null");
    }

    public SelfieVerificationStatus selfieVerificationStatus() {
      return this.selfieVerificationStatus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Enums are written back through rawValue(), the same string form the Mapper turns into
          // an enum with safeValueOf.
          writer.writeString(FIELDS[1], selfieVerificationStatus.rawValue());
          // Nullable strings are passed through as-is, so a missing reason or image id is written
          // as null.
          writer.writeString(FIELDS[2], selfieVerificationFailedReason);
          writer.writeString(FIELDS[3], selfieVerificationImageId);
          writer.writeBoolean(FIELDS[4], conditionReportSubmitted);
          writer.writeBoolean(FIELDS[5], interiorConditionCheckCompleted);
          writer.writeBoolean(FIELDS[6], pickupCompleted);
          writer.writeString(FIELDS[7], renterKeyCreationStatus.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      // Only the first call concatenates the fields; later calls return the stored text.
      if (stringCache == null) {
        stringCache = "Pickup{"
          + "__typename=" + typename + ", "
          + "selfieVerificationStatus=" + selfieVerificationStatus + ", "
          + "selfieVerificationFailedReason=" + selfieVerificationFailedReason + ", "
          + "selfieVerificationImageId=" + selfieVerificationImageId + ", "
          + "conditionReportSubmitted=" + conditionReportSubmitted + ", "
          + "interiorConditionCheckCompleted=" + interiorConditionCheckCompleted + ", "
          + "pickupCompleted=" + pickupCompleted + ", "
          + "renterKeyCreationStatus=" + renterKeyCreationStatus
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pickup) {
        Pickup that = (Pickup) o;
        // Compares every field. The nullable reason and image id count as equal when both are
        // null, and the booleans compare by value.
        return this.typename.equals(that.typename)
         && this.selfieVerificationStatus.equals(that.selfieVerificationStatus)
         && ((this.selfieVerificationFailedReason == null) ? (that.selfieVerificationFailedReason == null) : this.selfieVerificationFailedReason.equals(that.selfieVerificationFailedReason))
         && ((this.selfieVerificationImageId == null) ? (that.selfieVerificationImageId == null) : this.selfieVerificationImageId.equals(that.selfieVerificationImageId))
         && this.conditionReportSubmitted == that.conditionReportSubmitted
         && this.interiorConditionCheckCompleted == that.interiorConditionCheckCompleted
         && this.pickupCompleted == that.pickupCompleted
         && this.renterKeyCreationStatus.equals(that.renterKeyCreationStatus);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in one field's hash, so field order
        // changes the result. For example, the first step turns 1 into 1000003 before typename's
        // hash is mixed in. A null string adds 0.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= selfieVerificationStatus.hashCode();
        h *= 1000003;
        h ^= (selfieVerificationFailedReason == null) ? 0 : selfieVerificationFailedReason.hashCode();
        h *= 1000003;
        h ^= (selfieVerificationImageId == null) ? 0 : selfieVerificationImageId.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so each flag still shifts the
        // hash.
        h ^= Boolean.valueOf(conditionReportSubmitted).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(interiorConditionCheckCompleted).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(pickupCompleted).hashCode();
        h *= 1000003;
        h ^= renterKeyCreationStatus.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Pickup> {
      @Override
      public Pickup map(ResponseReader reader) {
        // Reads the fields in FIELDS order, one entry at a time.
        final String typename = reader.readString(FIELDS[0]);
        final SelfieVerificationStatus selfieVerificationStatus;
        // The enum arrives as a raw string, which safeValueOf converts. A missing value stays null
        // and is then rejected by the constructor's null check.
        final String $selfieVerificationStatus = reader.readString(FIELDS[1]);
        selfieVerificationStatus = $selfieVerificationStatus == null ? null : SelfieVerificationStatus.safeValueOf($selfieVerificationStatus);
        final String selfieVerificationFailedReason = reader.readString(FIELDS[2]);
        final String selfieVerificationImageId = reader.readString(FIELDS[3]);
        // The reader's Boolean result is unboxed into a primitive, so a null from the reader for
        // any of the three flags throws a NullPointerException here.
        final boolean conditionReportSubmitted = reader.readBoolean(FIELDS[4]);
        final boolean interiorConditionCheckCompleted = reader.readBoolean(FIELDS[5]);
        final boolean pickupCompleted = reader.readBoolean(FIELDS[6]);
        final KeyCreationStatus renterKeyCreationStatus;
        // Same conversion as the selfie status: a raw string goes through safeValueOf, and a
        // missing value stays null and fails the constructor's check.
        final String $renterKeyCreationStatus = reader.readString(FIELDS[7]);
        renterKeyCreationStatus = $renterKeyCreationStatus == null ? null : KeyCreationStatus.safeValueOf($renterKeyCreationStatus);
        return new Pickup(typename, selfieVerificationStatus, selfieVerificationFailedReason, selfieVerificationImageId, conditionReportSubmitted, interiorConditionCheckCompleted, pickupCompleted, renterKeyCreationStatus);
      }
    }
  }

  /**
   * Pairs the rental's __typename with its required pickup object.
   */
  public static class Rental {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pickup", "pickup", null, false, Collections.emptyList())
    };

    final String typename;

    final Pickup pickup;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Rental(String typename, Pickup pickup) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pickup = Utils.checkNotNull(pickup, "pickup == null");
    }

    public Pickup pickup() {
      return this.pickup;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The nested object is written under the pickup response name through Pickup's own
          // marshaller.
          writer.writeObject(FIELDS[1], pickup.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Rental{"
          + "__typename=" + typename + ", "
          + "pickup=" + pickup
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rental) {
        Rental that = (Rental) o;
        // Equality descends into Pickup.equals, so two rentals match only if every pickup field
        // matches.
        return this.typename.equals(that.typename)
         && this.pickup.equals(that.pickup);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Mixes in the pickup's hash, which Pickup caches, so the nested fields are hashed at most
        // once per Pickup.
        h ^= pickup.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Rental> {
      /**
       * One Pickup.Mapper is created per Rental.Mapper and reused for every read.
       */
      final Pickup.Mapper pickupFieldMapper = new Pickup.Mapper();

      @Override
      public Rental map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readObject hands the callback a reader placed on the pickup object. A null result is
        // then rejected by the Rental constructor.
        final Pickup pickup = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Pickup>() {
          @Override
          public Pickup read(ResponseReader reader) {
            return pickupFieldMapper.map(reader);
          }
        });
        return new Rental(typename, pickup);
      }
    }
  }

  /**
   * The root of the query response. It holds the single required rental and is the type handed
   * back by every parse overload.
   */
  public static class Data implements Operation.Data {
    /**
     * The rental argument map binds id to the operation variable named "id". That variableName
     * must equal the key put into Variables.valueMap and the name written in Variables.marshaller().
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("rental", "rental", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
        .build())
      .build(), false, Collections.emptyList())
    };

    final Rental rental;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(Rental rental) {
      // A null rental read from the response is rejected here with a NullPointerException.
      this.rental = Utils.checkNotNull(rental, "rental == null");
    }

    public Rental rental() {
      return this.rental;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], rental.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "rental=" + rental
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.rental.equals(that.rental);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked value: h becomes 1 * 1000003 = 1000003, and the result is 1000003 XOR
        // rental.hashCode().
        h ^= rental.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Rental.Mapper rentalFieldMapper = new Rental.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the rental object under the argument map in FIELDS[0] and hands its contents to
        // the single rentalFieldMapper.
        final Rental rental = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Rental>() {
          @Override
          public Rental read(ResponseReader reader) {
            return rentalFieldMapper.map(reader);
          }
        });
        return new Data(rental);
      }
    }
  }

  /**
   * Carries the single id argument in two forms: valueMap for lookups by name, and marshaller for
   * the JSON written into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * A LinkedHashMap keeps insertion order, so entries come back in the order they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map, so callers can read the entries but cannot change
      // them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The value goes through the ID custom type, so any adapter registered for ID in the
          // ScalarTypeAdapters in use decides how it is encoded.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }
}
