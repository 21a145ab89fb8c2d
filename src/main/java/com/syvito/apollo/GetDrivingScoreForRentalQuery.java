/*
 * Describes a GraphQL query for the Apollo client that takes a rental id and reads a driving score
 * nested under the me field. The outer class wraps rentalId in a variables object and supplies the
 * minified query text and a fixed operation id. It routes every parse and request-body call to
 * Apollo's helper classes. Parsing descends through GetDrivingScoreForRentalDataMapper, MeMapper
 * and DrivingScoreForRentalMapper in turn, and each reads its own FIELDS array by index. me,
 * drivingScoreForRental and rentalScore are all optional, so each level may hold null, and its
 * equals, hashCode, toString and marshaller check for that.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class GetDrivingScoreForRentalQuery implements Query<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData, GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData, GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // All four parse overloads end here, passing this operation so the parser can obtain its
    // response mapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The bytes are written into a new okio Buffer so that the source-based overload above can
    // read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The shortened call sets withDataFields to false and snakeCase to true before it reaches the
    // three-argument form.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, at class initialisation. The query declares $rentalId as a required String,
   * which matches the null check in the constructor.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetDrivingScoreForRental($rentalId: String!) {\n"
          + "  me {\n"
          + "    __typename\n"
          + "    drivingScoreForRental(rentalId: $rentalId) {\n"
          + "      __typename\n"
          + "      rentalScore\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetDrivingScoreForRental";
    }
  };

  private final GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalVariables variables;

  /**
   * The rentalId becomes the only variable. It is stored once and returned by variables() on every call.
   */
  public GetDrivingScoreForRentalQuery(String rentalId) {
    // The variables class stores rentalId without checking it, so this is the only null check it
    // gets.
    Utils.checkNotNull(rentalId, "rentalId == null");
    variables = new GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalVariables(rentalId);
  }

  @Override
  public ResponseFieldMapper<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData> responseFieldMapper() {
    return new GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData.GetDrivingScoreForRentalDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withDataFields, boolean snakeCase, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags and the adapters are passed on unchanged, together with this operation.
    return OperationRequestBodyComposer.compose(
        this,
        withDataFields,
        snakeCase,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    // This is a fixed literal that is never recomputed from QUERY_DOCUMENT in this class.
    return "549878a2ad4bc10a893376cd748f422cf1bb2b81096cc082e4acb08b889b2d2f";
  }

  @Override
  public GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalVariables variables() {
    return variables;
  }

  @Override
  public GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData wrapData(GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData data) {
    // The data needs no wrapping, because the first two type parameters of Query are the same
    // class.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class GetDrivingScoreForRentalVariables extends Operation.Variables {
    /**
     * Filled once in the constructor and exposed only through an unmodifiable view; transient
     * leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String rentalId;

    GetDrivingScoreForRentalVariables(String rentalId) {
      this.rentalId = rentalId;
      // The id is written both to the field used by marshaller() and to the map returned by
      // valueMap().
      this.valueMap.put("rentalId", rentalId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The variable is written under the name the query declares, $rentalId.
          writer.writeString("rentalId", rentalId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class GetDrivingScoreForRentalData implements Operation.Data {
    /**
     * Flagged optional (true), so the root me field may be null; unlike the deeper levels, the
     * constructor does not check it.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    final Me me;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode, so a reader that sees true also sees the finished hash.
     */
    private transient volatile boolean hashCodeComputed;

    public GetDrivingScoreForRentalData(Me me) {
      this.me = me;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData) {
        GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData that = (GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData) o;
        // Two Data objects whose me is null compare equal.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null me contributes 0, giving h = 1000003 XOR 0 = 1000003.
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "me=" + me
          + "}";
      }
      return cachedToString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // me.marshaller() would throw a NullPointerException when me is null, so null is passed
          // to writeObject instead.
          writer.writeObject(FIELDS[0], (me != null) ? me.marshaller() : null);
        }
      };
    }

    public Me getMe() {
      return this.me;
    }

    public static final class GetDrivingScoreForRentalDataMapper implements ResponseFieldMapper<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData> {
      /**
       * Built once per Data mapper and reused each time me is read.
       */
      final Me.MeMapper meMapper = new Me.MeMapper();

      @Override
      public GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData map(ResponseReader reader) {
        // readObject hands a sub-reader for me to this ObjectReader, which delegates to the stored
        // MeMapper.
        final Me me = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meMapper.map(reader);
          }
        });
        return new GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData(me);
      }
    }
  }

  public static class Me {
    /**
     * Index 1 carries the argument map: rentalId is marked kind Variable with variableName
     * rentalId, so it refers to the query variable instead of a literal. That entry is flagged
     * optional, and index 0 (__typename) is required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("drivingScoreForRental", "drivingScoreForRental", new UnmodifiableMapBuilder<String, Object>(1)
        .put("rentalId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rentalId")
          .build()).build(), true, Collections.emptyList())
    };

    final String typename;

    final DrivingScoreForRental drivingScoreForRental;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Me(String typename, DrivingScoreForRental drivingScoreForRental) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // drivingScoreForRental may be null, while __typename is passed through Utils.checkNotNull.
      this.drivingScoreForRental = drivingScoreForRental;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetDrivingScoreForRentalQuery.Me) {
        GetDrivingScoreForRentalQuery.Me that = (GetDrivingScoreForRentalQuery.Me) o;
        return this.typename.equals(that.typename)
         && ((this.drivingScoreForRental == null) ? (that.drivingScoreForRental == null) : this.drivingScoreForRental.equals(that.drivingScoreForRental));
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
        // A null score object contributes 0 to the final XOR, so only the typename decides the
        // hash in that case.
        h ^= (drivingScoreForRental == null) ? 0 : drivingScoreForRental.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // toString of a null nested object prints the text null, so the cached string never fails
        // to build.
        cachedToString = "Me{"
          + "__typename=" + typename + ", "
          + "drivingScoreForRental=" + drivingScoreForRental
          + "}";
      }
      return cachedToString;
    }

    public GetDrivingScoreForRentalQuery.DrivingScoreForRental getDrivingScoreForRental() {
      return this.drivingScoreForRental;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The null guard avoids calling marshaller() on a missing score object.
          writer.writeObject(FIELDS[1], (drivingScoreForRental != null) ? drivingScoreForRental.marshaller() : null);
        }
      };
    }

    public static final class MeMapper implements ResponseFieldMapper<GetDrivingScoreForRentalQuery.Me> {
      final GetDrivingScoreForRentalQuery.DrivingScoreForRental.DrivingScoreForRentalMapper drivingScoreForRentalMapper = new GetDrivingScoreForRentalQuery.DrivingScoreForRental.DrivingScoreForRentalMapper();

      @Override
      public GetDrivingScoreForRentalQuery.Me map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The read follows FIELDS[1], the entry that holds the rentalId argument.
        final DrivingScoreForRental drivingScoreForRental = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<DrivingScoreForRental>() {
          @Override
          public DrivingScoreForRental read(ResponseReader reader) {
            return drivingScoreForRentalMapper.map(reader);
          }
        });
        return new GetDrivingScoreForRentalQuery.Me(typename, drivingScoreForRental);
      }
    }
  }

  public static class DrivingScoreForRental {
    /**
     * Only __typename is required; rentalScore is an optional Int, read and written at index 1.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("rentalScore", "rentalScore", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer rentalScore;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DrivingScoreForRental(String typename, Integer rentalScore) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // rentalScore is boxed and left unchecked, so null stands for a missing score and is kept
      // distinct from 0.
      this.rentalScore = rentalScore;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetDrivingScoreForRentalQuery.DrivingScoreForRental) {
        GetDrivingScoreForRentalQuery.DrivingScoreForRental that = (GetDrivingScoreForRentalQuery.DrivingScoreForRental) o;
        return this.typename.equals(that.typename)
         && ((this.rentalScore == null) ? (that.rentalScore == null) : this.rentalScore.equals(that.rentalScore));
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
        // For example, with rentalScore 7 (Integer hash 7) the last step XORs 7 into the running
        // value, while a null score XORs in 0.
        h ^= (rentalScore == null) ? 0 : rentalScore.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DrivingScoreForRental{"
          + "__typename=" + typename + ", "
          + "rentalScore=" + rentalScore
          + "}";
      }
      return cachedToString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The boxed rentalScore, which may be null, is passed straight to writeInt.
          writer.writeInt(FIELDS[1], rentalScore);
        }
      };
    }

    public Integer getRentalScore() {
      return this.rentalScore;
    }

    public static final class DrivingScoreForRentalMapper implements ResponseFieldMapper<GetDrivingScoreForRentalQuery.DrivingScoreForRental> {
      @Override
      public GetDrivingScoreForRentalQuery.DrivingScoreForRental map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The Integer result stays boxed and is never unboxed here, so a null score reaches the
        // constructor unchanged.
        final Integer rentalScore = reader.readInt(FIELDS[1]);
        return new GetDrivingScoreForRentalQuery.DrivingScoreForRental(typename, rentalScore);
      }
    }
  }
}
