package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;

import okio.ByteString;

/**
 * Query with no variables. Data is both the parsed and the returned type.
 */
public final class ZendeskChatSsoTokenQuery implements d6.n_2<ZendeskChatSsoTokenQuery.Data, ZendeskChatSsoTokenQuery.Data, d6.l_2.c_2> {
  /**
   * The GraphQL query document.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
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
  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "zendeskChatSSOToken";
    }
  };

  /**
   * The document declares no variables, so f() always returns this one value.
   */
  private final d6.l_2.c_2 variables = d6.l_2.b;

  @Override
  public f6.j_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(
    boolean autoPersistQueries,
    boolean withQueryDocument,
    ScalarTypeAdapters scalarTypeAdapters
  ) {
    return f6.g_2.a(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @Override
  public String d() {
    return "6c6b9c02887482aee96d6af18d02abc9d005db5060b5d9718b168815d36d0896";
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

  public static class Me {
    /**
     * Response keys must match the spelling in QUERY_DOCUMENT ("zendeskChatSSOToken"), not the
     * Java name. The marshaller and MeMapper address entries by index, so the order must stay
     * __typename first, then the token.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("zendeskChatSSOToken", "zendeskChatSSOToken", null, true, Collections.emptyList())
    };

    final String typename;

    final String zendeskChatSsoToken;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Me(String typename, String zendeskChatSsoToken) {
      this.typename = f6.o_2.b(typename, "__typename == null");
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
        // typename is compared without a null guard. The token may be null, and then it only
        // matches another null.
        return typename.equals(that.typename)
          && (zendeskChatSsoToken == null ? that.zendeskChatSsoToken == null : zendeskChatSsoToken.equals(that.zendeskChatSsoToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is kept apart from cachedHashCode so that a real hash of 0 is still cached.
      // cachedHashCode is written before the volatile flag is set, so a thread that sees the flag
      // also sees the hash. Two threads may both compute it, but they get the same value because
      // both fields are final.
      if (!hashCodeComputed) {
        int h = 1;
        // Starts at 1, then multiplies by 1000003 and XORs in each field. A null token adds 0, so
        // h = (1000003 ^ typename.hashCode()) * 1000003.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (zendeskChatSsoToken == null) ? 0 : zendeskChatSsoToken.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // All fields are final, so the text built once stays valid. null means it has not been built
      // yet.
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

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], zendeskChatSsoToken);
        }
      };
    }

    public static final class MeMapper implements f6.j_2<Me> {
      public MeMapper() {
      }

      @Override
      public Me a(f6.l_2 reader) throws IOException {
        final String field0 = reader.g(FIELDS[0]);
        final String field1 = reader.g(FIELDS[1]);
        return new Me(field0, field1);
      }
    }
  }

  public static class Data implements d6.l_2.b_2 {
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
      return me;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return (me == null ? that.me == null : me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With me null: h = 1 * 1000003 ^ 0 = 1000003.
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
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // me may be absent. A missing me is written as null instead of asking it for a
          // marshaller.
          writer.c(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    public static final class DataMapper implements f6.j_2<Data> {
      final ZendeskChatSsoTokenQuery.Me.MeMapper meFieldMapper = new ZendeskChatSsoTokenQuery.Me.MeMapper();

      public DataMapper() {
      }

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final Me me = reader.c(FIELDS[0], new f6.l_2.c_2<Me>() {
          @Override
          public Me a(f6.l_2 reader) throws IOException {
            return meFieldMapper.a(reader);
          }
        });
        return new Data(me);
      }
    }
  }
}
