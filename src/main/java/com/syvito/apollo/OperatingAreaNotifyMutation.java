/*
 * Sends an email, a latitude and longitude, a post code and up to five optional text details as
 * one GraphQL mutation, and reads back a typename, a message and a status. Callers either use the
 * constructor, which takes each optional value as an Input, or use builder(). The Builder starts
 * each optional value as absent and needs email and postCode before build(). Variables keeps the
 * inputs both as a map for valueMap() and as fields its marshaller writes, and it leaves out any
 * Input that is not defined. Responses pass through Data.DataMapper, which hands the single nested
 * object to OperatingAreaNotifyMapper.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Input;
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
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OperatingAreaNotifyMutation implements Mutation<OperatingAreaNotifyMutation.Data, OperatingAreaNotifyMutation.Data, OperatingAreaNotifyMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<OperatingAreaNotifyMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here, passing this operation and the scalar adapters to
    // Apollo's SimpleOperationResponseParser.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<OperatingAreaNotifyMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so that the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<OperatingAreaNotifyMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller passes none. This mutation's variables and
    // reply use only String, Float and the Status enum read from a string.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<OperatingAreaNotifyMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so this body always includes the
    // full query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flat $lat and $lon variables are regrouped into a nested location object inside input. The
   * five variables without '!' are the ones that Variables may leave out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation OperatingAreaNotify($email:String!, $lat:Float!, $lon:Float!, $postCode:String!, $locationText:String, $make: String, $model: String, $regDate: String, $registration: String) {\n" +
      "  operatingAreaNotify(input: {email: $email, location: {lat: $lat, lon: $lon}, postCode: $postCode, locationText: $locationText, make: $make, model: $model, regDate: $regDate, registration: $registration}) {\n" +
      "    __typename\n" +
      "    message\n" +
      "    status\n" +
      "  }\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OperatingAreaNotify";
    }
  };

  private final OperatingAreaNotifyMutation.Variables variables;

  /**
   * Each reference argument must be non-null, including the five Inputs; pass Input.absent() to
   * omit one. lat and lon are primitives, so they need no null check, and no range is enforced on
   * them here.
   */
  public OperatingAreaNotifyMutation(@NotNull String email, double lat, double lon,
      @NotNull String postCode, @NotNull Input<String> locationText, @NotNull Input<String> make,
      @NotNull Input<String> model, @NotNull Input<String> regDate,
      @NotNull Input<String> registration) {
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(postCode, "postCode == null");
    Utils.checkNotNull(locationText, "locationText == null");
    Utils.checkNotNull(make, "make == null");
    Utils.checkNotNull(model, "model == null");
    Utils.checkNotNull(regDate, "regDate == null");
    Utils.checkNotNull(registration, "registration == null");
    variables = new OperatingAreaNotifyMutation.Variables(email, lat, lon, postCode, locationText, make, model, regDate, registration);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this query text, which the body composer can send in place of the
    // query when persisted queries are on; keep it in step with QUERY_DOCUMENT.
    return "e26765c2ce917b096c130ca1252c2d59391ba84e05e5c6df93cefac002f4fc24";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperatingAreaNotifyMutation.Data wrapData(OperatingAreaNotifyMutation.Data data) {
    // Data is both the raw and the wrapped type, so it is returned as is.
    return data;
  }

  @Override
  public OperatingAreaNotifyMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<OperatingAreaNotifyMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; the mapper holds only its reused nested mapper.
    return new OperatingAreaNotifyMutation.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for the fluent alternative to the nine-argument constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Immutable inputs for the mutation. The constructor is package-private, so code outside this
   * package gets them only through the operation's constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String email;

    private final double lat;

    private final double lon;

    private final @NotNull String postCode;

    private final @NotNull Input<String> locationText;

    private final @NotNull Input<String> make;

    private final @NotNull Input<String> model;

    private final @NotNull Input<String> regDate;

    private final @NotNull Input<String> registration;

    /**
     * The LinkedHashMap keeps the put order, so valueMap() lists email, lat, lon and postCode,
     * then whichever optional values are defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String email, double lat, double lon, @NotNull String postCode,
        @NotNull Input<String> locationText, @NotNull Input<String> make,
        @NotNull Input<String> model, @NotNull Input<String> regDate,
        @NotNull Input<String> registration) {
      this.email = email;
      this.lat = lat;
      this.lon = lon;
      this.postCode = postCode;
      this.locationText = locationText;
      this.make = make;
      this.model = model;
      this.regDate = regDate;
      this.registration = registration;
      this.valueMap.put("email", email);
      // lat and lon are autoboxed to Double in the map, while the marshaller writes the primitives
      // directly.
      this.valueMap.put("lat", lat);
      this.valueMap.put("lon", lon);
      this.valueMap.put("postCode", postCode);
      // An undefined Input adds no key, and a defined one adds its value even when that value is
      // null. For example, with only make set the map holds five keys: email, lat, lon, postCode
      // and make.
      if (locationText.defined) {
        this.valueMap.put("locationText", locationText.value);
      }
      if (make.defined) {
        this.valueMap.put("make", make.value);
      }
      if (model.defined) {
        this.valueMap.put("model", model.value);
      }
      if (regDate.defined) {
        this.valueMap.put("regDate", regDate.value);
      }
      if (registration.defined) {
        this.valueMap.put("registration", registration.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map, which is not changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The marshaller reads the fields, not valueMap, so its defined checks must stay matched
          // with the constructor's; the order of writes follows the map.
          writer.writeString("email", email);
          writer.writeDouble("lat", lat);
          writer.writeDouble("lon", lon);
          writer.writeString("postCode", postCode);
          if (locationText.defined) {
            // A defined Input holding null is written as an explicit null, and an absent one is
            // skipped entirely.
            writer.writeString("locationText", locationText.value);
          }
          if (make.defined) {
            writer.writeString("make", make.value);
          }
          if (model.defined) {
            writer.writeString("model", model.value);
          }
          if (regDate.defined) {
            writer.writeString("regDate", regDate.value);
          }
          if (registration.defined) {
            writer.writeString("registration", registration.value);
          }
        }
      };
    }
  }

  /**
   * The top-level response, holding the one required operatingAreaNotify object. It is immutable,
   * and its string and hash code are cached.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the response field's arguments. Each leaf is a {kind: Variable, variableName} map
     * that points at the variable of that name, and lat and lon sit under location to match the
     * query's nested object. The outer capacity 8 counts email, location, postCode and the five
     * optional keys.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("operatingAreaNotify", "operatingAreaNotify", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(8)
            .put("email", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "email")
            .build())
            .put("location", new UnmodifiableMapBuilder<String, Object>(2)
              .put("lat", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "lat")
              .build())
              .put("lon", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "lon")
              .build())
            .build())
            .put("postCode", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "postCode")
            .build())
            .put("locationText", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "locationText")
            .build())
            .put("make", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "make")
            .build())
            .put("model", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "model")
            .build())
            .put("regDate", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "regDate")
            .build())
            .put("registration", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "registration")
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull OperatingAreaNotifyMutation.OperatingAreaNotify operatingAreaNotify;

    /**
     * Returns the same field as operatingAreaNotify() below.
     */
    public OperatingAreaNotifyMutation.OperatingAreaNotify getOperatingAreaNotify() { return this.operatingAreaNotify; }

    /**
     * Cache for toString(). The fields are final, so threads that build it at the same time all
     * build the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because a computed hash may be 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull OperatingAreaNotifyMutation.OperatingAreaNotify operatingAreaNotify) {
      this.operatingAreaNotify = Utils.checkNotNull(operatingAreaNotify, "operatingAreaNotify == null");
    }

    public @NotNull OperatingAreaNotifyMutation.OperatingAreaNotify operatingAreaNotify() {
      return this.operatingAreaNotify;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under FIELDS[0] with its own marshaller, the reverse of what
          // DataMapper reads.
          writer.writeObject(FIELDS[0], operatingAreaNotify.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "operatingAreaNotify=" + operatingAreaNotify
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OperatingAreaNotifyMutation.Data) {
        OperatingAreaNotifyMutation.Data that = (OperatingAreaNotifyMutation.Data) o;
        return this.operatingAreaNotify.equals(that.operatingAreaNotify);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With one field the result is 1 * 1000003 = 1000003, XORed with the child's hash code.
        h *= 1000003;
        h ^= operatingAreaNotify.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<OperatingAreaNotifyMutation.Data> {
      /**
       * Built once per DataMapper and reused on each map() call.
       */
      final OperatingAreaNotifyMutation.OperatingAreaNotify.OperatingAreaNotifyMapper operatingAreaNotifyFieldMapper = new OperatingAreaNotifyMutation.OperatingAreaNotify.OperatingAreaNotifyMapper();

      @Override
      public OperatingAreaNotifyMutation.Data map(ResponseReader reader) {
        // readObject reads FIELDS[0] and passes the nested reader to the ObjectReader. The Data
        // constructor then rejects a null result.
        final OperatingAreaNotifyMutation.OperatingAreaNotify operatingAreaNotify = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<OperatingAreaNotifyMutation.OperatingAreaNotify>() {
          @Override
          public OperatingAreaNotifyMutation.OperatingAreaNotify read(ResponseReader reader) {
            return operatingAreaNotifyFieldMapper.map(reader);
          }
        });
        return new OperatingAreaNotifyMutation.Data(operatingAreaNotify);
      }
    }
  }

  /**
   * The reply object: a typename, a message and a Status, each required.
   */
  public static class OperatingAreaNotify {
    /**
     * These indexes are shared with the mapper and the marshaller: 0 is typename, 1 is message and
     * 2 is status. All three fields are non-optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull String message;

    final @NotNull Status status;

    /**
     * Returns the same field as status().
     */
    public Status getStatus() { return this.status; }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OperatingAreaNotify(@NotNull String typename, @NotNull String message,
        @NotNull Status status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public @NotNull String message() {
      return this.message;
    }

    public @NotNull Status status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], message);
          // Writes the Status as its raw string, the form that the mapper reads back.
          writer.writeString(FIELDS[2], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OperatingAreaNotify{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OperatingAreaNotifyMutation.OperatingAreaNotify) {
        OperatingAreaNotifyMutation.OperatingAreaNotify that = (OperatingAreaNotifyMutation.OperatingAreaNotify) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Runs three rounds of multiply by 1000003 and then XOR, with int overflow wrapping. For
        // fields hashing to a, b and c the result is ((((1000003 ^ a) * 1000003) ^ b) * 1000003) ^
        // c.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class OperatingAreaNotifyMapper implements ResponseFieldMapper<OperatingAreaNotifyMutation.OperatingAreaNotify> {
      @Override
      public OperatingAreaNotifyMutation.OperatingAreaNotify map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String message = reader.readString(FIELDS[1]);
        final String status = reader.readString(FIELDS[2]);
        // Converts the status string with Status.safeValueOf. Any null from the reader reaches the
        // constructor, whose checkNotNull rejects it.
        return new OperatingAreaNotifyMutation.OperatingAreaNotify(typename, message, status != null ? Status.safeValueOf(status) : null);
      }
    }
  }

  /**
   * A mutable builder for one caller. Each setter returns this so calls can be chained, and
   * build() passes the current values to the operation's constructor.
   */
  public static final class Builder {
    private @NotNull String email;

    /**
     * lat and lon default to 0.0 when never set, and build() does not check them, so an unset
     * coordinate is sent as 0.0.
     */
    private double lat;

    private double lon;

    private @NotNull String postCode;

    /**
     * Optional values start absent, so any that are left unset are omitted from both valueMap()
     * and the request body.
     */
    private @NotNull Input<String> locationText = Input.absent();

    private @NotNull Input<String> make = Input.absent();

    private @NotNull Input<String> model = Input.absent();

    private @NotNull Input<String> regDate = Input.absent();

    private @NotNull Input<String> registration = Input.absent();

    Builder() {
    }

    public @NotNull Builder email(@NotNull String email) {
      this.email = email;
      return this;
    }

    public @NotNull Builder lat(double lat) {
      this.lat = lat;
      return this;
    }

    public @NotNull Builder lon(double lon) {
      this.lon = lon;
      return this;
    }

    public @NotNull Builder postCode(@NotNull String postCode) {
      this.postCode = postCode;
      return this;
    }

    /**
     * Replaces the absent default with Input.fromNullable, which marks the value as defined even
     * when it is null. Calling this setter with null therefore sends an explicit null, unlike
     * never calling it.
     */
    public @NotNull Builder locationText(@Nullable String locationText) {
      this.locationText = Input.fromNullable(locationText);
      return this;
    }

    public @NotNull Builder make(@Nullable String make) {
      this.make = Input.fromNullable(make);
      return this;
    }

    public @NotNull Builder model(@Nullable String model) {
      this.model = Input.fromNullable(model);
      return this;
    }

    public @NotNull Builder regDate(@Nullable String regDate) {
      this.regDate = Input.fromNullable(regDate);
      return this;
    }

    public @NotNull Builder registration(@Nullable String registration) {
      this.registration = Input.fromNullable(registration);
      return this;
    }

    public OperatingAreaNotifyMutation build() {
      // email and postCode have no default, so build() fails at once if either setter was skipped
      // or given null.
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(postCode, "postCode == null");
      return new OperatingAreaNotifyMutation(email, lat, lon, postCode, locationText, make, model, regDate, registration);
    }
  }
}
