/*
 * Builds the ConditionReportImageUpload GraphQL mutation and reads its reply through Apollo's
 * runtime. The constructor wraps one required ImageUploadInput in a variables object, which the
 * request composer serializes under the name input. On the way back, SimpleOperationResponseParser
 * calls responseFieldMapper(), and the mappers descend one level at a time. The data root holds
 * imageUpload, which holds status, message and an optional payload; the payload in turn holds the
 * upload URL, an optional method, an image id and a list of destinations. At each level the mapper
 * reads and the marshaller writes in the order of that level's FIELDS array, so the three must
 * stay aligned. Every response class is immutable and caches its toString and hashCode on first
 * use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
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
import com.syvito.apollo.type.ImageUploadMethod;
import com.syvito.apollo.type.Status;
import app.input.ImageUploadInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * The raw and wrapped data types are the same class, so wrapData passes its argument straight
 * through.
 */
public final class ConditionReportImageUploadMutation implements Mutation<ConditionReportImageUploadMutation.ConditionReportImageUploadData, ConditionReportImageUploadMutation.ConditionReportImageUploadData, ConditionReportImageUploadMutation.ConditionReportImageUploadVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<ConditionReportImageUploadMutation.ConditionReportImageUploadData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. Payload.imageId is read as a custom scalar, so the adapters
    // passed in decide how that value is converted.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ConditionReportImageUploadMutation.ConditionReportImageUploadData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The bytes are written into a fresh okio Buffer so that the stream-based overload can read
    // them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ConditionReportImageUploadMutation.ConditionReportImageUploadData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ConditionReportImageUploadMutation.ConditionReportImageUploadData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Turns automatic persisted queries off and includes the full query document in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The whole $input value is passed directly as the imageUpload argument. The selection set here
   * must match the FIELDS arrays of ImageUpload, Payload and Destination, because the mappers read
   * the response by those arrays.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation ConditionReportImageUpload($input: ImageUploadInput!) {\n"
      + "  imageUpload(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "    payload {\n"
      + "      __typename\n"
      + "      uploadUrl\n"
      + "      method\n"
      + "      imageId\n"
      + "      destinations {\n"
      + "        __typename\n"
      + "        url\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance, so name() always returns the same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "ConditionReportImageUpload";
    }
  };

  private final ConditionReportImageUploadMutation.ConditionReportImageUploadVariables variables;

  public ConditionReportImageUploadMutation(
      ImageUploadInput input) {
    // Null is rejected here because the variables constructor stores its argument without checking
    // it.
    Utils.checkNotNull(input, "input == null");
    this.variables = new ConditionReportImageUploadVariables(input);
  }

  @Override
  public String operationId() {
    // A constant identifier returned unchanged on every call and read by the request composer.
    return "b232f1fe2f11767dd0ee3902a3a7c1aeb6a04fc388686245fd0d444706fa0352";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<ConditionReportImageUploadMutation.ConditionReportImageUploadData> responseFieldMapper() {
    // Creates a fresh mapper on each call, and constructing it also builds the chain of nested
    // mappers: ImageUpload, then Payload, then Destination.
    return new ConditionReportImageUploadMutation.ConditionReportImageUploadData.ConditionReportImageUploadDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ConditionReportImageUploadVariables variables() {
    return variables;
  }

  @Override
  public ConditionReportImageUploadData wrapData(ConditionReportImageUploadData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * This is the root of the response and holds one required imageUpload object, described by
   * FIELDS[0].
   */
  public static class ConditionReportImageUploadData implements Operation.Data {
    // The input argument is bound to the operation's $input variable
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("imageUpload", "imageUpload", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build()
        )
        .build(), false, Collections.emptyList())
    };

    final ImageUpload imageUpload;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    /**
     * A separate flag is needed because 0 is a valid hash and so cannot mark the value as not yet
     * computed.
     */
    private transient volatile boolean hashCodeComputed;

    public ConditionReportImageUploadData(
        ImageUpload imageUpload) {
      // A null imageUpload fails here with the message "imageUpload == null".
      this.imageUpload = Utils.checkNotNull(imageUpload, "imageUpload == null");
    }

    public ImageUpload getImageUpload() {
      return imageUpload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Delegates to the nested object's marshaller under the FIELDS[0] key.
          responseWriter.writeObject(FIELDS[0], imageUpload.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only; the field is final, so the cached text stays valid.
      if (stringCache == null) {
        stringCache = "Data{"
            + "imageUpload=" + imageUpload
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConditionReportImageUploadMutation.ConditionReportImageUploadData) {
        ConditionReportImageUploadMutation.ConditionReportImageUploadData that = (ConditionReportImageUploadMutation.ConditionReportImageUploadData) o;
        return (this.imageUpload.equals(that.imageUpload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed only once. Starting from h = 1, the result is 1000003 ^ imageUpload.hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= imageUpload.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class ConditionReportImageUploadDataMapper implements ResponseFieldMapper<ConditionReportImageUploadData> {
      /**
       * One nested mapper is reused for every call to map.
       */
      final ImageUpload.ImageUploadMapper imageUploadMapper = new ImageUpload.ImageUploadMapper();

      @Override
      public ConditionReportImageUploadData map(ResponseReader responseReader) {
        // The callback maps the nested JSON object; if readObject yields null, the constructor
        // below throws.
        final ImageUpload imageUpload = responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ImageUpload>() {
          @Override
          public ImageUpload read(ResponseReader reader) {
            return imageUploadMapper.map(reader);
          }
        });
        return new ConditionReportImageUploadData(imageUpload);
      }
    }
  }

  /**
   * The result of imageUpload: a required type name, status and message, plus a payload that may
   * be null.
   */
  public static class ImageUpload {
    /**
     * The fourth entry is marked optional (true). That is why payload alone skips the null check
     * in the constructor and is guarded in marshal, equals and hashCode.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    final Payload payload;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public ImageUpload(String typename, Status status,
        String message, Payload payload) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.payload = payload;
    }

    public Status getStatus() {
      return this.status;
    }

    public Payload getPayload() {
      return this.payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          responseWriter.writeString(FIELDS[0], typename);
          responseWriter.writeString(FIELDS[1], status.rawValue());
          responseWriter.writeString(FIELDS[2], message);
          // A null payload is written as null instead of calling its marshaller.
          responseWriter.writeObject(FIELDS[3], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "ImageUpload{"
            + "__typename=" + typename + ", "
            + "status=" + status + ", "
            + "message=" + message + ", "
            + "payload=" + payload
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConditionReportImageUploadMutation.ImageUpload) {
        ConditionReportImageUploadMutation.ImageUpload that = (ConditionReportImageUploadMutation.ImageUpload) o;
        // payload is compared null-safely, so two ImageUploads whose payloads are both null and
        // whose other fields are equal count as equal.
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message)
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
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
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        // A null payload contributes 0, so a null payload and a payload whose hash is 0 produce
        // the same result.
        h ^= (payload == null) ? 0 : payload.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class ImageUploadMapper implements ResponseFieldMapper<ImageUpload> {
      /**
       * One Payload mapper is reused across calls.
       */
      final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

      @Override
      public ImageUpload map(ResponseReader responseReader) {
        final String typename = responseReader.readString(FIELDS[0]);
        final String statusValue = responseReader.readString(FIELDS[1]);
        // A missing status string becomes null here and then fails the constructor's null check.
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String message = responseReader.readString(FIELDS[2]);
        // A null from readObject is passed on unchanged, because the constructor accepts a null
        // payload.
        final Payload payload = responseReader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        return new ImageUpload(typename, status, message, payload);
      }
    }
  }

  /**
   * Upload instructions: the URL to send the image to, an optional method, the id assigned to the
   * image, and a required list of destinations.
   */
  public static class Payload {
    /**
     * method is the only optional entry. imageId is a custom scalar of type CustomType.ID, so it
     * is read and written through the scalar adapters rather than as a plain string. destinations
     * is a list of nested objects.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("uploadUrl", "uploadUrl", null, false, Collections.emptyList()),
      ResponseField.forString("method", "method", null, true, Collections.emptyList()),
      ResponseField.forCustomType("imageId", "imageId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forList("destinations", "destinations", null, false, Collections.emptyList())
    };

    final String typename;

    final String uploadUrl;

    final ImageUploadMethod method;

    final String imageId;

    final List<Destination> destinations;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, String uploadUrl,
        ImageUploadMethod method, String imageId,
        List<Destination> destinations) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uploadUrl = Utils.checkNotNull(uploadUrl, "uploadUrl == null");
      // method is the only field without a null check, so a missing method stays null.
      this.method = method;
      this.imageId = Utils.checkNotNull(imageId, "imageId == null");
      // The list reference is kept as given, so equality and hashing depend on the list's current
      // contents.
      this.destinations = Utils.checkNotNull(destinations, "destinations == null");
    }

    public String getUploadUrl() {
      return this.uploadUrl;
    }

    public ImageUploadMethod getMethod() {
      return this.method;
    }

    public String getImageId() {
      return this.imageId;
    }

    public List<Destination> getDestinations() {
      return this.destinations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          responseWriter.writeString(FIELDS[0], typename);
          responseWriter.writeString(FIELDS[1], uploadUrl);
          // A null method is written as null; any other method is written in its raw string form.
          responseWriter.writeString(FIELDS[2], method != null ? method.rawValue() : null);
          // The cast holds because FIELDS[3] was built with forCustomType.
          responseWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[3], imageId);
          // Each destination is written as a nested object through its own marshaller, one per
          // list element.
          responseWriter.writeList(FIELDS[4], destinations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Destination $item : (List<Destination>)list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Payload{"
            + "__typename=" + typename + ", "
            + "uploadUrl=" + uploadUrl + ", "
            + "method=" + method + ", "
            + "imageId=" + imageId + ", "
            + "destinations=" + destinations
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        // method is compared null-safely. destinations is compared with List.equals, which checks
        // the elements in order, so the same destinations in a different order are not equal.
        return this.typename.equals(that.typename)
         && this.uploadUrl.equals(that.uploadUrl)
         && ((this.method == null) ? (that.method == null) : this.method.equals(that.method))
         && this.imageId.equals(that.imageId)
         && this.destinations.equals(that.destinations);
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
        h ^= uploadUrl.hashCode();
        h *= 1000003;
        h ^= (method == null) ? 0 : method.hashCode();
        h *= 1000003;
        h ^= imageId.hashCode();
        h *= 1000003;
        // List.hashCode depends on element order, so reordering the destinations changes this hash
        // as well.
        h ^= destinations.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      final Destination.DestinationMapper destinationsMapper = new Destination.DestinationMapper();

      @Override
      public Payload map(ResponseReader responseReader) {
        final String typename = responseReader.readString(FIELDS[0]);
        final String uploadUrl = responseReader.readString(FIELDS[1]);
        final String methodValue = responseReader.readString(FIELDS[2]);
        // A missing method string stays null here, which the constructor allows; a present string
        // goes through ImageUploadMethod.safeValueOf.
        final ImageUploadMethod method = methodValue != null ? ImageUploadMethod.safeValueOf(methodValue) : null;
        // The adapters in use must turn the ID scalar into a String, otherwise this cast throws
        // ClassCastException.
        final String imageId = (String) responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        // Each list item is read as a nested object and mapped with the shared destinationsMapper,
        // giving one Destination per item.
        final List<Destination> destinations = responseReader.readList(FIELDS[4], new ResponseReader.ListReader<Destination>() {
          @Override
          public Destination read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Destination>() {
              @Override
              public Destination read(ResponseReader reader) {
                return destinationsMapper.map(reader);
              }
            });
          }
        });
        return new Payload(typename, uploadUrl, method, imageId, destinations);
      }
    }
  }

  /**
   * A single destination entry with a type name and a url, both required.
   */
  public static class Destination {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Destination(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A null url fails here with the message "url == null".
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          responseWriter.writeString(FIELDS[0], typename);
          responseWriter.writeString(FIELDS[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Destination{"
            + "__typename=" + typename + ", "
            + "url=" + url
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Both fields are non-null after construction, so equals is called on them directly.
      if (o instanceof ConditionReportImageUploadMutation.Destination) {
        ConditionReportImageUploadMutation.Destination that = (ConditionReportImageUploadMutation.Destination) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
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
        // For two fields the result is ((1000003 ^ typename.hashCode()) * 1000003) ^
        // url.hashCode(), and int overflow simply wraps around.
        h ^= url.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class DestinationMapper implements ResponseFieldMapper<Destination> {
      @Override
      public Destination map(ResponseReader responseReader) {
        // A missing string in either field makes the constructor below throw.
        final String typename = responseReader.readString(FIELDS[0]);
        final String url = responseReader.readString(FIELDS[1]);
        return new Destination(typename, url);
      }
    }
  }

  /**
   * Holds the single input variable in two forms: a name-to-value map for valueMap() and a
   * marshaller that writes it into the request.
   */
  public static final class ConditionReportImageUploadVariables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ImageUploadInput input;

    /**
     * Package-private, so only the outer constructor creates it, and that constructor has already
     * rejected a null input.
     */
    ConditionReportImageUploadVariables(ImageUploadInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot add variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the key "input", which matches the $input variable name in
          // OPERATION_DOCUMENT.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }


}
