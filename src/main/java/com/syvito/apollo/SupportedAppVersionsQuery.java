/*
 * Wraps a GraphQL query with no variables that fetches supportedAppVersions, an object with a
 * required type name and two optional version strings. Every instance returns the shared
 * Operation.EMPTY_VARIABLES, so any two instances send the same request. When a response arrives,
 * parse passes it to the library parser, which runs Data.Mapper and SupportedAppVersions.Mapper
 * over their RESPONSE_FIELDS arrays to build immutable results. Data requires the
 * supportedAppVersions object, while both version strings may be null, and the null handling in
 * equals, hashCode and marshaller follows those rules.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;

import okio.ByteString;

public final class SupportedAppVersionsQuery implements Query<SupportedAppVersionsQuery.Data, SupportedAppVersionsQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<SupportedAppVersionsQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // All parse overloads end here; the library parser reads the JSON body and builds Data through
    // responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SupportedAppVersionsQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so they can be read through the BufferedSource overload.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SupportedAppVersionsQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<SupportedAppVersionsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false omits the query text and true marks the body for automatic persisted queries, so by
    // default only operationId() identifies the query.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once at class load; the field names here must match the names in
   * SupportedAppVersions.RESPONSE_FIELDS for the Mapper to find them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SupportedAppVersions {\n"
      + "  supportedAppVersions {\n"
      + "    __typename\n"
      + "    minRequiredAndroidAppVersion\n"
      + "    minSupportedAndroidAppVersion\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name inside QUERY_DOCUMENT.
      return "SupportedAppVersions";
    }
  };

  /**
   * No variables; every instance returns this same shared object from variables().
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Fixed identifier tied to QUERY_DOCUMENT and sent in its place when the text is left out;
    // editing one without the other leaves them out of step.
    return "eba4c09dd736e4648b9cccc7fdd1739ad5a130a7ac1291844dfc37767d289296";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SupportedAppVersionsQuery.Data> responseFieldMapper() {
    // A new Mapper per call; its one field is a SupportedAppVersions.Mapper with no state, so
    // parses share nothing.
    return new SupportedAppVersionsQuery.Data.Mapper();
  }

  @Override
  public SupportedAppVersionsQuery.Data wrapData(SupportedAppVersionsQuery.Data data) {
    // Data is already the type callers receive, so no wrapping is done.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQuery,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery,
        scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    /**
     * The false flag makes supportedAppVersions required, which is why the constructor checks it
     * and marshaller(), equals and hashCode use it without a null test.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("supportedAppVersions", "supportedAppVersions", null, false, Collections.emptyList())
    };

    final SupportedAppVersions supportedAppVersions;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(SupportedAppVersions supportedAppVersions) {
      // Throws when the response has no supportedAppVersions object, so a Data instance always
      // carries one.
      this.supportedAppVersions = Utils.checkNotNull(supportedAppVersions, "supportedAppVersions == null");
    }

    public SupportedAppVersions getSupportedAppVersions() {
      return supportedAppVersions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Calls marshaller() on the field directly, which relies on the constructor's null
          // check.
          writer.writeObject(RESPONSE_FIELDS[0], supportedAppVersions.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Built on the first call and reused after; racing threads would each build the same text.
        toStringCache = "Data{"
          + "supportedAppVersions=" + supportedAppVersions
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // No null test, because the constructor rules out a null field.
        return this.supportedAppVersions.equals(that.supportedAppVersions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked case: h becomes 1 × 1000003 = 1000003, then XOR with the field's hash; the result
        // is stored before hashCodeComputed is set, so readers of a true flag see it.
        h ^= supportedAppVersions.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SupportedAppVersions.Mapper supportedAppVersionsMapper = new SupportedAppVersions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs the nested Mapper on the supportedAppVersions object of the
        // response.
        final SupportedAppVersions supportedAppVersions = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<SupportedAppVersions>() {
          @Override
          public SupportedAppVersions read(ResponseReader reader) {
            return supportedAppVersionsMapper.map(reader);
          }
        });
        // If the object was null in the response, this constructor throws instead of returning a
        // partial Data.
        return new Data(supportedAppVersions);
      }
    }
  }

  /**
   * Holds the type name and two version strings exactly as the server sends them; the strings are
   * not parsed or compared as versions.
   */
  public static class SupportedAppVersions {
    /**
     * marshaller() and Mapper use these by position (0 type name, 1 required version, 2 supported
     * version); the true flags mark both version fields as nullable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("minRequiredAndroidAppVersion", "minRequiredAndroidAppVersion", null, true, Collections.emptyList()),
      ResponseField.forString("minSupportedAndroidAppVersion", "minSupportedAndroidAppVersion", null, true, Collections.emptyList())
    };

    final String typename;

    final String minRequiredAndroidAppVersion;

    final String minSupportedAndroidAppVersion;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public SupportedAppVersions(String typename,
        String minRequiredAndroidAppVersion, String minSupportedAndroidAppVersion) {
      // Only the type name is checked; either version string may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.minRequiredAndroidAppVersion = minRequiredAndroidAppVersion;
      this.minSupportedAndroidAppVersion = minSupportedAndroidAppVersion;
    }

    public String getMinRequiredAndroidAppVersion() {
      return this.minRequiredAndroidAppVersion;
    }

    public String getMinSupportedAndroidAppVersion() {
      return this.minSupportedAndroidAppVersion;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // A null version string is written as null, matching its nullable flag.
          writer.writeString(RESPONSE_FIELDS[1], minRequiredAndroidAppVersion);
          writer.writeString(RESPONSE_FIELDS[2], minSupportedAndroidAppVersion);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SupportedAppVersions{"
          + "__typename=" + typename + ", "
          + "minRequiredAndroidAppVersion=" + minRequiredAndroidAppVersion + ", "
          + "minSupportedAndroidAppVersion=" + minSupportedAndroidAppVersion
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SupportedAppVersions) {
        SupportedAppVersions that = (SupportedAppVersions) o;
        // Null-aware for both version strings: two nulls compare equal, and a null never equals a
        // non-null value.
        return this.typename.equals(that.typename)
         && ((this.minRequiredAndroidAppVersion == null) ? (that.minRequiredAndroidAppVersion == null) : this.minRequiredAndroidAppVersion.equals(that.minRequiredAndroidAppVersion))
         && ((this.minSupportedAndroidAppVersion == null) ? (that.minSupportedAndroidAppVersion == null) : this.minSupportedAndroidAppVersion.equals(that.minSupportedAndroidAppVersion));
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
        // A null version contributes 0, so for a type-name hash t and both versions null the
        // result is ((1000003 ^ t) × 1000003) × 1000003, with int overflow wrapping.
        h ^= (minRequiredAndroidAppVersion == null) ? 0 : minRequiredAndroidAppVersion.hashCode();
        h *= 1000003;
        h ^= (minSupportedAndroidAppVersion == null) ? 0 : minSupportedAndroidAppVersion.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<SupportedAppVersions> {
      @Override
      public SupportedAppVersions map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String minRequiredAndroidAppVersion = reader.readString(RESPONSE_FIELDS[1]);
        final String minSupportedAndroidAppVersion = reader.readString(RESPONSE_FIELDS[2]);
        // Version strings pass through as read, including nulls, while a null type name makes the
        // constructor throw.
        return new SupportedAppVersions(typename, minRequiredAndroidAppVersion, minSupportedAndroidAppVersion);
      }
    }
  }
}
