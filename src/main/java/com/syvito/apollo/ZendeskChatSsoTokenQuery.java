/*
 * Runs a GraphQL query with no variables that fetches one optional token string from the me
 * object, and maps the reply into immutable Me and Data objects. Apollo reads queryDocument,
 * operationId and the shared empty variables to compose the request. It then uses Data.DataMapper,
 * which hands the me object to Me.MeMapper. Both me and the token are declared nullable, so the
 * constructors, equals, hashCode, toString and marshallers all accept null for them.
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

/**
 * Operation.Variables is the variables type because the document declares none.
 */
public final class ZendeskChatSsoTokenQuery implements Query<ZendeskChatSsoTokenQuery.Data, ZendeskChatSsoTokenQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<ZendeskChatSsoTokenQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here, and the result is built by Data.DataMapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ZendeskChatSsoTokenQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ZendeskChatSsoTokenQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ZendeskChatSsoTokenQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // No automatic persisted queries, and the full QUERY_DOCUMENT text is included in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The GraphQL query document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query zendeskChatSSOToken {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    zendeskChatSSOToken\n"
      + "  }\n"
      + "}"
  );

  /**
   * The operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "zendeskChatSSOToken";
    }
  };

  /**
   * The document declares no variables, so variables() always returns this one value.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper each call; it holds only a nested MeMapper with no parsed state.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(
    boolean autoPersistQueries,
    boolean withQueryDocument,
    ScalarTypeAdapters scalarTypeAdapters
  ) {
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    // A fixed constant; with no variables, every instance of this query carries the same
    // identifier and document.
    return "6c6b9c02887482aee96d6af18d02abc9d005db5060b5d9718b168815d36d0896";
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Me {
    /**
     * The true on the second entry marks the token as nullable, while __typename stays required.
     * The marshaller and MeMapper use indexes 0 and 1 in this order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("zendeskChatSSOToken", "zendeskChatSSOToken", null, true, Collections.emptyList())
    };

    final String typename;

    final String zendeskChatSsoToken;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Me(String typename, String zendeskChatSsoToken) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // No null check, so a missing token is stored as null and getZendeskChatSsoToken may return
      // null.
      this.zendeskChatSsoToken = zendeskChatSsoToken;
    }

    public String getZendeskChatSsoToken() {
      return zendeskChatSsoToken;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Me) {
        Me that = (Me) o;
        // Two Me objects whose tokens are both null compare equal when their typenames match.
        return typename.equals(that.typename)
          && (zendeskChatSsoToken == null ? that.zendeskChatSsoToken == null : zendeskChatSsoToken.equals(that.zendeskChatSsoToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeComputed is needed because 0 is a possible hash; the flag is written after the
      // value, so readers that see it set also see the hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null token contributes 0. For example, a Me with a null token hashes to (1000003 ^ t)
        // * 1000003, where t is the typename's hash, wrapping on overflow.
        h ^= (zendeskChatSsoToken == null) ? 0 : zendeskChatSsoToken.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Both fields are final, so the first string built, which shows a null token as "null", is
      // reused.
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Me{");
        sb.append("__typename=");
        sb.append(typename);
        sb.append(", ");
        sb.append("zendeskChatSSOToken=");
        sb.append(zendeskChatSsoToken);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null token is written as null, matching its nullable entry in FIELDS.
          writer.writeString(FIELDS[1], zendeskChatSsoToken);
        }
      };
    }

    public static final class MeMapper implements ResponseFieldMapper<Me> {
      public MeMapper() {
      }

      @Override
      public Me map(ResponseReader reader) {
        // Read in FIELDS order: the required __typename, then the optional token.
        final String field0 = reader.readString(FIELDS[0]);
        final String field1 = reader.readString(FIELDS[1]);
        return new Me(field0, field1);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true marks me as nullable, which is why Data's constructor has no null check.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    final Me me;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Me me) {
      // me may be null when the response has no me object.
      this.me = me;
    }

    public Me getMe() {
      return me;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects that both hold a null me compare equal.
        return (me == null ? that.me == null : me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null me contributes 0, so such a Data hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Data{");
        sb.append("me=");
        sb.append(me);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null me is written as null instead of calling a marshaller on it.
          writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      final ZendeskChatSsoTokenQuery.Me.MeMapper meFieldMapper = new ZendeskChatSsoTokenQuery.Me.MeMapper();

      public DataMapper() {
      }

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the me object and hands it to MeMapper; the
        // value read is passed straight to the Data constructor, which also accepts null.
        final Me me = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }
}
