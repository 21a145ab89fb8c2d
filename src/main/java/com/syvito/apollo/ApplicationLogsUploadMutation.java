/*
 * Defines a GraphQL mutation for the Apollo runtime that sends a DeviceInput and gets back where
 * and how to upload application logs. The constructor wraps the input in a variables object.
 * Apollo's OperationRequestBodyComposer combines QUERY_DOCUMENT, the operation name, operationId
 * and the marshalled variables into a request body. On the response side, responseFieldMapper
 * supplies a mapper that reads the single applicationLogsUpload object. It hands that object to
 * ApplicationLogsUploadMapper, which builds an immutable ApplicationLogsUpload from __typename,
 * uploadUrl and method. Both response classes compute toString and hashCode lazily and keep them
 * in transient volatile fields, which is possible because every field they derive from is final.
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
import com.syvito.apollo.type.UploadMethod;

import app.input.DeviceInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class ApplicationLogsUploadMutation implements Mutation<ApplicationLogsUploadMutation.ApplicationLogsUploadData, ApplicationLogsUploadMutation.ApplicationLogsUploadData, ApplicationLogsUploadMutation.ApplicationLogsUploadVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<ApplicationLogsUploadMutation.ApplicationLogsUploadData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Full parsing goes to Apollo's SimpleOperationResponseParser, which walks the JSON with this
    // operation's responseFieldMapper. The other three parse overloads all end here.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ApplicationLogsUploadMutation.ApplicationLogsUploadData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can do the reading.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ApplicationLogsUploadMutation.ApplicationLogsUploadData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT for callers that supply no adapters of their own.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ApplicationLogsUploadMutation.ApplicationLogsUploadData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // With autoPersistQueries false and withQueryDocument true, the body carries the full document
    // text rather than relying on operationId alone.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class loads. The selected fields must stay in step with the FIELDS
   * arrays below, because the mappers read exactly those response keys.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ApplicationLogsUpload($input: ApplicationLogsUploadInput!) {\n"
      + "  applicationLogsUpload(input: $input) {\n"
      + "    __typename\n"
      + "    uploadUrl\n"
      + "    method\n"
      + "  }\n"
      + "}");

  /**
   * Its name() value is what Apollo reports as the operation name of the request.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ApplicationLogsUpload";
    }
  };

  private final ApplicationLogsUploadVariables variables;

  public ApplicationLogsUploadMutation(DeviceInput input) {
    // Fails fast with Utils.checkNotNull, so the variables marshaller later can dereference input
    // without a check.
    Utils.checkNotNull(input, "input == null");
    variables = new ApplicationLogsUploadVariables(input);
  }

  @Override
  public ApplicationLogsUploadVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ApplicationLogsUploadMutation.ApplicationLogsUploadData> responseFieldMapper() {
    // A fresh mapper is returned on each call. Mappers keep no per-response state, only their
    // nested mapper instances.
    return new ApplicationLogsUploadMutation.ApplicationLogsUploadData.ApplicationLogsUploadDataMapper();
  }

  @Override
  public ApplicationLogsUploadMutation.ApplicationLogsUploadData wrapData(
      ApplicationLogsUploadMutation.ApplicationLogsUploadData data) {
    // The data type and the wrapped type are the same class, so no conversion is needed.
    return data;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Every composeRequestBody overload ends here, passing this operation to Apollo's composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this exact document, used when a request is sent as a persisted query
    // instead of with the document text.
    return "1a2afa161c3bd71ce38a1afc4f351bb3a7ac9d1f1a77d352c7a9ff733d43fe38";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the one $input variable declared by QUERY_DOCUMENT.
   */
  public static final class ApplicationLogsUploadVariables extends Operation.Variables {
    /**
     * Marked transient so Java serialization skips it. LinkedHashMap keeps variables in the order
     * they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final DeviceInput input;

    ApplicationLogsUploadVariables(DeviceInput input) {
      this.input = input;
      // The key "input" matches both $input in the document and the variableName recorded in
      // ApplicationLogsUploadData.FIELDS.
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates the nested object's fields to DeviceInput's own marshaller. The input is
          // non-null when the object is built through the mutation's constructor.
          writer.writeObject("input", ApplicationLogsUploadVariables.this.input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class ApplicationLogsUploadData implements Operation.Data {
    /**
     * The argument map records that the field's input argument is bound to the variable named
     * input, not to a literal. The false marks the field as non-optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("applicationLogsUpload", "applicationLogsUpload", new UnmodifiableMapBuilder(1)
            .put("input", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "input")
                .build())
            .build(), false, Collections.emptyList())
    };

    final ApplicationLogsUploadMutation.ApplicationLogsUpload applicationLogsUpload;

    public ApplicationLogsUploadData(ApplicationLogsUploadMutation.ApplicationLogsUpload applicationLogsUpload) {
      // Rejects null because FIELDS declares this field non-optional.
      this.applicationLogsUpload = Utils.checkNotNull(applicationLogsUpload, "applicationLogsUpload == null");
    }

    public ApplicationLogsUploadMutation.ApplicationLogsUpload getApplicationLogsUpload() {
      return applicationLogsUpload;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object back out under the same field through that object's own
          // marshaller.
          writer.writeObject(ApplicationLogsUploadMutation.ApplicationLogsUploadData.FIELDS[0], ApplicationLogsUploadData.this.applicationLogsUpload.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and cached. Two threads racing here may both build it, but they produce
      // equal strings.
      if (this.$toString == null) {
        this.$toString = "Data{"
            + "applicationLogsUpload=" + applicationLogsUpload + "}";
      }
      return this.$toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ApplicationLogsUploadMutation.ApplicationLogsUploadData) {
        ApplicationLogsUploadMutation.ApplicationLogsUploadData that = (ApplicationLogsUploadMutation.ApplicationLogsUploadData) o;
        // applicationLogsUpload is never null after construction, so it can be dereferenced
        // directly.
        return this.applicationLogsUpload.equals(that.applicationLogsUpload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash is (1 × 1000003) XOR the child's hash. For example, a child hash of 5 gives
        // 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= applicationLogsUpload.hashCode();
        $hashCode = h;
        // The flag is set after the value, so a reader that sees the flag as true also sees the
        // stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ApplicationLogsUploadDataMapper implements ResponseFieldMapper<ApplicationLogsUploadMutation.ApplicationLogsUploadData> {
      /**
       * One nested mapper per data mapper, reused for every map call.
       */
      final ApplicationLogsUploadMutation.ApplicationLogsUpload.ApplicationLogsUploadMapper applicationLogsUploadMapper = new ApplicationLogsUploadMutation.ApplicationLogsUpload.ApplicationLogsUploadMapper();

      @Override
      public ApplicationLogsUploadMutation.ApplicationLogsUploadData map(ResponseReader reader) {
        // readObject calls the ObjectReader with a reader scoped to the nested
        // applicationLogsUpload object.
        final ApplicationLogsUploadMutation.ApplicationLogsUpload applicationLogsUpload = reader.readObject(ApplicationLogsUploadMutation.ApplicationLogsUploadData.FIELDS[0], new ResponseReader.ObjectReader<ApplicationLogsUploadMutation.ApplicationLogsUpload>() {
          @Override
          public ApplicationLogsUploadMutation.ApplicationLogsUpload read(ResponseReader reader) {
            return applicationLogsUploadMapper.map(reader);
          }
        });
        return new ApplicationLogsUploadMutation.ApplicationLogsUploadData(applicationLogsUpload);
      }
    }
  }

  public static class ApplicationLogsUpload {
    /**
     * All three fields are read as strings. method is converted to and from UploadMethod by the
     * mapper and the marshaller.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("uploadUrl", "uploadUrl", null, false, Collections.emptyList()),
        ResponseField.forString("method", "method", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * The url to upload the log file to.
     */
    final String uploadUrl;

    /**
     * The HTTP method for the upload to use.
     */
    final UploadMethod method;

    public ApplicationLogsUpload(String __typename, String uploadUrl, UploadMethod method) {
      // All three values are required, matching the false optional flag on each entry in FIELDS.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uploadUrl = Utils.checkNotNull(uploadUrl, "uploadUrl == null");
      this.method = Utils.checkNotNull(method, "method == null");
    }

    public String getUploadUrl() {
      return this.uploadUrl;
    }

    /**
     * The HTTP method for the upload to use.
     */
    public UploadMethod getMethod() {
      return this.method;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(ApplicationLogsUploadMutation.ApplicationLogsUpload.FIELDS[0], ApplicationLogsUpload.this.__typename);
          writer.writeString(ApplicationLogsUploadMutation.ApplicationLogsUpload.FIELDS[1], ApplicationLogsUpload.this.uploadUrl);
          // The enum goes out as its raw server string through rawValue(), which is the reverse of
          // the mapper's safeValueOf.
          writer.writeString(ApplicationLogsUploadMutation.ApplicationLogsUpload.FIELDS[2], ApplicationLogsUpload.this.method.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      // Cached in the same lazy way as the data class's toString.
      if (this.cachedToString == null) {
        this.cachedToString = "ApplicationLogsUpload{"
            + "__typename=" + __typename + ", "
            + "uploadUrl=" + uploadUrl + ", "
            + "method=" + method + "}";
      }
      return this.cachedToString;
    }

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ApplicationLogsUploadMutation.ApplicationLogsUpload) {
        ApplicationLogsUploadMutation.ApplicationLogsUpload that = (ApplicationLogsUploadMutation.ApplicationLogsUpload) o;
        // Two instances are equal only when __typename, uploadUrl and method all match.
        return this.__typename.equals(that.__typename)
            && this.uploadUrl.equals(that.uploadUrl)
            && this.method.equals(that.method);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The hash folds the fields in order: h = ((((1000003 ^ t) × 1000003) ^ u) × 1000003) ^ m,
        // with int overflow allowed to wrap. Reordering the fields changes the value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uploadUrl.hashCode();
        h *= 1000003;
        h ^= method.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ApplicationLogsUploadMapper implements ResponseFieldMapper<ApplicationLogsUploadMutation.ApplicationLogsUpload> {
      @Override
      public ApplicationLogsUpload map(ResponseReader reader) {
        // The fields are read in the same order as FIELDS, one readString per entry.
        final String __typename = reader.readString(ApplicationLogsUpload.FIELDS[0]);
        final String uploadUrl = reader.readString(ApplicationLogsUpload.FIELDS[1]);
        final String method = reader.readString(ApplicationLogsUpload.FIELDS[2]);
        return new ApplicationLogsUploadMutation.ApplicationLogsUpload(__typename, uploadUrl, method != null ? UploadMethod.safeValueOf(method) : null);
      }
    }
  }
}
