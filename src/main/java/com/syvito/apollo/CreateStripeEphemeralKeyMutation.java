package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import f6.e_2;
import f6.f_2;
import f6.g_2;
import f6.h_2;
import f6.j_2;
import f6.k_2;
import f6.l_2;
import f6.m_2;
import f6.o_2;
import okio.ByteString;

/**
 * Mutate a request to create a new Stripe ephemeral key for a Stripe customer ID and Stripe version
 */
public final class CreateStripeEphemeralKeyMutation implements d6.k_2<CreateStripeEphemeralKeyMutation.Data, CreateStripeEphemeralKeyMutation.Data, CreateStripeEphemeralKeyMutation.Variables> {
  public static final String QUERY_DOCUMENT = h_2.a("mutation CreateStripeEphemeralKey($customerId: ID!, $stripeVersion: String!) {\n" +
      "  stripeEphemeralKeyCreate(input: {customerId: $customerId, stripeVersion: $stripeVersion}) {\n" +
      "    __typename\n" +
      "    payload {\n" +
      "      __typename\n" +
      "      id\n" +
      "      key\n" +
      "      object\n" +
      "      secret\n" +
      "      livemode\n" +
      "      created\n" +
      "      expires\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * Must stay equal to the operation name in QUERY_DOCUMENT.
   */
  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "CreateStripeEphemeralKey";
    }
  };

  private final CreateStripeEphemeralKeyMutation.Variables variables;

  public CreateStripeEphemeralKeyMutation(String customerId,
      String stripeVersion) {
    // QUERY_DOCUMENT declares both variables non-null (ID! and String!), so each goes through
    // o_2.b before Variables is built.
    o_2.b(customerId, "customerId == null");
    o_2.b(stripeVersion, "stripeVersion == null");
    variables = new CreateStripeEphemeralKeyMutation.Variables(customerId, stripeVersion);
  }

  @Override
  public String d() {
    return "4b54841d345dc10164abba72eed14fa35cdad893a134e1b7eb6f65c1f1de1e06";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters adapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, adapters);
  }

  /**
   * Data serves as both the response data and the result type, so it is returned unchanged.
   */
  @Override
  public CreateStripeEphemeralKeyMutation.Data e(
      CreateStripeEphemeralKeyMutation.Data data) {
    return data;
  }

  @Override
  public CreateStripeEphemeralKeyMutation.Variables f() {
    return variables;
  }

  @Override
  public j_2<CreateStripeEphemeralKeyMutation.Data> a() {
    return new CreateStripeEphemeralKeyMutation.Data.Mapper();
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static CreateStripeEphemeralKeyMutation.Builder builder() {
    return new CreateStripeEphemeralKeyMutation.Builder();
  }

  public static final class Builder {
    private String customerId;

    private String stripeVersion;

    Builder() {
    }

    public CreateStripeEphemeralKeyMutation.Builder customerId(String customerId) {
      this.customerId = customerId;
      return this;
    }

    public CreateStripeEphemeralKeyMutation.Builder stripeVersion(String stripeVersion) {
      this.stripeVersion = stripeVersion;
      return this;
    }

    /**
     * The setters store whatever they are given, including null. Both values are checked only here
     * at build time, then again in the constructor.
     */
    public CreateStripeEphemeralKeyMutation build() {
      o_2.b(customerId, "customerId == null");
      o_2.b(stripeVersion, "stripeVersion == null");
      return new CreateStripeEphemeralKeyMutation(customerId, stripeVersion);
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final String customerId;

    private final String stripeVersion;

    /**
     * Insertion order keeps customerId before stripeVersion. The map is transient, so Java
     * serialization skips it and keeps only the two string fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String customerId, String stripeVersion) {
      this.customerId = customerId;
      this.stripeVersion = stripeVersion;
      this.valueMap.put("customerId", customerId);
      this.valueMap.put("stripeVersion", stripeVersion);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view: a put through it throws UnsupportedOperationException, so
      // the variables stay as constructed.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e_2 b() {
      return new e_2() {
        @Override
        public void a(f_2 writer) throws IOException {
          writer.g("customerId", CustomType.ID, customerId);
          writer.a("stripeVersion", stripeVersion);
        }
      };
    }
  }

  /**
   * Fields to represent the created Stripe ephemeral key
   */
  public static class Payload {
    /**
     * Mapper and marshaller read these entries by index, so the order is fixed. Index 1 must stay
     * the entry built with CustomType.ID, because both cast it to ResponseField.d_2. __typename is
     * the only entry built with false and the only field the constructor checks; the other seven
     * may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.h("key", "key", null, true, Collections.emptyList()),
      ResponseField.h("object", "object", null, true, Collections.emptyList()),
      ResponseField.h("secret", "secret", null, true, Collections.emptyList()),
      ResponseField.h("livemode", "livemode", null, true, Collections.emptyList()),
      ResponseField.h("created", "created", null, true, Collections.emptyList()),
      ResponseField.h("expires", "expires", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String key;

    final String object;

    final String secret;

    final String livemode;

    final String created;

    final String expires;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Payload(String typename, String id, String key,
        String object, String secret, String livemode,
        String created, String expires) {
      this.typename = o_2.b(typename, "__typename == null");
      this.id = id;
      this.key = key;
      this.object = object;
      this.secret = secret;
      this.livemode = livemode;
      this.created = created;
      this.expires = expires;
    }

    public String id() {
      return this.id;
    }

    public String key() {
      return this.key;
    }

    public String object() {
      return this.object;
    }

    public String secret() {
      return this.secret;
    }

    public String livemode() {
      return this.livemode;
    }

    public String created() {
      return this.created;
    }

    public String expires() {
      return this.expires;
    }

    public k_2 marshaller() {
      return new k_2() {
        @Override
        public void a(m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.a((ResponseField.d_2) RESPONSE_FIELDS[1], id);
          writer.e(RESPONSE_FIELDS[2], key);
          writer.e(RESPONSE_FIELDS[3], object);
          writer.e(RESPONSE_FIELDS[4], secret);
          writer.e(RESPONSE_FIELDS[5], livemode);
          writer.e(RESPONSE_FIELDS[6], created);
          writer.e(RESPONSE_FIELDS[7], expires);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built once from final fields and cached; a race can only build the same text
      // twice.
      if (toString == null) {
        toString = "Payload{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "key=" + key + ", "
          + "object=" + object + ", "
          + "secret=" + secret + ", "
          + "livemode=" + livemode + ", "
          + "created=" + created + ", "
          + "expires=" + expires
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        // typename needs no null check, because the constructor requires it. Every other field is
        // compared null-safely, covering the same eight fields that hashCode uses.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.object == null) ? (that.object == null) : this.object.equals(that.object))
         && ((this.secret == null) ? (that.secret == null) : this.secret.equals(that.secret))
         && ((this.livemode == null) ? (that.livemode == null) : this.livemode.equals(that.livemode))
         && ((this.created == null) ? (that.created == null) : this.created.equals(that.created))
         && ((this.expires == null) ? (that.expires == null) : this.expires.equals(that.expires));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and then cached. Two threads may both compute it, which does no
      // harm: every field is final, so the result is the same. hashCodeMemoized is written after
      // hashCode, so under the volatile rules a thread that reads it as true also sees the stored
      // value. Each step multiplies by 1000003 and XORs in one field; a null field adds 0.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (object == null) ? 0 : object.hashCode();
        h *= 1000003;
        h ^= (secret == null) ? 0 : secret.hashCode();
        h *= 1000003;
        h ^= (livemode == null) ? 0 : livemode.hashCode();
        h *= 1000003;
        h ^= (created == null) ? 0 : created.hashCode();
        h *= 1000003;
        h ^= (expires == null) ? 0 : expires.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements j_2<Payload> {
      @Override
      public Payload a(l_2 reader) throws IOException {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final String id = reader.d((ResponseField.d_2) RESPONSE_FIELDS[1]);
        final String key = reader.g(RESPONSE_FIELDS[2]);
        final String object = reader.g(RESPONSE_FIELDS[3]);
        final String secret = reader.g(RESPONSE_FIELDS[4]);
        final String livemode = reader.g(RESPONSE_FIELDS[5]);
        final String created = reader.g(RESPONSE_FIELDS[6]);
        final String expires = reader.g(RESPONSE_FIELDS[7]);
        return new Payload(__typename, id, key, object, secret, livemode, created, expires);
      }
    }
  }

  /**
   * Wrapper around the result: a required __typename and an optional Payload.
   */
  public static class StripeEphemeralKeyCreate {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final Payload payload;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public StripeEphemeralKeyCreate(String typename, Payload payload) {
      this.typename = o_2.b(typename, "__typename == null");
      this.payload = payload;
    }

    public Payload getPayload() {
      return this.payload;
    }

    public k_2 marshaller() {
      return new k_2() {
        @Override
        public void a(m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // A null payload is written as a null object instead of calling marshaller() on it.
          writer.c(RESPONSE_FIELDS[1], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "StripeEphemeralKeyCreate{"
          + "__typename=" + typename + ", "
          + "payload=" + payload
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StripeEphemeralKeyCreate) {
        StripeEphemeralKeyCreate that = (StripeEphemeralKeyCreate) o;
        return this.typename.equals(that.typename)
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements j_2<StripeEphemeralKeyCreate> {
      final Payload.Mapper payloadMapper = new Payload.Mapper();

      @Override
      public StripeEphemeralKeyCreate a(l_2 reader) throws IOException {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        // The nested reader is handed to the shared payloadMapper; index 1 must remain the payload
        // entry.
        final Payload payload = reader.c(RESPONSE_FIELDS[1], new l_2.c_2<Payload>() {
          @Override
          public Payload a(l_2 reader) throws IOException {
            return payloadMapper.a(reader);
          }
        });
        return new StripeEphemeralKeyCreate(__typename, payload);
      }
    }
  }

  /**
   * Top-level result of the mutation; its single field is keyed by arguments taken from the
   * variables.
   */
  public static class Data implements d6.l_2.b_2 {
    /**
     * This argument map rebuilds the input object of the document. Each of customerId and
     * stripeVersion is marked as a Variable. Its variableName must stay equal to the key that
     * Variables puts in its value map and to the name used in QUERY_DOCUMENT.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.g("stripeEphemeralKeyCreate", "stripeEphemeralKeyCreate", new f6.n_2<String, Object>(1)
           .b("input", new f6.n_2<String, Object>(2)
            .b("customerId", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "customerId")
            .a())
           .b("stripeVersion", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "stripeVersion")
            .a())
           .a())
         .a(), true, Collections.emptyList())
    };

    final StripeEphemeralKeyCreate stripeEphemeralKeyCreate;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * There is no null check: the field may be null, and equals, hashCode and the marshaller all
     * handle that case.
     */
    public Data(StripeEphemeralKeyCreate stripeEphemeralKeyCreate) {
      this.stripeEphemeralKeyCreate = stripeEphemeralKeyCreate;
    }

    public StripeEphemeralKeyCreate getStripeEphemeralKeyCreate() {
      return this.stripeEphemeralKeyCreate;
    }

    @Override
    public k_2 a() {
      return new k_2() {
        @Override
        public void a(m_2 writer) {
          writer.c(RESPONSE_FIELDS[0], stripeEphemeralKeyCreate != null ? stripeEphemeralKeyCreate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "stripeEphemeralKeyCreate=" + stripeEphemeralKeyCreate
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.stripeEphemeralKeyCreate == null) ? (that.stripeEphemeralKeyCreate == null) : this.stripeEphemeralKeyCreate.equals(that.stripeEphemeralKeyCreate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // With stripeEphemeralKeyCreate null, h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (stripeEphemeralKeyCreate == null) ? 0 : stripeEphemeralKeyCreate.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements j_2<Data> {
      final StripeEphemeralKeyCreate.Mapper stripeEphemeralKeyCreateMapper = new StripeEphemeralKeyCreate.Mapper();

      @Override
      public Data a(l_2 reader) throws IOException {
        final StripeEphemeralKeyCreate stripeEphemeralKeyCreate = reader.c(RESPONSE_FIELDS[0], new l_2.c_2<StripeEphemeralKeyCreate>() {
          @Override
          public StripeEphemeralKeyCreate a(l_2 reader) throws IOException {
            return stripeEphemeralKeyCreateMapper.a(reader);
          }
        });
        return new Data(stripeEphemeralKeyCreate);
      }
    }
  }
}
