package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * One mutation that sends a session request token and maps the nested clientDevice reply into
 * immutable value objects. Every level of the reply except pushProviderId is held as non-null.
 */
public final class AuthenticateContiKaasMutation implements d6.k_2<AuthenticateContiKaasMutation.AuthenticateContiKaasData, AuthenticateContiKaasMutation.AuthenticateContiKaasData, AuthenticateContiKaasMutation.AuthenticateContiKaasVariables> {
  /**
   * The operation name, the variable name and the selected fields in this document must stay in
   * step with OPERATION_NAME, the variables map and the FIELDS arrays of the nested classes.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
      "mutation AuthenticateContiKaas($sessionRequestToken:String!) {\n"
          + "  contiKaasClientAuthenticate(input: {sessionRequestToken: $sessionRequestToken}) {\n"
          + "    __typename\n"
          + "    clientDevice {\n"
          + "      __typename\n"
          + "      pushProviderId\n"
          + "      sessionResponseToken\n"
          + "      id\n"
          + "      appId\n"
          + "      sessionResponseToken\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Must equal the operation name declared in QUERY_DOCUMENT.
   */
  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "AuthenticateContiKaas";
    }
  };

  private final AuthenticateContiKaasMutation.AuthenticateContiKaasVariables variables;

  /**
   * The token is the only variable. It is stored once, and f() returns that same variables object
   * on every call.
   */
  public AuthenticateContiKaasMutation(String sessionRequestToken) {
    f6.o_2.b(sessionRequestToken, "sessionRequestToken == null");
    variables = new AuthenticateContiKaasMutation.AuthenticateContiKaasVariables(sessionRequestToken);
  }

  @Override
  public f6.j_2<AuthenticateContiKaasMutation.AuthenticateContiKaasData> a() {
    return new AuthenticateContiKaasMutation.AuthenticateContiKaasData.AuthenticateContiKaasDataMapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(boolean withDataFields, boolean snakeCase, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(
        this,
        withDataFields,
        snakeCase,
        scalarTypeAdapters
    );
  }

  @Override
  public String d() {
    return "46542715baa5a3d2b8059720e862dd92872ed9913d8badb257643279485858a6";
  }

  @Override
  public AuthenticateContiKaasMutation.AuthenticateContiKaasVariables f() {
    return variables;
  }

  @Override
  public AuthenticateContiKaasMutation.AuthenticateContiKaasData e(AuthenticateContiKaasMutation.AuthenticateContiKaasData data) {
    return data;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static final class AuthenticateContiKaasVariables extends d6.l_2.c_2 {
    /**
     * Keeps insertion order and is left out of Java serialization. The key must match the
     * $sessionRequestToken name in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String sessionRequestToken;

    AuthenticateContiKaasVariables(String sessionRequestToken) {
      this.sessionRequestToken = sessionRequestToken;
      this.valueMap.put("sessionRequestToken", sessionRequestToken);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // This name must match both the map key and the variable name in QUERY_DOCUMENT.
          writer.a("sessionRequestToken", sessionRequestToken);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, and writes through it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class AuthenticateContiKaasData implements d6.l_2.b_2 {
    public AuthenticateContiKaasData(ContiKaasClientAuthenticate contiKaasClientAuthenticate) {
      this.contiKaasClientAuthenticate = f6.o_2.b(contiKaasClientAuthenticate, "contiKaasClientAuthenticate == null");
    }

    /**
     * Mirrors input: {sessionRequestToken: $sessionRequestToken}. The argument is an object whose
     * sessionRequestToken entry names the variable rather than holding its value.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("contiKaasClientAuthenticate", "contiKaasClientAuthenticate", new f6.n_2<>(1)
        .b("input", new f6.n_2<>(1)
          .b("sessionRequestToken", new f6.n_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "sessionRequestToken")
        .a()).a()).a(), false, Collections.emptyList())
    };

    final ContiKaasClientAuthenticate contiKaasClientAuthenticate;

    /**
     * These caches are derived only from final fields. Two threads racing to fill one compute the
     * same value, so the race does no harm.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthenticateContiKaasMutation.AuthenticateContiKaasData) {
        AuthenticateContiKaasMutation.AuthenticateContiKaasData that = (AuthenticateContiKaasMutation.AuthenticateContiKaasData) o;
        return this.contiKaasClientAuthenticate.equals(that.contiKaasClientAuthenticate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed lazily once and then reused. int multiplication wraps on overflow, so
      // h = (1 * 1000003) ^ child hash can be any int.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= contiKaasClientAuthenticate.hashCode();
        // cachedHashCode is written before hashCodeComputed is set. Both are volatile, so a thread
        // that sees the flag as true also sees the stored hash. Swapping the two writes could hand
        // 0 to another thread.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "contiKaasClientAuthenticate=" + contiKaasClientAuthenticate
          + "}";
      }
      return cachedToString;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], contiKaasClientAuthenticate.marshaller());
        }
      };
    }

    public ContiKaasClientAuthenticate getContiKaasClientAuthenticate() {
      return this.contiKaasClientAuthenticate;
    }

    public static final class AuthenticateContiKaasDataMapper implements f6.j_2<AuthenticateContiKaasMutation.AuthenticateContiKaasData> {
      final AuthenticateContiKaasMutation.ContiKaasClientAuthenticate.ContiKaasClientAuthenticateMapper contiKaasClientAuthenticateMapper = new AuthenticateContiKaasMutation.ContiKaasClientAuthenticate.ContiKaasClientAuthenticateMapper();

      @Override
      public AuthenticateContiKaasMutation.AuthenticateContiKaasData a(f6.l_2 reader) throws IOException {
        final ContiKaasClientAuthenticate contiKaasClientAuthenticate = reader.c(FIELDS[0], new f6.l_2.c_2<ContiKaasClientAuthenticate>() {
          @Override
          public ContiKaasClientAuthenticate a(f6.l_2 reader) throws IOException {
            return contiKaasClientAuthenticateMapper.a(reader);
          }
        });
        return new AuthenticateContiKaasData(contiKaasClientAuthenticate);
      }
    }
  }

  public static class ClientDevice {
    /**
     * pushProviderId is the only argument stored without going through f6.o_2.b, so it may be
     * null. equals, hashCode and toString all allow for that.
     */
    public ClientDevice(String typename, String pushProviderId,
        String sessionResponseToken, String id, String appId) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.pushProviderId = pushProviderId;
      this.sessionResponseToken = f6.o_2.b(sessionResponseToken, "sessionResponseToken == null");
      this.id = f6.o_2.b(id, "id == null");
      this.appId = f6.o_2.b(appId, "appId == null");
    }

    /**
     * The order is fixed because the marshaller and mapper address entries by position 0 to 4.
     * Reordering or inserting here would pair values with the wrong field.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("pushProviderId", "pushProviderId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.h("sessionResponseToken", "sessionResponseToken", null, false, Collections.emptyList()),
      ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.h("appId", "appId", null, false, Collections.emptyList())
    };

    final String typename;

    final String pushProviderId;

    final String sessionResponseToken;

    final String id;

    final String appId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthenticateContiKaasMutation.ClientDevice) {
        AuthenticateContiKaasMutation.ClientDevice that = (AuthenticateContiKaasMutation.ClientDevice) o;
        // A null pushProviderId equals only another null pushProviderId.
        return this.typename.equals(that.typename)
         && ((this.pushProviderId == null) ? (that.pushProviderId == null) : this.pushProviderId.equals(that.pushProviderId))
         && this.sessionResponseToken.equals(that.sessionResponseToken)
         && this.id.equals(that.id)
         && this.appId.equals(that.appId);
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
        // A null pushProviderId contributes 0 to the hash at this step.
        h ^= (pushProviderId == null) ? 0 : pushProviderId.hashCode();
        h *= 1000003;
        h ^= sessionResponseToken.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= appId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ClientDevice{"
          + "__typename=" + typename + ", "
          + "pushProviderId=" + pushProviderId + ", "
          + "sessionResponseToken=" + sessionResponseToken + ", "
          + "id=" + id + ", "
          + "appId=" + appId
          + "}";
      }
      return cachedToString;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // The casts rely on entries 1 and 3 being the ones declared with CustomType.ID. Moving
          // or redeclaring those entries makes the cast fail at runtime.
          writer.a((ResponseField.d_2) FIELDS[1], pushProviderId);
          writer.e(FIELDS[2], sessionResponseToken);
          writer.a((ResponseField.d_2) FIELDS[3], id);
          writer.e(FIELDS[4], appId);
        }
      };
    }

    public String getSessionResponseToken() {
      return sessionResponseToken;
    }

    public static final class ClientDeviceMapper implements f6.j_2<AuthenticateContiKaasMutation.ClientDevice> {
      @Override
      public AuthenticateContiKaasMutation.ClientDevice a(f6.l_2 reader) throws IOException {
        // Reads follow FIELDS order 0 to 4, the same order the marshaller writes in.
        final String typename = reader.g(FIELDS[0]);
        // ID values come back as Object and are cast to String here and at index 3.
        final String pushProviderId = (String) reader.d((ResponseField.d_2) FIELDS[1]);
        final String sessionResponseToken = reader.g(FIELDS[2]);
        final String id = (String) reader.d((ResponseField.d_2) FIELDS[3]);
        final String appId = reader.g(FIELDS[4]);
        return new ClientDevice(typename, pushProviderId, sessionResponseToken, id, appId);
      }
    }
  }

  public static class ContiKaasClientAuthenticate {
    public ContiKaasClientAuthenticate(String typename,
        ClientDevice clientDevice) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.clientDevice = f6.o_2.b(clientDevice, "clientDevice == null");
    }

    /**
     * Index 0 is __typename and index 1 is clientDevice. The marshaller and mapper depend on this
     * order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("clientDevice", "clientDevice", null, false, Collections.emptyList())
    };

    final String typename;

    final AuthenticateContiKaasMutation.ClientDevice clientDevice;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthenticateContiKaasMutation.ContiKaasClientAuthenticate) {
        AuthenticateContiKaasMutation.ContiKaasClientAuthenticate that = (AuthenticateContiKaasMutation.ContiKaasClientAuthenticate) o;
        // __typename takes part in equality, so two replies with equal clientDevice values but
        // different typenames are not equal.
        return this.typename.equals(that.typename)
         && this.clientDevice.equals(that.clientDevice);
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
        h ^= clientDevice.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ContiKaasClientAuthenticate{"
          + "__typename=" + typename + ", "
          + "clientDevice=" + clientDevice
          + "}";
      }
      return cachedToString;
    }

    public AuthenticateContiKaasMutation.ClientDevice getClientDevice() {
      return this.clientDevice;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], clientDevice.marshaller());
        }
      };
    }

    public static final class ContiKaasClientAuthenticateMapper implements f6.j_2<AuthenticateContiKaasMutation.ContiKaasClientAuthenticate> {
      final AuthenticateContiKaasMutation.ClientDevice.ClientDeviceMapper clientDeviceMapper = new AuthenticateContiKaasMutation.ClientDevice.ClientDeviceMapper();

      @Override
      public AuthenticateContiKaasMutation.ContiKaasClientAuthenticate a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final ClientDevice clientDevice = reader.c(FIELDS[1], new f6.l_2.c_2<ClientDevice>() {
          @Override
          public ClientDevice a(f6.l_2 reader) throws IOException {
            return clientDeviceMapper.a(reader);
          }
        });
        return new ContiKaasClientAuthenticate(typename,clientDevice);
      }
    }
  }
}
