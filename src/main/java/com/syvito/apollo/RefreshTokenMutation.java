/*
 * Defines a GraphQL mutation that sends one String variable $token, which the document nests into
 * an input object's refreshToken field, and reads back a required object whose content comes from
 * the TokenRefreshResponse fragment. Parsing runs from Data.Mapper into TokenRefresh.Mapper, which
 * reads __typename and then hands the same reader to Fragments.Mapper, which reads the fragment
 * through TokenRefreshResponse's own mapper. Writing mirrors that: TokenRefresh writes __typename
 * and then lets the fragment write its fields at the same level. Result classes cache toString and
 * hashCode after first use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import app.rental.TokenRefreshResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class RefreshTokenMutation implements Mutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data, RefreshTokenMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RefreshTokenMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here; Apollo's SimpleOperationResponseParser reads the JSON and
    // builds Data with the mapper from responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RefreshTokenMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer to reuse the BufferedSource overload.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RefreshTokenMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // No-adapter overloads fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RefreshTokenMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // No automatic persisted query, full document included.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The document selects the fragments only by spread, so both fragment definitions must travel in
   * this same text for ...TokenRefreshResponse and the nested ...TokenRefreshPayload to resolve.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation RefreshToken($token:String!) {\n"
          + "  tokenRefresh(input: {refreshToken: $token}) {\n"
          + "    __typename\n"
          + "    ...TokenRefreshResponse\n"
          + "  }\n"
          + "}\n"
          + "fragment TokenRefreshResponse on TokenRefreshResponse {\n"
          + "  __typename\n"
          + "  message\n"
          + "  status\n"
          + "  payload {\n"
          + "    __typename\n"
          + "    ...TokenRefreshPayload\n"
          + "  }\n"
          + "}\n"
          + "fragment TokenRefreshPayload on TokenRefreshPayload {\n"
          + "  __typename\n"
          + "  accessToken\n"
          + "  refreshToken\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RefreshToken";
    }
  };

  private final RefreshTokenMutation.Variables variables;

  /**
   * The token is null-checked here because Variables does not check it; the value reaches the
   * request only through Variables.
   */
  public RefreshTokenMutation(String token) {
    Utils.checkNotNull(token, "token == null");
    variables = new RefreshTokenMutation.Variables(token);
  }

  @Override
  public String operationId() {
    // Fixed constant, not computed from QUERY_DOCUMENT at runtime, so editing the document leaves
    // it unchanged.
    return "8246e0eb6395eadc3186b8cb14a549f72c010c8c0b57cbfae4974f871f8b1a4a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RefreshTokenMutation.Data wrapData(RefreshTokenMutation.Data data) {
    // Raw and wrapped data share the Data type, so this returns its argument.
    return data;
  }

  @Override
  public RefreshTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RefreshTokenMutation.Data> responseFieldMapper() {
    // A fresh mapper per call, each with its own nested TokenRefresh mapper.
    return new RefreshTokenMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's OperationRequestBodyComposer writes the operation name and variables, plus the
    // query text when withQueryDocument is true, into the JSON body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    /**
     * Insertion-ordered map, transient so Java serialization keeps only token; valueMap exposes it
     * read-only.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(final String token) {
      this.token = token;
      // The key "token" must equal the $token name in QUERY_DOCUMENT and the variableName in
      // Data.FIELDS.
      this.variablesMap.put("token", token);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string scalar under the same key as valueMap.
          writer.writeString("token", RefreshTokenMutation.Variables.this.token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the literal {refreshToken: $token}: argument input is an object
     * whose refreshToken entry is a Variable reference to token, filled from Variables. The
     * optional flag false makes the field required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("tokenRefresh", "tokenRefresh", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("refreshToken", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
        .build())
      .build(), false, Collections.emptyList())};

    final RefreshTokenMutation.Data.TokenRefresh tokenRefresh;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(RefreshTokenMutation.Data.TokenRefresh tokenRefresh) {
      // Required in FIELDS, so a null object is rejected.
      this.tokenRefresh = Utils.checkNotNull(tokenRefresh, "tokenRefresh == null");
    }

    public RefreshTokenMutation.Data.TokenRefresh tokenRefresh() {
      return this.tokenRefresh;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField field = FIELDS[0];
          // Writes tokenRefresh under FIELDS[0]; the nested marshaller supplies __typename and the
          // fragment fields.
          writer.writeObject(field, tokenRefresh.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Computed lazily; concurrent first calls may each build an equal string, and the volatile
      // field publishes whichever is stored.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "tokenRefresh=" + tokenRefresh
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality and hash depend only on tokenRefresh.
      if (o instanceof RefreshTokenMutation.Data) {
        RefreshTokenMutation.Data that = (RefreshTokenMutation.Data) o;
        return this.tokenRefresh.equals(that.tokenRefresh);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Result is 1000003 XOR tokenRefresh.hashCode(); the hash is stored before the volatile
      // flag, so a reader seeing true sees the value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= tokenRefresh.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RefreshTokenMutation.Data> {
      /**
       * One nested mapper per Data.Mapper, reused across map calls.
       */
      final RefreshTokenMutation.Data.TokenRefresh.Mapper tokenRefreshFieldMapper = new RefreshTokenMutation.Data.TokenRefresh.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject steps into the tokenRefresh object and passes a reader for it to this
        // callback.
        final RefreshTokenMutation.Data.TokenRefresh tokenRefresh = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RefreshTokenMutation.Data.TokenRefresh>() {
          @Override
          public RefreshTokenMutation.Data.TokenRefresh read(ResponseReader reader) {
            return tokenRefreshFieldMapper.map(reader);
          }
        });
        return new Data(tokenRefresh);
      }
    }

    public static class TokenRefresh {
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String __typename;

      /**
       * Holds the fragment data read from the same JSON object as __typename, not from a separate
       * nested field.
       */
      private final RefreshTokenMutation.Data.TokenRefresh.Fragments fragments;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      /**
       * Both arguments are required; the mapper supplies __typename from the response and
       * fragments from the same object.
       */
      public TokenRefresh(String __typename,
          RefreshTokenMutation.Data.TokenRefresh.Fragments fragments) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public RefreshTokenMutation.Data.TokenRefresh.Fragments fragments() {
        return this.fragments;
      }

      public RefreshTokenMutation.Data.TokenRefresh.Fragments getFragments() {
        // Alias of fragments() under a getter-style name.
        return fragments();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], __typename);
            // The fragment writes its own fields into this same writer, so they appear beside
            // __typename rather than under a nested key.
            fragments.marshaller().marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          // Includes the fragments' own toString, so the fragment data shows inside.
          cachedToString = "TokenRefresh{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RefreshTokenMutation.Data.TokenRefresh) {
          RefreshTokenMutation.Data.TokenRefresh that = (RefreshTokenMutation.Data.TokenRefresh) o;
          // Both fields are non-null by construction, so no null guards are needed.
          return this.__typename.equals(that.__typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // For type name hash t and fragments hash f: ((1000003 ^ t) * 1000003) ^ f, with int
        // overflow wrapping.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= __typename.hashCode();
          h *= 1000003;
          h ^= fragments.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static class Fragments {
        /**
         * Parsed and written by TokenRefreshResponse's own mapper and marshaller.
         */
        final TokenRefreshResponse tokenRefreshResponse;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public Fragments(TokenRefreshResponse tokenRefreshResponse) {
          this.tokenRefreshResponse = Utils.checkNotNull(tokenRefreshResponse, "tokenRefreshResponse == null");
        }

        public TokenRefreshResponse tokenRefreshResponse() {
          return this.tokenRefreshResponse;
        }

        public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              // writeFragment merges the fragment's fields into the enclosing object instead of
              // adding a new field.
              writer.writeFragment(tokenRefreshResponse.marshaller());
            }
          };
        }

        @Override
        public String toString() {
          if (cachedToString == null) {
            cachedToString = "Fragments{"
              + "tokenRefreshResponse=" + tokenRefreshResponse
              + "}";
          }
          return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (o instanceof RefreshTokenMutation.Data.TokenRefresh.Fragments) {
            RefreshTokenMutation.Data.TokenRefresh.Fragments that = (RefreshTokenMutation.Data.TokenRefresh.Fragments) o;
            // Equality depends only on the fragment value.
            return this.tokenRefreshResponse.equals(that.tokenRefreshResponse);
          }
          return false;
        }

        @Override
        public int hashCode() {
          // Single field: 1000003 XOR the fragment's hash.
          if (!hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= tokenRefreshResponse.hashCode();
            cachedHashCode = h;
            hashCodeMemoized = true;
          }
          return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RefreshTokenMutation.Data.TokenRefresh.Fragments> {
          /**
           * A fragment entry keyed on __typename, consumed by readFragment below rather than read
           * as a plain string.
           */
          static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
          };

          /**
           * Created once per Fragments.Mapper and reused.
           */
          final TokenRefreshResponse.TokenRefreshResponseMapper tokenRefreshResponseFieldMapper = new TokenRefreshResponse.TokenRefreshResponseMapper();
        
          @Override
          public RefreshTokenMutation.Data.TokenRefresh.Fragments map(
              ResponseReader reader) {
            // The callback receives a reader from readFragment and delegates the whole fragment to
            // TokenRefreshResponse's mapper.
            final TokenRefreshResponse tokenRefreshResponse = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TokenRefreshResponse>() {
              @Override
              public TokenRefreshResponse read(ResponseReader reader) {
                return tokenRefreshResponseFieldMapper.map(reader);
              }
            });
            return new Fragments(tokenRefreshResponse);
          }
        }
      }

      public static final class Mapper implements ResponseFieldMapper<RefreshTokenMutation.Data.TokenRefresh> {
        /**
         * One Fragments mapper per TokenRefresh.Mapper, reused.
         */
        final RefreshTokenMutation.Data.TokenRefresh.Fragments.Mapper fragmentsFieldMapper = new RefreshTokenMutation.Data.TokenRefresh.Fragments.Mapper();
      
        @Override
        public TokenRefresh map(ResponseReader reader) {
          // __typename is read first, then the same reader, not a nested one, is passed to the
          // fragments mapper, because the fragment fields live on this object.
          final String __typename = reader.readString(FIELDS[0]);
          final RefreshTokenMutation.Data.TokenRefresh.Fragments fragments = fragmentsFieldMapper.map(reader);
          return new TokenRefresh(__typename, fragments);
        }
      }
    }
  }
}
