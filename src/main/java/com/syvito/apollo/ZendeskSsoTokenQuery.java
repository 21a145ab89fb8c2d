package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;

import okio.ByteString;

/**
 * Query that reads zendeskSSOToken from me. It declares no variables.
 */
public final class ZendeskSsoTokenQuery implements d6.n_2<ZendeskSsoTokenQuery.Data, ZendeskSsoTokenQuery.Data, d6.l_2.c_2> {
  public static final String QUERY_DOCUMENT = f6.h_2.a(
    "query zendeskSSOToken {\n"
        + "  me {\n"
        + "    __typename\n"
        + "    zendeskSSOToken\n"
        + "  }\n"
        + "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      // Must equal the operation name in QUERY_DOCUMENT, including its lower-case first letter,
      // which differs from the class name.
      return "zendeskSSOToken";
    }
  };

  /**
   * QUERY_DOCUMENT declares no variables, so f returns this same value on every call.
   */
  private final d6.l_2.c_2 variables = d6.l_2.b;

  @Override
  public f6.j_2<Data> a() {
    return new Data.ZendeskSsoTokenDataMapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String d() {
    return "caa4b29783eda8e8ce15402c14b6762b701271cb32e5253a26c77e78c74ce0eb";
  }

  @Override
  public d6.l_2.c_2 f() {
    return variables;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * me is marked true here, and Data stores it without f6.o_2.b. marshaller, equals and hashCode
     * all handle a null me.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("me", "me", null, true, Collections.emptyList())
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
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // A null me is written as null instead of calling marshaller on it.
          writer.c(FIELDS[0], me != null ? me.marshaller() : null);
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
        return (this.me == null) ? (that.me == null) : this.me.equals(that.me);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null me contributes 0. Otherwise h is 1000003 ^ me.hashCode().
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ZendeskSsoTokenDataMapper implements f6.j_2<Data> {
      final Me.ZendeskSsoTokenMeMapper meMapper = new Me.ZendeskSsoTokenMeMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        // If the reader yields null for me, Data is built with null, which its constructor stores
        // as given.
        final Me me = reader.c(FIELDS[0], new f6.l_2.c_2<Me>() {
          @Override
          public Me a(f6.l_2 reader) throws IOException {
            return meMapper.a(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  public static class Me {
    /**
     * zendeskSSOToken is marked true, matching the null handling of the token in the constructor,
     * equals and hashCode.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("zendeskSSOToken", "zendeskSSOToken", null, true, Collections.emptyList())
    };

    final String typename;

    final String zendeskSsoToken;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Me(String typename, String zendeskSsoToken) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      // The token is stored as given, without the f6.o_2.b call typename goes through, so it may
      // be null.
      this.zendeskSsoToken = zendeskSsoToken;
    }

    public String getZendeskSsoToken() {
      return this.zendeskSsoToken;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], zendeskSsoToken);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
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
        h ^= (zendeskSsoToken == null) ? 0 : zendeskSsoToken.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ZendeskSsoTokenMeMapper implements f6.j_2<Me> {
      @Override
      public Me a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final String zendeskSsoToken = reader.g(FIELDS[1]);
        return new Me(typename, zendeskSsoToken);
      }
    }
  }
}
