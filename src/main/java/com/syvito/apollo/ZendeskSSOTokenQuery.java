/*
 * Defines a GraphQL query with no variables that asks the me field for its zendeskSSOToken and
 * maps the reply into Data, which holds a Me that may be null, which in turn holds a required
 * __typename and a token that may be null. Parsing goes from parse through
 * SimpleOperationResponseParser to ZendeskSsoTokenDataMapper and then ZendeskSsoTokenMeMapper. The
 * marshallers write the same fields back by FIELDS index. Because both me and the token may be
 * null, equals, hashCode and the Data marshaller each branch on null for them.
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

public final class ZendeskSSOTokenQuery implements Query<ZendeskSSOTokenQuery.Data, ZendeskSSOTokenQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<ZendeskSSOTokenQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The other parse overloads arrive here. The parser gets this operation so it can use
    // ZendeskSsoTokenDataMapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ZendeskSSOTokenQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The bytes are wrapped in a new okio.Buffer before the BufferedSource overload reads them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ZendeskSSOTokenQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ZendeskSSOTokenQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Asks for no automatic persisted query and for the query document to be included.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query zendeskSSOToken {\n"
        + "  me {\n"
        + "    __typename\n"
        + "    zendeskSSOToken\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the lower-case operation name used in QUERY_DOCUMENT.
      return "zendeskSSOToken";
    }
  };

  /**
   * The document declares no variables, so the shared empty variables object is used.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper, with its own Me mapper, is created on each call.
    return new Data.ZendeskSsoTokenDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Every composeRequestBody overload ends here.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Fixed identifier of this operation document, the same for every instance.
    return "caa4b29783eda8e8ce15402c14b6762b701271cb32e5253a26c77e78c74ce0eb";
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // Raw and wrapped data share the Data type, so the argument is returned as it is.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * me is marked true here, and Data stores it without Utils.checkNotNull. marshaller, equals and hashCode
     * all handle a null me.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    final Me me;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Me me) {
      this.me = me;
    }

    public Me getMe() {
      return this.me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null me is written as a null object rather than calling marshaller on it.
          writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "me=" + me
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects whose me is null are equal; a null and a non-null me are not.
        return (this.me == null) ? (that.me == null) : this.me.equals(that.me);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null me adds 0, so such a Data hashes to exactly 1000003.
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ZendeskSsoTokenDataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data mapper and reused on each call to map.
       */
      final Me.ZendeskSsoTokenMeMapper meMapper = new Me.ZendeskSsoTokenMeMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever the reader returns for me, null included, goes straight into the constructor,
        // which accepts it.
        final Me me = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  public static class Me {
    /**
     * __typename is non-optional and zendeskSSOToken optional, the same split as the constructor's
     * checks.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("zendeskSSOToken", "zendeskSSOToken", null, true, Collections.emptyList())
    };

    final String typename;

    final String zendeskSsoToken;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Me(String typename, String zendeskSsoToken) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The token is stored as given, without the Utils.checkNotNull call typename goes through, so it may
      // be null.
      this.zendeskSsoToken = zendeskSsoToken;
    }

    public String getZendeskSsoToken() {
      return this.zendeskSsoToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The token may be null here and is handed to the writer unchanged.
          writer.writeString(FIELDS[1], zendeskSsoToken);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        // String concatenation prints a null token as the text null, so a null token and the
        // literal string "null" look the same here.
        cachedToString = "Me{"
          + "__typename=" + typename + ", "
          + "zendeskSSOToken=" + zendeskSsoToken
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        return this.typename.equals(that.typename)
         && (this.zendeskSsoToken == null ? that.zendeskSsoToken == null : this.zendeskSsoToken.equals(that.zendeskSsoToken));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null token adds 0; for example, with a typename hash of 5 the result is ((1000003 ^ 5)
        // * 1000003) ^ 0, with the multiplication wrapping around in int.
        h ^= (zendeskSsoToken == null) ? 0 : zendeskSsoToken.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ZendeskSsoTokenMeMapper implements ResponseFieldMapper<Me> {
      @Override
      public Me map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Read with no check, so a missing token from the reader becomes a null field.
        final String zendeskSsoToken = reader.readString(FIELDS[1]);
        return new Me(typename, zendeskSsoToken);
      }
    }
  }
}
