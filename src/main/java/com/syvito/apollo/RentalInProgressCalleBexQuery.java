/*
 * Describes one fixed GraphQL query without variables that fetches the current rental's provider
 * and its virtual key. It turns the JSON reply into immutable Java objects and can write them
 * back. Parsing enters through the parse overloads, which hand the source to Apollo's response
 * parser. That parser calls responseFieldMapper, and Data.DataMapper, RentalInProgressMapper and
 * VirtualKeyMapper then read the nested objects in the order of the query's selections. The
 * virtual key is polymorphic: VirtualKeyMapper picks AsOtaKey, AsContiKaasKey or the fallback
 * AsVirtualKey from __typename, and each model class pairs a FIELDS table with a mapper that reads
 * it and a marshaller that writes it back.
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
import com.syvito.apollo.type.KaasProvider;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import okio.ByteString;

/**
 * Raw and wrapped data are both Data, and the only instance field is the empty variables object,
 * so one instance carries no per-request state.
 */
public final class RentalInProgressCalleBexQuery implements Query<RentalInProgressCalleBexQuery.Data, RentalInProgressCalleBexQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalInProgressCalleBexQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // All four parse overloads end here: the ByteString forms first wrap the bytes in an okio
    // Buffer, and the forms without adapters use ScalarTypeAdapters.DEFAULT. The parser then
    // drives responseFieldMapper to build Data.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalInProgressCalleBexQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalInProgressCalleBexQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalInProgressCalleBexQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The short forms pass autoPersistQueries false and withQueryDocument true, so the composed
    // body carries the full query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once at class load, which strips whitespace but keeps the selections in the order the
   * FIELDS tables read them. The aliases otaKeyId and contiKeyId give the two id fields distinct
   * response keys, which GraphQL requires because one is read as Int and the other as String
   * within the same selection set.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetRentalInProgressCalleBexId {\n"
          + "  rentalInProgress {\n"
          + "    __typename\n"
          + "    kaasProvider\n"
          + "    virtualKey {\n"
          + "      __typename\n"
          + "      ... on OtaKey {\n"
          + "        otaKeyId: id\n"
          + "        accessDeviceId\n"
          + "        created\n"
          + "        keyStart\n"
          + "        keyEnd\n"
          + "      }\n"
          + "      ... on ContiKaasKey {\n"
          + "        contiKeyId: id\n"
          + "        clientDeviceId\n"
          + "        vehicleId\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Same name as the one declared at the head of QUERY_DOCUMENT.
      return "GetRentalInProgressCalleBexId";
    }
  };

  /**
   * The query declares no arguments, so the shared empty variables object is used.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Raw and wrapped data types are the same, so the parsed Data is passed back unchanged.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds a fresh mapper on each call; its child mappers hold no per-response state.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Constant identifier returned as is. Nothing here derives it from QUERY_DOCUMENT, so editing
    // the query text leaves this value unchanged.
    return "c932152ba69882d60b99dcce36325122a9facfe130676c7e6034e3774d14e817";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Root of the response, holding a single rentalInProgress object that may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The optional flag is true, so a JSON null here is accepted and becomes a null
     * rentalInProgress.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("rentalInProgress", "rentalInProgress", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final RentalInProgress rentalInProgress;

    /**
     * Lazily filled caches: transient so they are not serialized, and volatile so a filled value
     * is visible to other threads. A race only makes two threads compute the same result.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash and could not mark the cache as
     * empty.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(RentalInProgress rentalInProgress) {
      this.rentalInProgress = rentalInProgress;
    }

    public RentalInProgress rentalInProgress() {
      return this.rentalInProgress;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final ResponseField rentalInProgressField$ = FIELDS[0];
          final RentalInProgress rentalInProgress = Data.this.rentalInProgress;

          ResponseFieldMarshaller marshaller;
          // A null rentalInProgress is written as a JSON null object rather than skipped.
          if(rentalInProgress != null) {
            marshaller = rentalInProgress.marshaller();
          }else{
            marshaller = null;
          }
          writer.writeObject(rentalInProgressField$, marshaller);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused; the fields are final, so the cached text cannot go
      // stale.
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
            + "rentalInProgress=" + this.rentalInProgress
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data) obj;
        // Null-aware comparison because the field is optional.
        return (this.rentalInProgress == null) ? (that.rentalInProgress == null) : this.rentalInProgress.equals(that.rentalInProgress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Example: with rentalInProgress null, h = 1 * 1000003 ^ 0 = 1000003. Overflow in later
        // multiplications wraps silently in int.
        int h = 1;
        h *= 1000003;
        h ^= (this.rentalInProgress == null) ? 0 : this.rentalInProgress.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final RentalInProgress.RentalInProgressMapper rentalInProgressMapper = new RentalInProgress.RentalInProgressMapper();

      @Override
      public Data map(ResponseReader responseReader) {
        // The ObjectReader is invoked only when the field holds an object; a JSON null yields null
        // without calling the nested mapper.
        final RentalInProgress rentalInProgress = responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RentalInProgress>() {
          @Override
          public RentalInProgress read(ResponseReader responseReader) {
            return rentalInProgressMapper.map(responseReader);
          }
        });
        return new Data(rentalInProgress);
      }
    }
  }

  /**
   * One rental object: __typename is required, while the provider and the virtual key may each be
   * null.
   */
  public static class RentalInProgress {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("kaasProvider", "kaasProvider", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("virtualKey", "virtualKey", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final KaasProvider kaasProvider;

    final VirtualKey2 virtualKey;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RentalInProgress(String typename, KaasProvider kaasProvider, VirtualKey2 virtualKey) {
      // checkNotNull throws with the given message when the reply lacked __typename, so a
      // malformed object fails at construction.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.kaasProvider = kaasProvider;
      this.virtualKey = virtualKey;
    }

    public KaasProvider kaasProvider() {
      return this.kaasProvider;
    }

    public VirtualKey2 virtualKey() {
      return this.virtualKey;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], RentalInProgress.this.typename);
          // The enum is written through rawValue, so the output is the same string form that
          // RentalInProgressMapper reads back.
          writer.writeString(FIELDS[1], RentalInProgress.this.kaasProvider != null ? RentalInProgress.this.kaasProvider.rawValue() : null);
          writer.writeObject(FIELDS[2], RentalInProgress.this.virtualKey != null ? RentalInProgress.this.virtualKey.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Embeds the nested key's own cached toString, so the text of the whole tree is built once
      // per object.
      if (this.cachedToString == null) {
        this.cachedToString = "RentalInProgress{"
            + "__typename=" + this.typename + ", "
            + "kaasProvider=" + this.kaasProvider + ", "
            + "virtualKey=" + this.virtualKey
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof RentalInProgress) {
        RentalInProgress that = (RentalInProgress) obj;
        // typename is non-null by construction and is compared directly; the other two fields use
        // null-aware comparisons.
        return this.typename.equals(that.typename)
            && (this.kaasProvider == null ? that.kaasProvider == null : this.kaasProvider.equals(that.kaasProvider))
            && (this.virtualKey == null ? that.virtualKey == null : this.virtualKey.equals(that.virtualKey));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        // Each field folds in as h = (h * 1000003) ^ fieldHash, with 0 for a null field, so
        // swapping two field values changes the result.
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.kaasProvider == null) ? 0 : this.kaasProvider.hashCode();
        h *= 1000003;
        h ^= (this.virtualKey == null) ? 0 : this.virtualKey.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class RentalInProgressMapper implements ResponseFieldMapper<RentalInProgress> {
      /**
       * Kept for the mapper's lifetime and reused for every rental it reads.
       */
      final VirtualKey2.VirtualKeyMapper virtualKeyMapper = new VirtualKey2.VirtualKeyMapper();

      @Override
      public RentalInProgress map(ResponseReader responseReader) {
        final String typename = responseReader.readString(FIELDS[0]);
        final KaasProvider kaasProvider;
        final String kaasProviderStr = responseReader.readString(FIELDS[1]);
        // A null string stays null; only a present string goes through KaasProvider.safeValueOf.
        if(kaasProviderStr != null){
          kaasProvider = KaasProvider.safeValueOf(kaasProviderStr);
        }else{
          kaasProvider = null;
        }
        final VirtualKey2 virtualKey = responseReader.readObject(FIELDS[2], new ResponseReader.ObjectReader<VirtualKey2>() {
          @Override
          public VirtualKey2 read(ResponseReader responseReader) {
            return virtualKeyMapper.map(responseReader);
          }
        });
        return new RentalInProgress(typename, kaasProvider, virtualKey);
      }
    }
  }

  /**
   * Common type of all virtual-key variants. It exposes only marshaller, so callers must check the
   * concrete class with instanceof to read any key data.
   */
  public interface VirtualKey2 {
    ResponseFieldMarshaller marshaller();

    public final class VirtualKeyMapper implements ResponseFieldMapper<VirtualKey2> {
      /**
       * Both entries share the response name __typename and differ only in their type condition,
       * which lets readFragment test the object's type against one concrete name at a time.
       */
      static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
              ResponseField.Condition.typeCondition(new String[] {
                  "OtaKey"
              })
          )),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
              ResponseField.Condition.typeCondition(new String[] {
                  "ContiKaasKey"
              })
          ))
      };

      /**
       * The three variant mappers are created once per VirtualKeyMapper and reused on every map
       * call.
       */
      final AsOtaKey.AsOtaKeyMapper otaKeyMapper = new AsOtaKey.AsOtaKeyMapper();

      final AsContiKaasKey.AsContiKaasKeyMapper asContiKaasKeyMapper = new AsContiKaasKey.AsContiKaasKeyMapper();

      final AsVirtualKey.AsVirtualKeyMapper asVirtualKeyMapper = new AsVirtualKey.AsVirtualKeyMapper();

      // Tries each concrete key type in turn and falls back to the plain virtual key.
      @Override
      public VirtualKey2 map(ResponseReader responseReader) {
        // readFragment yields null when __typename is not OtaKey, so a non-null result ends the
        // search.
        final AsOtaKey asOtaKeyB = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsOtaKey>() {
          @Override
          public AsOtaKey read(ResponseReader responseReader) {
            return otaKeyMapper.map(responseReader);
          }
        });
        if (asOtaKeyB != null) {
          return asOtaKeyB;
        }
        // Reached only when the object is not an OtaKey. __typename has a single value, so at most
        // one fragment can match, and the order of the two checks does not change which variant is
        // chosen.
        final AsContiKaasKey asContiKaasKeyB = responseReader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsContiKaasKey>() {
          @Override
          public AsContiKaasKey read(ResponseReader responseReader) {
            return asContiKaasKeyMapper.map(responseReader);
          }
        });
        if (asContiKaasKeyB != null) {
          return asContiKaasKeyB;
        }
        // Any __typename named by neither condition lands here and keeps only its type name.
        return asVirtualKeyMapper.map(responseReader);
      }
    }
  }

  /**
   * Fallback variant holding only __typename, for keys that are neither OtaKey nor ContiKaasKey.
   */
  public static class AsVirtualKey  implements VirtualKey2 {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsVirtualKey(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes only the type name, matching the single entry in FIELDS.
          writer.writeString(FIELDS[0], AsVirtualKey.this.typename);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "AsVirtualKey{"
            + "__typename=" + this.typename
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsVirtualKey) {
        AsVirtualKey that = (AsVirtualKey) obj;
        // Only another AsVirtualKey can be equal, so a fallback never equals an AsOtaKey or
        // AsContiKaasKey with the same typename.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: for typename "A" (hashCode 65), h = 1000003 ^ 65 = 1000002 ^ 64... computed
        // once and cached.
        h ^= this.typename.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class AsVirtualKeyMapper implements ResponseFieldMapper<AsVirtualKey> {
      @Override
      public AsVirtualKey map(ResponseReader responseReader) {
        final String typename = responseReader.readString(FIELDS[0]);
        return new AsVirtualKey(typename);
      }
    }
  }

  /**
   * Variant for __typename ContiKaasKey; all four values are required strings, and the id is
   * stored under the alias contiKeyId.
   */
  public static class AsContiKaasKey  implements VirtualKey2 {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("contiKeyId", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("clientDeviceId", "clientDeviceId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("vehicleId", "vehicleId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String contiKeyId;

    final String clientDeviceId;

    final String vehicleId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Every argument is checked, so a reply missing any of them throws here instead of producing a
     * partial key.
     */
    public AsContiKaasKey(String typename, String contiKeyId, String clientDeviceId, String vehicleId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.contiKeyId = Utils.checkNotNull(contiKeyId, "contiKeyId == null");
      this.clientDeviceId = Utils.checkNotNull(clientDeviceId, "clientDeviceId == null");
      this.vehicleId = Utils.checkNotNull(vehicleId, "vehicleId == null");
    }

    public String contiKeyId() {
      return this.contiKeyId;
    }

    public String vehicleId() {
      return this.vehicleId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsContiKaasKey.this.typename);
          // Written back under the alias, so a marshalled copy reads back through the same FIELDS
          // table.
          writer.writeString(FIELDS[1], AsContiKaasKey.this.contiKeyId);
          writer.writeString(FIELDS[2], AsContiKaasKey.this.clientDeviceId);
          writer.writeString(FIELDS[3], AsContiKaasKey.this.vehicleId);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "AsContiKaasKey{"
            + "__typename=" + this.typename + ", "
            + "contiKeyId=" + this.contiKeyId + ", "
            + "clientDeviceId=" + this.clientDeviceId + ", "
            + "vehicleId=" + this.vehicleId
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsContiKaasKey) {
        AsContiKaasKey that = (AsContiKaasKey) obj;
        // All four fields are non-null by construction, so plain equals calls are enough.
        return this.typename.equals(that.typename)
            && this.contiKeyId.equals(that.contiKeyId)
            && this.clientDeviceId.equals(that.clientDeviceId)
            && this.vehicleId.equals(that.vehicleId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Same fold as the other classes: each of the four string hashes is XORed in after a
        // multiply by 1000003, in declaration order.
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.contiKeyId.hashCode();
        h *= 1000003;
        h ^= this.clientDeviceId.hashCode();
        h *= 1000003;
        h ^= this.vehicleId.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class AsContiKaasKeyMapper implements ResponseFieldMapper<AsContiKaasKey> {
      @Override
      public AsContiKaasKey map(ResponseReader responseReader) {
        // Reads the four strings in FIELDS order before construction, so the null checks run only
        // after all values are read.
        final String typename = responseReader.readString(FIELDS[0]);
        final String contiKeyId = responseReader.readString(FIELDS[1]);
        final String clientDeviceId = responseReader.readString(FIELDS[2]);
        final String vehicleId = responseReader.readString(FIELDS[3]);
        return new AsContiKaasKey(typename, contiKeyId, clientDeviceId, vehicleId);
      }
    }
  }

  /**
   * Variant for __typename OtaKey: the two ids are ints, and the other three values are kept as
   * the raw strings from the reply, with no parsing.
   */
  public static class AsOtaKey  implements VirtualKey2 {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("otaKeyId", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("accessDeviceId", "accessDeviceId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("created", "created", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("keyStart", "keyStart", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("keyEnd", "keyEnd", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Primitive, so it has no null state; equality and hashing use the value itself.
     */
    final int otaKeyId;

    final int accessDeviceId;

    final String created;

    final String keyStart;

    final String keyEnd;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsOtaKey(String typename, int otaKeyId, int accessDeviceId, String created, String keyStart, String keyEnd) {
      // Only the four strings are checked; the two ints need no check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.otaKeyId = otaKeyId;
      this.accessDeviceId = accessDeviceId;
      this.created = Utils.checkNotNull(created, "created == null");
      this.keyStart = Utils.checkNotNull(keyStart, "keyStart == null");
      this.keyEnd = Utils.checkNotNull(keyEnd, "keyEnd == null");
    }

    public int otaKeyId() {
      return this.otaKeyId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsOtaKey.this.typename);
          // Ints go through writeInt, mirroring readInt in AsOtaKeyMapper, so their JSON type
          // survives a round trip.
          writer.writeInt(FIELDS[1], AsOtaKey.this.otaKeyId);
          writer.writeInt(FIELDS[2], AsOtaKey.this.accessDeviceId);
          writer.writeString(FIELDS[3], AsOtaKey.this.created);
          writer.writeString(FIELDS[4], AsOtaKey.this.keyStart);
          writer.writeString(FIELDS[5], AsOtaKey.this.keyEnd);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "AsOtaKey{"
            + "__typename=" + this.typename + ", "
            + "otaKeyId=" + this.otaKeyId + ", "
            + "accessDeviceId=" + this.accessDeviceId + ", "
            + "created=" + this.created + ", "
            + "keyStart=" + this.keyStart + ", "
            + "keyEnd=" + this.keyEnd
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsOtaKey) {
        AsOtaKey that = (AsOtaKey) obj;
        // The ints are compared with ==, the strings with equals, all of them non-null.
        return this.typename.equals(that.typename)
            && this.otaKeyId == that.otaKeyId
            && this.accessDeviceId == that.accessDeviceId
            && this.created.equals(that.created)
            && this.keyStart.equals(that.keyStart)
            && this.keyEnd.equals(that.keyEnd);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // Int fields are XORed in directly instead of through a hashCode call. For example, with
        // otaKeyId 5, this step flips only the low bits of the product that match 5.
        h ^= this.otaKeyId;
        h *= 1000003;
        h ^= this.accessDeviceId;
        h *= 1000003;
        h ^= this.created.hashCode();
        h *= 1000003;
        h ^= this.keyStart.hashCode();
        h *= 1000003;
        h ^= this.keyEnd.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class AsOtaKeyMapper implements ResponseFieldMapper<AsOtaKey> {
      @Override
      public AsOtaKey map(ResponseReader responseReader) {
        final String typename = responseReader.readString(FIELDS[0]);
        // readInt returns a boxed Integer that is unboxed into int here, so a null value would
        // throw at this line rather than in the constructor.
        final int otaKeyId = responseReader.readInt(FIELDS[1]);
        final int accessDeviceId = responseReader.readInt(FIELDS[2]);
        final String created = responseReader.readString(FIELDS[3]);
        final String keyStart = responseReader.readString(FIELDS[4]);
        final String keyEnd = responseReader.readString(FIELDS[5]);
        return new AsOtaKey(typename, otaKeyId, accessDeviceId, created, keyStart, keyEnd);
      }
    }
  }
}
