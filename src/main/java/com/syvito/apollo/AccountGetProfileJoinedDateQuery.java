/*
 * Builds a GraphQL query that fetches one profile's joined timestamp by ID, and maps the JSON
 * reply into typed Java objects. The query object holds its single variable and exposes the
 * minified query text and the fixed operation ID. It builds request bodies through
 * OperationRequestBodyComposer. On the reply side, parse hands the stream to
 * SimpleOperationResponseParser, which uses responseFieldMapper(); that mapper reads the top-level
 * profile object and passes its fields to AccountProfileMapper. The RESPONSE_FIELDS arrays are
 * shared by mappers and marshallers, which use them by index, so their order must stay in step
 * with the query document.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * Gets profile joined date
 */
public final class AccountGetProfileJoinedDateQuery implements Query<AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData, AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData, AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends up here, so response parsing has a single entry point.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wrapping the bytes in an okio Buffer turns them into a BufferedSource, so the same stream
    // parser handles them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT converts custom scalars such as ID and
    // DATETIME.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false, true mean no automatic persisted-query mode and the full query text
    // included in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returned by operationId() and handed to the request composer along with this query.
   */
  public static final String OPERATION_ID = "df241807debb6d4e4b2f01d172141b28212560363e7ad1248cfb7532f666f4c6";

  /**
   * Minified once at class load. The variable name $input must match the "input" key in the
   * variables map and the variableName in AccountGetProfileJoinedDateData.RESPONSE_FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query AccountGetProfileJoinedDate($input: ID!) {\n"
          + "  profile(id: $input) {\n"
          + "    __typename\n"
          + "    joined\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccountGetProfileJoinedDate";
    }
  };

  private final AccountGetProfileJoinedDateVariables variables;

  /**
   * A null ID is rejected here, so every instance carries a non-null input.
   */
  public AccountGetProfileJoinedDateQuery(String input) {
    Utils.checkNotNull(input, "input == null");
    variables = new AccountGetProfileJoinedDateVariables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged, because the query's Data type and wrapped type are the same
   * class.
   */
  @Override
  public AccountGetProfileJoinedDateData wrapData(AccountGetProfileJoinedDateData data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<AccountGetProfileJoinedDateData> responseFieldMapper() {
    // Each call gets a fresh mapper, which builds its own nested AccountProfileMapper.
    return new AccountGetProfileJoinedDateData.AccountGetProfileJoinedDateDataMapper();
  }

  @Override
  public AccountGetProfileJoinedDateVariables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // All request bodies are built here; the shorter composeRequestBody overloads funnel into this
    // one.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static AccountGetProfileJoinedDateQueryBuilder builder() {
    return new AccountGetProfileJoinedDateQueryBuilder();
  }

  /**
   * The input may be set to null or never set; build() rejects that before calling the
   * constructor, which checks it again.
   */
  public static final class AccountGetProfileJoinedDateQueryBuilder {
    private String input;

    AccountGetProfileJoinedDateQueryBuilder() {
    }

    public AccountGetProfileJoinedDateQueryBuilder input(String input) {
      this.input = input;
      return this;
    }

    public AccountGetProfileJoinedDateQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new AccountGetProfileJoinedDateQuery(input);
    }
  }

  public static final class AccountGetProfileJoinedDateVariables extends Operation.Variables {
    /**
     * Insertion-ordered and marked transient; it holds exactly one entry, keyed "input".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String input;

    AccountGetProfileJoinedDateVariables(String input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the stored variable cannot be replaced through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The ID goes out through the ID custom-scalar adapter from the supplied
          // ScalarTypeAdapters, not as a plain string write.
          writer.writeCustom("input", CustomType.ID, input);
        }
      };
    }
  }

  public static class AccountGetProfileJoinedDateData implements Operation.Data {
    /**
     * The true flag marks profile as optional, so a reply with a null profile still maps. The
     * argument map binds the field's id argument to the $input variable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("profile", "profile", new UnmodifiableMapBuilder(1)
        .put("id", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build()
        )
        .build(), true, Collections.emptyList())
    };

    /**
     * May be null, matching the optional flag in RESPONSE_FIELDS.
     */
    final AccountGetProfileJoinedDateQuery.AccountProfile profile;

    /**
     * The three cache fields are transient, so serialization skips them and they are rebuilt on
     * demand.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCalculated;

    public AccountGetProfileJoinedDateData(AccountGetProfileJoinedDateQuery.AccountProfile profile) {
      this.profile = profile;
    }

    public AccountGetProfileJoinedDateQuery.AccountProfile profile() {
      return profile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null profile is written out as a null object rather than skipped.
          writer.writeObject(RESPONSE_FIELDS[0], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads racing on the first call may both build the string; they get equal results
      // because profile is final.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "profile=" + profile
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData) {
        AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData that = (AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData) o;
        return (this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCalculated is written after cachedHashCode and both are volatile, so a thread that
      // reads true also sees the stored hash. Worked: with profile null, h = 1 * 1000003 ^ 0 =
      // 1000003.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class AccountGetProfileJoinedDateDataMapper implements ResponseFieldMapper<AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData> {
      final AccountProfile.AccountProfileMapper profileMapper = new AccountProfile.AccountProfileMapper();

      @Override
      public AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData map(ResponseReader reader) {
        // The nested object's fields are read by profileMapper through the ObjectReader callback.
        final AccountGetProfileJoinedDateQuery.AccountProfile profile = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AccountGetProfileJoinedDateQuery.AccountProfile>() {
          @Override
          public AccountGetProfileJoinedDateQuery.AccountProfile read(ResponseReader reader) {
            return profileMapper.map(reader);
          }
        });
        return new AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData(profile);
      }
    }
  }

  public static class AccountProfile {
    /**
     * Index 0 is __typename and index 1 is joined as DATETIME; both are non-optional. The mapper
     * and the marshaller depend on this order.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("joined", "joined", null, false, CustomType.DATETIME, Collections.emptyList())
    };

    final String typename;

    final LocalDateTime joined;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCalculated;

    public AccountProfile(String typename, LocalDateTime joined) {
      // Both values are required, so a reply missing either one makes construction throw.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.joined = Utils.checkNotNull(joined, "joined == null");
    }

    public LocalDateTime joined() {
      return this.joined;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and element 1 was
          // built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], joined);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Profile{"
          + "__typename=" + typename + ", "
          + "joined=" + joined
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountGetProfileJoinedDateQuery.AccountProfile) {
        AccountGetProfileJoinedDateQuery.AccountProfile that = (AccountGetProfileJoinedDateQuery.AccountProfile) o;
        return this.typename.equals(that.typename)
         && this.joined.equals(that.joined);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked: h = ((1000003 ^ typename.hashCode()) * 1000003) ^ joined.hashCode(), with int
      // overflow wrapping silently.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= joined.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class AccountProfileMapper implements ResponseFieldMapper<AccountGetProfileJoinedDateQuery.AccountProfile> {
      @Override
      public AccountGetProfileJoinedDateQuery.AccountProfile map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The cast needs the adapter for CustomType.DATETIME to produce a LocalDateTime; any other
        // type throws ClassCastException here.
        final LocalDateTime joined = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        return new AccountGetProfileJoinedDateQuery.AccountProfile(__typename, joined);
      }
    }
  }
}
