/*
 * Defines a GraphQL query with no variables that fetches a list of unsupported mobile hardware
 * entries and maps the reply into three levels of immutable value objects: Data holds one
 * UnsupportedMobileHardwareDetails, which holds a list of UnsupportedMobileHardware items. Parsing
 * runs from parse into SimpleOperationResponseParser, which uses Data's mapper. That mapper hands
 * off to the details mapper, which reads each list element through
 * UnsupportedMobileHardwareMapper. The marshallers walk the same tree the other way, each class
 * writing its fields by the indexes of its own FIELDS array. Every field at every level must be
 * non-null except an item's modelId.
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
import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class UnsupportedMobileHardwareDetailsQuery implements Query<UnsupportedMobileHardwareDetailsQuery.Data, UnsupportedMobileHardwareDetailsQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UnsupportedMobileHardwareDetailsQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parse overloads and the short composeRequestBody overloads all end up here or in the
    // three-argument composeRequestBody. The parser gets this operation so it can use its response
    // mapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UnsupportedMobileHardwareDetailsQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The ByteString is written into a new okio.Buffer so it can be read as a BufferedSource.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UnsupportedMobileHardwareDetailsQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UnsupportedMobileHardwareDetailsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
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
    "query UnsupportedMobileHardwareDetails {\n"
        + "  unsupportedMobileHardwareDetails {\n"
        + "    __typename\n"
        + "    unsupportedMobileHardwareList {\n"
        + "      __typename\n"
        + "      kaasProvider\n"
        + "      name\n"
        + "      manufacturer\n"
        + "      model\n"
        + "      modelId\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // The same operation name that QUERY_DOCUMENT declares after the query keyword.
      return "UnsupportedMobileHardwareDetails";
    }
  };

  /**
   * The document declares no variables, so the shared empty variables object is used and the class
   * needs no constructor arguments.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper tree is built on each call; nothing carries over between parses.
    return new Data.UnsupportedMobileHardwareDetailsDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Every composeRequestBody overload arrives here; the composer reads the document, the empty
    // variables and operationId from this operation.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Fixed identifier of this operation document, the same for every instance.
    return "c44280e2ce10fc2bf7e620751544946e063b271470b811edeb462240c9fa4bc8";
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // Raw and wrapped data are the same Data type, so the argument is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class UnsupportedMobileHardwareDetails {
    /**
     * FIELDS[1] is a non-optional list, which matches the constructor's null check. That check
     * covers the list itself, not its elements.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("unsupportedMobileHardwareList", "unsupportedMobileHardwareList", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Stored by reference as passed to the constructor, and the getter returns that same list.
     */
    final List<UnsupportedMobileHardware> unsupportedMobileHardwareList;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UnsupportedMobileHardwareDetails(String typename, List<UnsupportedMobileHardware> unsupportedMobileHardwareList) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both fields fail here if null, so equals and hashCode call methods on them directly.
      this.unsupportedMobileHardwareList = Utils.checkNotNull(unsupportedMobileHardwareList, "unsupportedMobileHardwareList == null");
    }

    public List<UnsupportedMobileHardware> getUnsupportedMobileHardwareList() {
      return this.unsupportedMobileHardwareList;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The ListWriter callback is how the writer asks for the elements of FIELDS[1]; it
          // receives the list back through its items parameter.
          writer.writeList(FIELDS[1], unsupportedMobileHardwareList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer passes the items as a raw List, so they are cast back to the element
              // type. Each item then writes itself through its own marshaller, and an empty list
              // writes no items.
              for (UnsupportedMobileHardware $item : (List<UnsupportedMobileHardware>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "UnsupportedMobileHardwareDetails{"
          + "__typename=" + typename + ", "
          + "unsupportedMobileHardwareList=" + unsupportedMobileHardwareList
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnsupportedMobileHardwareDetails) {
        UnsupportedMobileHardwareDetails that = (UnsupportedMobileHardwareDetails) o;
        // List equality compares elements in order, so two details objects holding the same items
        // in a different order are not equal.
        return this.typename.equals(that.typename)
         && this.unsupportedMobileHardwareList.equals(that.unsupportedMobileHardwareList);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // For two fields the result is ((1000003 ^ t) * 1000003) ^ l, where t and l are the
        // typename and list hashes and the multiplication wraps around in int.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= unsupportedMobileHardwareList.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UnsupportedMobileHardwareDetailsMapper implements ResponseFieldMapper<UnsupportedMobileHardwareDetails> {
      /**
       * One item mapper, created with this details mapper, serves every element of the list.
       */
      final UnsupportedMobileHardware.UnsupportedMobileHardwareMapper unsupportedMobileHardwareMapper = new UnsupportedMobileHardware.UnsupportedMobileHardwareMapper();

      @Override
      public UnsupportedMobileHardwareDetails map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The outer ListReader is called once per list element; each call opens the element as an
        // object and hands it to the shared item mapper.
        final List<UnsupportedMobileHardware> unsupportedMobileHardwareList = reader.readList(FIELDS[1], new ResponseReader.ListReader<UnsupportedMobileHardware>() {
          @Override
          public UnsupportedMobileHardware read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UnsupportedMobileHardware>() {
              @Override
              public UnsupportedMobileHardware read(ResponseReader reader) {
                return unsupportedMobileHardwareMapper.map(reader);
              }
            });
          }
        });
        // A null list from the reader would fail in the constructor's check.
        return new UnsupportedMobileHardwareDetails(typename, unsupportedMobileHardwareList);
      }
    }
  }

  public static class UnsupportedMobileHardware {
    /**
     * Six fields in a fixed index order that marshaller and mapper both use; only modelId, at
     * index 5, is marked optional. kaasProvider is declared as a string field and converted to and
     * from its enum by hand.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("kaasProvider", "kaasProvider", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("manufacturer", "manufacturer", null, false, Collections.emptyList()),
      ResponseField.forString("model", "model", null, false, Collections.emptyList()),
      ResponseField.forString("modelId", "modelId", null, true, Collections.emptyList())
    };

    final String typename;

    final KaasProvider kaasProvider;

    final String name;

    final String manufacturer;

    final String model;

    final String modelId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UnsupportedMobileHardware(String typename, KaasProvider kaasProvider, String name,
        String manufacturer, String model, String modelId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A null enum, which the mapper produces when the string is missing, fails here.
      this.kaasProvider = Utils.checkNotNull(kaasProvider, "kaasProvider == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.manufacturer = Utils.checkNotNull(manufacturer, "manufacturer == null");
      this.model = Utils.checkNotNull(model, "model == null");
      // Stored as given, without the Utils.checkNotNull call the other fields go through, so modelId may be
      // null.
      this.modelId = modelId;
    }

    public String getModel() {
      return this.model;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The enum goes out as its raw string, the same form UnsupportedMobileHardwareMapper
          // reads in.
          writer.writeString(FIELDS[1], kaasProvider.rawValue());
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], manufacturer);
          writer.writeString(FIELDS[4], model);
          // modelId may be null at this point and is handed to the writer as it is.
          writer.writeString(FIELDS[5], modelId);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        // The printed prefix is UnsupportedMobileHardwareList, not the class name, so text
        // searches of output should use that prefix.
        cachedToString = "UnsupportedMobileHardwareList{"
          + "__typename=" + typename + ", "
          + "kaasProvider=" + kaasProvider + ", "
          + "name=" + name + ", "
          + "manufacturer=" + manufacturer + ", "
          + "model=" + model + ", "
          + "modelId=" + modelId
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnsupportedMobileHardware) {
        UnsupportedMobileHardware that = (UnsupportedMobileHardware) o;
        // modelId is compared null-safely. Every other field went through Utils.checkNotNull in the
        // constructor.
        return this.typename.equals(that.typename)
         && this.kaasProvider.equals(that.kaasProvider)
         && this.name.equals(that.name)
         && this.manufacturer.equals(that.manufacturer)
         && this.model.equals(that.model)
         && (this.modelId == null ? that.modelId == null : this.modelId.equals(that.modelId));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= kaasProvider.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= manufacturer.hashCode();
        h *= 1000003;
        h ^= model.hashCode();
        h *= 1000003;
        // A null modelId adds 0, so the final value is then just the running product before the
        // XOR step.
        h ^= (modelId == null) ? 0 : modelId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UnsupportedMobileHardwareMapper implements ResponseFieldMapper<UnsupportedMobileHardware> {
      @Override
      public UnsupportedMobileHardware map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final KaasProvider kaasProvider;
        String kaasProviderStr = reader.readString(FIELDS[1]);
        // A missing string leaves kaasProvider null, which the constructor then rejects; any other
        // string goes through KaasProvider.safeValueOf.
        kaasProvider = kaasProviderStr != null ? KaasProvider.safeValueOf(kaasProviderStr) : null;
        final String name = reader.readString(FIELDS[2]);
        final String manufacturer = reader.readString(FIELDS[3]);
        final String model = reader.readString(FIELDS[4]);
        // Read with no conversion or check, so a null from the reader is stored as null.
        final String modelId = reader.readString(FIELDS[5]);
        return new UnsupportedMobileHardware(typename, kaasProvider, name, manufacturer, model, modelId);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field is non-optional, which matches the null check in the Data constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("unsupportedMobileHardwareDetails", "unsupportedMobileHardwareDetails", null, false, Collections.emptyList())
    };

    final UnsupportedMobileHardwareDetails unsupportedMobileHardwareDetails;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(UnsupportedMobileHardwareDetails unsupportedMobileHardwareDetails) {
      // A missing details object fails here, so marshaller, equals and hashCode use the field
      // without a check.
      this.unsupportedMobileHardwareDetails = Utils.checkNotNull(unsupportedMobileHardwareDetails, "unsupportedMobileHardwareDetails == null");
    }

    public UnsupportedMobileHardwareDetails getUnsupportedMobileHardwareDetails() {
      return this.unsupportedMobileHardwareDetails;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested marshaller writes typename and then the list under this object field.
          writer.writeObject(FIELDS[0], unsupportedMobileHardwareDetails.marshaller());
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "unsupportedMobileHardwareDetails=" + unsupportedMobileHardwareDetails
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
        return this.unsupportedMobileHardwareDetails.equals(that.unsupportedMobileHardwareDetails);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With one field the result is 1000003 ^ the details hash; for example, a details hash of
        // 5 gives 1000006.
        h ^= unsupportedMobileHardwareDetails.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UnsupportedMobileHardwareDetailsDataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data mapper and reused on each call to map.
       */
      final UnsupportedMobileHardwareDetails.UnsupportedMobileHardwareDetailsMapper unsupportedMobileHardwareDetailsMapper = new UnsupportedMobileHardwareDetails.UnsupportedMobileHardwareDetailsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback lets the reader open the object before the details mapper reads its
        // typename and list.
        final UnsupportedMobileHardwareDetails unsupportedMobileHardwareDetails = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UnsupportedMobileHardwareDetails>() {
          @Override
          public UnsupportedMobileHardwareDetails read(ResponseReader reader) {
            return unsupportedMobileHardwareDetailsMapper.map(reader);
          }
        });
        return new Data(unsupportedMobileHardwareDetails);
      }
    }
  }
}
