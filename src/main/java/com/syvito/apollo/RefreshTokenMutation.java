package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.rental.TokenRefreshResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sends a refresh token string and reads back tokenRefresh. The fields of
 * tokenRefresh come from the TokenRefreshResponse fragment spread.
 */
public final class RefreshTokenMutation implements d6.k_2<RefreshTokenMutation.Data, RefreshTokenMutation.Data, RefreshTokenMutation.Variables> {
  /**
   * The query builds the input object inline from $token, so the only variable is the String
   * token.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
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

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "RefreshToken";
    }
  };

  private final RefreshTokenMutation.Variables variables;

  public RefreshTokenMutation(String token) {
    f6.o_2.b(token, "token == null");
    variables = new RefreshTokenMutation.Variables(token);
  }

  @Override
  public String d() {
    return "8246e0eb6395eadc3186b8cb14a549f72c010c8c0b57cbfae4974f871f8b1a4a";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RefreshTokenMutation.Data e(RefreshTokenMutation.Data data) {
    return data;
  }

  @Override
  public RefreshTokenMutation.Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<RefreshTokenMutation.Data> a() {
    return new RefreshTokenMutation.Data.Mapper();
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final String token;

    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(final String token) {
      this.token = token;
      // The key "token" must match $token in QUERY_DOCUMENT and the innermost variableName in
      // Data.FIELDS.
      this.variablesMap.put("token", token);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // Written as a plain string, not as an input object like the variables of the other
          // mutations.
          writer.a("token", RefreshTokenMutation.Variables.this.token);
        }
      };
    }
  }

  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("tokenRefresh", "tokenRefresh", new f6.n_2<>(1)
        .b("input", new f6.n_2<>(1)
          .b("refreshToken", new f6.n_2<>(2)
            .b("kind", "Variable")
            .b("variableName", "token")
          .a())
        .a())
      .a(), false, Collections.emptyList())};

    final RefreshTokenMutation.Data.TokenRefresh tokenRefresh;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(RefreshTokenMutation.Data.TokenRefresh tokenRefresh) {
      // tokenRefresh is required (false in FIELDS), so Data never holds null here.
      this.tokenRefresh = f6.o_2.b(tokenRefresh, "tokenRefresh == null");
    }

    public RefreshTokenMutation.Data.TokenRefresh tokenRefresh() {
      return this.tokenRefresh;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          ResponseField field = FIELDS[0];
          writer.c(field, tokenRefresh.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof RefreshTokenMutation.Data) {
        RefreshTokenMutation.Data that = (RefreshTokenMutation.Data) o;
        return this.tokenRefresh.equals(that.tokenRefresh);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= tokenRefresh.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements f6.j_2<RefreshTokenMutation.Data> {
      final RefreshTokenMutation.Data.TokenRefresh.Mapper tokenRefreshFieldMapper = new RefreshTokenMutation.Data.TokenRefresh.Mapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final RefreshTokenMutation.Data.TokenRefresh tokenRefresh = reader.c(FIELDS[0], new f6.l_2.c_2<RefreshTokenMutation.Data.TokenRefresh>() {
          @Override
          public RefreshTokenMutation.Data.TokenRefresh a(f6.l_2 reader) throws IOException {
            return tokenRefreshFieldMapper.a(reader);
          }
        });
        return new Data(tokenRefresh);
      }
    }

    public static class TokenRefresh {
      /**
       * The code shown reads and writes only FIELDS[0].
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String __typename;

      private final RefreshTokenMutation.Data.TokenRefresh.Fragments fragments;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public TokenRefresh(String __typename,
          RefreshTokenMutation.Data.TokenRefresh.Fragments fragments) {
        this.__typename = f6.o_2.b(__typename, "__typename == null");
        this.fragments = f6.o_2.b(fragments, "fragments == null");
      }

      public RefreshTokenMutation.Data.TokenRefresh.Fragments fragments() {
        return this.fragments;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            // __typename is written first. The fragment then writes into the same writer, so its
            // fields land beside __typename rather than in a nested object.
            writer.e(FIELDS[0], __typename);
            fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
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
          return this.__typename.equals(that.__typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // __typename is mixed in before fragments. Reordering these steps changes every hash
        // value.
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

      /**
       * Holds the data of the TokenRefreshResponse fragment. tokenRefreshResponse is required.
       */
      public static class Fragments {
        final TokenRefreshResponse tokenRefreshResponse;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public Fragments(TokenRefreshResponse tokenRefreshResponse) {
          this.tokenRefreshResponse = f6.o_2.b(tokenRefreshResponse, "tokenRefreshResponse == null");
        }

        public TokenRefreshResponse tokenRefreshResponse() {
          return this.tokenRefreshResponse;
        }

        public f6.k_2 marshaller() {
          return new f6.k_2() {
            @Override
            public void a(f6.m_2 writer) {
              writer.b(tokenRefreshResponse.a());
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
            return this.tokenRefreshResponse.equals(that.tokenRefreshResponse);
          }
          return false;
        }

        @Override
        public int hashCode() {
          if (!hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= tokenRefreshResponse.hashCode();
            cachedHashCode = h;
            hashCodeMemoized = true;
          }
          return cachedHashCode;
        }

        public static final class Mapper implements f6.j_2<RefreshTokenMutation.Data.TokenRefresh.Fragments> {
          /**
           * The fragment is read through this __typename entry, not through a named response
           * field.
           */
          static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.d("__typename", "__typename", Collections.emptyList())
          };

          final TokenRefreshResponse.TokenRefreshResponseMapper tokenRefreshResponseFieldMapper = new TokenRefreshResponse.TokenRefreshResponseMapper();
        
          @Override
          public RefreshTokenMutation.Data.TokenRefresh.Fragments a(
              f6.l_2 reader) throws IOException {
            final TokenRefreshResponse tokenRefreshResponse = reader.e(FIELDS[0], new f6.l_2.c_2<TokenRefreshResponse>() {
              @Override
              public TokenRefreshResponse a(f6.l_2 reader) throws IOException {
                return tokenRefreshResponseFieldMapper.a(reader);
              }
            });
            return new Fragments(tokenRefreshResponse);
          }
        }
      }

      public static final class Mapper implements f6.j_2<RefreshTokenMutation.Data.TokenRefresh> {
        final RefreshTokenMutation.Data.TokenRefresh.Fragments.Mapper fragmentsFieldMapper = new RefreshTokenMutation.Data.TokenRefresh.Fragments.Mapper();
      
        @Override
        public TokenRefresh a(f6.l_2 reader) throws IOException {
          final String __typename = reader.g(FIELDS[0]);
          // The fragment is read from the same reader as __typename, because the query spreads
          // ...TokenRefreshResponse directly inside tokenRefresh. __typename is read first.
          final RefreshTokenMutation.Data.TokenRefresh.Fragments fragments = fragmentsFieldMapper.a(reader);
          return new TokenRefresh(__typename, fragments);
        }
      }
    }
  }
}
