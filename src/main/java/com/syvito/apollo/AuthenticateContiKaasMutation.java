/*
 * Describes one GraphQL mutation for the Apollo client: it sends a session request token and reads
 * back a nested result that holds a client device. The outer class keeps the token in a variables
 * object, supplies the minified query text and a fixed operation id, and builds request bodies
 * through OperationRequestBodyComposer. Response parsing runs top-down through mappers:
 * AuthenticateContiKaasDataMapper reads the root field and passes that object to
 * ContiKaasClientAuthenticateMapper, which hands clientDevice to ClientDeviceMapper. Each result
 * class has a marshaller that writes its fields back in the same FIELDS order. Each result class
 * also caches its hash code and string form, which works because all of its data fields are final.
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
import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * The same data class fills both the parsed and the wrapped type parameters, which is why wrapData
 * can return its argument unchanged.
 */
public final class AuthenticateContiKaasMutation implements Mutation<AuthenticateContiKaasMutation.AuthenticateContiKaasData, AuthenticateContiKaasMutation.AuthenticateContiKaasData, AuthenticateContiKaasMutation.AuthenticateContiKaasVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AuthenticateContiKaasMutation.AuthenticateContiKaasData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. The parser is handed this operation, which gives it the
    // response mapper and the query details, along with the scalar adapters to use.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AuthenticateContiKaasMutation.AuthenticateContiKaasData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The ByteString is written into a fresh okio Buffer so that the BufferedSource overload above
    // can read it.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AuthenticateContiKaasMutation.AuthenticateContiKaasData> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, the source overload falls back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AuthenticateContiKaasMutation.AuthenticateContiKaasData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The short form fixes withDataFields to false and snakeCase to true, then reaches the full
    // composeRequestBody below.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class is initialised; queryDocument() returns this same string on
   * every call.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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
   * One shared instance, returned by name(). Its text matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AuthenticateContiKaas";
    }
  };

  private final AuthenticateContiKaasMutation.AuthenticateContiKaasVariables variables;

  /**
   * The token is the only variable. It is stored once, and variables() returns that same variables object
   * on every call.
   */
  public AuthenticateContiKaasMutation(String sessionRequestToken) {
    // The check has to happen here because the variables constructor stores the token without
    // checking it.
    Utils.checkNotNull(sessionRequestToken, "sessionRequestToken == null");
    variables = new AuthenticateContiKaasMutation.AuthenticateContiKaasVariables(sessionRequestToken);
  }

  @Override
  public ResponseFieldMapper<AuthenticateContiKaasMutation.AuthenticateContiKaasData> responseFieldMapper() {
    // Each call builds a new mapper, and that mapper builds its own nested
    // ContiKaasClientAuthenticateMapper.
    return new AuthenticateContiKaasMutation.AuthenticateContiKaasData.AuthenticateContiKaasDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withDataFields, boolean snakeCase, ScalarTypeAdapters scalarTypeAdapters) {
    // This operation is passed along with both flags and the adapters unchanged; the composer does
    // the whole encoding.
    return OperationRequestBodyComposer.compose(
        this,
        withDataFields,
        snakeCase,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    // The value is a fixed literal and is not derived from QUERY_DOCUMENT here, so editing the
    // query text leaves it as it is.
    return "46542715baa5a3d2b8059720e862dd92872ed9913d8badb257643279485858a6";
  }

  @Override
  public AuthenticateContiKaasMutation.AuthenticateContiKaasVariables variables() {
    return variables;
  }

  @Override
  public AuthenticateContiKaasMutation.AuthenticateContiKaasData wrapData(AuthenticateContiKaasMutation.AuthenticateContiKaasData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class AuthenticateContiKaasVariables extends Operation.Variables {
    /**
     * Filled only by the constructor and handed out only through an unmodifiable view.
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String sessionRequestToken;

    AuthenticateContiKaasVariables(String sessionRequestToken) {
      this.sessionRequestToken = sessionRequestToken;
      // The token is stored both in the field read by marshaller() and in the map read by
      // valueMap(), so the two always agree.
      this.valueMap.put("sessionRequestToken", sessionRequestToken);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The single variable is written under the same name the query declares,
          // $sessionRequestToken.
          writer.writeString("sessionRequestToken", sessionRequestToken);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class AuthenticateContiKaasData implements Operation.Data {
    /**
     * The root field is required, so a null coming from the mapper is rejected here instead of
     * producing a Data object with no result.
     */
    public AuthenticateContiKaasData(ContiKaasClientAuthenticate contiKaasClientAuthenticate) {
      this.contiKaasClientAuthenticate = Utils.checkNotNull(contiKaasClientAuthenticate, "contiKaasClientAuthenticate == null");
    }

    /**
     * The argument map mirrors the query's input object. Its input.sessionRequestToken entry is
     * marked kind Variable with variableName sessionRequestToken, so it refers to the operation
     * variable rather than holding a literal. The false flag marks the field as non-null, and
     * FIELDS[0] is shared by the mapper and the marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("contiKaasClientAuthenticate", "contiKaasClientAuthenticate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("sessionRequestToken", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "sessionRequestToken")
        .build()).build()).build(), false, Collections.emptyList())
    };

    final ContiKaasClientAuthenticate contiKaasClientAuthenticate;

    /**
     * Built lazily by toString. Two threads may both build it, but they produce equal strings
     * because the field is final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set after cachedHashCode, so a thread that sees true also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthenticateContiKaasMutation.AuthenticateContiKaasData) {
        AuthenticateContiKaasMutation.AuthenticateContiKaasData that = (AuthenticateContiKaasMutation.AuthenticateContiKaasData) o;
        // Equality rests only on the nested result; the cached fields play no part.
        return this.contiKaasClientAuthenticate.equals(that.contiKaasClientAuthenticate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With a single field, the hash is 1000003 XOR the nested hash; for example, a nested hash
        // of 0 yields 1000003.
        int h = 1;
        h *= 1000003;
        h ^= contiKaasClientAuthenticate.hashCode();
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested object writes itself through its own marshaller, so the output keeps the
          // same nesting that the mappers read.
          writer.writeObject(FIELDS[0], contiKaasClientAuthenticate.marshaller());
        }
      };
    }

    public ContiKaasClientAuthenticate getContiKaasClientAuthenticate() {
      return this.contiKaasClientAuthenticate;
    }

    public static final class AuthenticateContiKaasDataMapper implements ResponseFieldMapper<AuthenticateContiKaasMutation.AuthenticateContiKaasData> {
      final AuthenticateContiKaasMutation.ContiKaasClientAuthenticate.ContiKaasClientAuthenticateMapper contiKaasClientAuthenticateMapper = new AuthenticateContiKaasMutation.ContiKaasClientAuthenticate.ContiKaasClientAuthenticateMapper();

      @Override
      public AuthenticateContiKaasMutation.AuthenticateContiKaasData map(ResponseReader reader) {
        // readObject passes a sub-reader for the nested object to this ObjectReader, which defers
        // to the mapper held in the field above.
        final ContiKaasClientAuthenticate contiKaasClientAuthenticate = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ContiKaasClientAuthenticate>() {
          @Override
          public ContiKaasClientAuthenticate read(ResponseReader reader) {
            return contiKaasClientAuthenticateMapper.map(reader);
          }
        });
        return new AuthenticateContiKaasData(contiKaasClientAuthenticate);
      }
    }
  }

  public static class ClientDevice {
    /**
     * pushProviderId is the only argument stored without going through Utils.checkNotNull, so it may be
     * null. equals, hashCode and toString all allow for that.
     */
    public ClientDevice(String typename, String pushProviderId,
        String sessionResponseToken, String id, String appId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pushProviderId = pushProviderId;
      this.sessionResponseToken = Utils.checkNotNull(sessionResponseToken, "sessionResponseToken == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.appId = Utils.checkNotNull(appId, "appId == null");
    }

    /**
     * Order matters here. The marshaller and ClientDeviceMapper address these entries by index 0
     * to 4, and they cast indices 1 and 3 to ResponseField.CustomTypeField, which works only while
     * those two entries are built with forCustomType. Only pushProviderId is flagged optional
     * (true), which matches the one unchecked constructor argument.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("pushProviderId", "pushProviderId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("sessionResponseToken", "sessionResponseToken", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("appId", "appId", null, false, Collections.emptyList())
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
        // pushProviderId is the only field compared in a null-aware way; the constructor's checks
        // keep the other fields non-null.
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
        // For each field in turn, the running value is multiplied by 1000003 and the field's hash
        // is XORed in; after the first step h is 1000003 XOR typename's hash. A null
        // pushProviderId contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // writeCustom needs the CustomTypeField form of the entry, hence the cast;
          // pushProviderId may be null at this point.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], pushProviderId);
          writer.writeString(FIELDS[2], sessionResponseToken);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], id);
          writer.writeString(FIELDS[4], appId);
        }
      };
    }

    public String getSessionResponseToken() {
      return sessionResponseToken;
    }

    public static final class ClientDeviceMapper implements ResponseFieldMapper<AuthenticateContiKaasMutation.ClientDevice> {
      @Override
      public AuthenticateContiKaasMutation.ClientDevice map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast to String assumes the adapter for CustomType.ID yields a String; any other type
        // would throw a ClassCastException here.
        final String pushProviderId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String sessionResponseToken = reader.readString(FIELDS[2]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final String appId = reader.readString(FIELDS[4]);
        // A null from any required read reaches the constructor, whose checks reject it; only a
        // null pushProviderId gets through.
        return new ClientDevice(typename, pushProviderId, sessionResponseToken, id, appId);
      }
    }
  }

  /**
   * The middle level of the result, holding a __typename and the required clientDevice. Both are
   * checked for null when the object is constructed.
   */
  public static class ContiKaasClientAuthenticate {
    public ContiKaasClientAuthenticate(String typename,
        ClientDevice clientDevice) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.clientDevice = Utils.checkNotNull(clientDevice, "clientDevice == null");
    }

    /**
     * Both entries are required (false). Index 1 is used both by the mapper's readObject and by
     * the marshaller's writeObject.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("clientDevice", "clientDevice", null, false, Collections.emptyList())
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
        // With two fields, h = ((1000003 XOR typename hash) * 1000003) XOR the clientDevice hash.
        // It is computed once because both fields are final.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The clientDevice's own marshaller writes its five fields inside this object's entry.
          writer.writeObject(FIELDS[1], clientDevice.marshaller());
        }
      };
    }

    public static final class ContiKaasClientAuthenticateMapper implements ResponseFieldMapper<AuthenticateContiKaasMutation.ContiKaasClientAuthenticate> {
      /**
       * Created once per mapper and reused for every clientDevice this mapper reads.
       */
      final AuthenticateContiKaasMutation.ClientDevice.ClientDeviceMapper clientDeviceMapper = new AuthenticateContiKaasMutation.ClientDevice.ClientDeviceMapper();

      @Override
      public AuthenticateContiKaasMutation.ContiKaasClientAuthenticate map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ClientDevice clientDevice = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ClientDevice>() {
          @Override
          public ClientDevice read(ResponseReader reader) {
            return clientDeviceMapper.map(reader);
          }
        });
        return new ContiKaasClientAuthenticate(typename,clientDevice);
      }
    }
  }
}
