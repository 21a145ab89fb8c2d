/*
 * Defines one GraphQL query for the Apollo client: it looks up a vehicle by registration and
 * returns its eligibility, status and vehicle details. The outer class holds the single
 * registration variable and the minified query text, and it hands Apollo a mapper for reading the
 * response. The response becomes a tree of immutable objects: Data, then VehicleEligibilityAuto,
 * then Payload, which holds DitEligibilityDetail and DitIncomeEstimate. Each of these nested
 * classes has a RESPONSE_FIELDS table, a mapper that reads fields in table order and a marshaller
 * that writes them back in the same order. Their constructors reject null for every field the
 * tables mark as required.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import app.rental.VehicleDetailFragment;
import com.syvito.apollo.type.Fuel;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Uses Data both as the raw operation data and as the wrapped result type, which is why wrapData
 * can return its argument unchanged; Variables carries the registration.
 */
public final class VehicleSearchQuery implements Query<VehicleSearchQuery.Data, VehicleSearchQuery.Data, VehicleSearchQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<VehicleSearchQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Passes this operation to Apollo's parser, so the parser reads the JSON through the mapper
    // that responseFieldMapper returns and builds a Data tree from it.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleSearchQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so the byte-string form reuses the streaming parse
    // path above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleSearchQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses Apollo's default scalar adapters. The fields read in this file are strings, booleans
    // and objects, so no custom adapter is involved at this level.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleSearchQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document (withQueryDocument true) and turns off automatic persisted
    // queries, so the server gets the whole text and does not get only the operation id.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class loads. The country code is a fixed literal in the text, so
   * registration is the only value a caller supplies. The field names selected here must match the
   * RESPONSE_FIELDS tables below, because the mappers look up response values by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query VehicleSearch($registration:String!) {\n" +
      "  vehicleEligibilityAuto(input: {countryCode: GB, registration: $registration}) {\n" +
      "    __typename\n" +
      "    message\n" +
      "    status\n" +
      "    payload {\n" +
      "      __typename\n" +
      "      make\n" +
      "      model\n" +
      "      colour\n" +
      "      fuel\n" +
      "      year\n" +
      "      registration\n" +
      "      ditEligibility\n" +
      "      ditEligibilityDetail {\n" +
      "        __typename\n" +
      "        ...VehicleDetail\n" +
      "      }\n" +
      "      ditIncomeEstimate {\n" +
      "        __typename\n" +
      "        ...DitIncomeEstimate\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment VehicleDetail on VehicleEligibilityDetail {\n" +
      "  __typename\n" +
      "  age\n" +
      "  mileage\n" +
      "  mot\n" +
      "  insurance\n" +
      "}\n" +
      "fragment DitIncomeEstimate on DitIncomeEstimate {\n" +
      "  __typename\n" +
      "  weekdayDailyIncome {\n" +
      "    __typename\n" +
      "    ...PriceFragment\n" +
      "  }\n" +
      "  weekendDailyIncome {\n" +
      "    __typename\n" +
      "    ...PriceFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment PriceFragment on Price {\n" +
      "  __typename\n" +
      "  amount\n" +
      "  currency {\n" +
      "    __typename\n" +
      "    code\n" +
      "  }\n" +
      "}"
  );

  /**
   * Must agree with the name written after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VehicleSearch";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same instance.
   */
  private final Variables variables;

  public VehicleSearchQuery(String registration) {
    // The null check happens here because the package-private Variables constructor does not check
    // its argument itself.
    Utils.checkNotNull(registration, "registration == null");
    variables = new Variables(registration);
  }

  @Override
  public String operationId() {
    // Returns the same fixed identifier for every instance, whatever registration it holds,
    // because the id identifies the query text and not the variable values.
    return "7c0f50d3f13bad1acc53de70dda375a40eea62b7921bacad3bbafe83ccb424b3";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public VehicleSearchQuery.Data wrapData(VehicleSearchQuery.Data data) {
    // No conversion is needed because the raw and wrapped data types are both Data.
    return data;
  }

  @Override
  public VehicleSearchQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<VehicleSearchQuery.Data> responseFieldMapper() {
    // Each call creates a new mapper chain. Each mapper holds its child mappers in final fields
    // and keeps no other state between calls.
    return new VehicleSearchQuery.Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's composer builds the JSON body from this operation's name, variables, id and, when
    // the flags ask for them, the query text and persisted-query extension.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the response tree, holding the single required vehicleEligibilityAuto object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map copies the query's input object. countryCode is the literal "GB", while the
     * nested map of kind Variable marks registration as a reference to the operation variable of
     * that name rather than a literal value.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forObject("vehicleEligibilityAuto", "vehicleEligibilityAuto", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("countryCode", "GB").put("registration", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "registration").build()).build()).build(), false, Collections.emptyList())
    };

    final VehicleEligibilityAuto vehicleEligibilityAuto;

    /**
     * The three transient volatile fields below cache toString and hashCode. This works because
     * every data field is final, so a computed value never goes stale.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is used instead of testing cachedHashCode against zero, because zero can be
     * a real hash value.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(VehicleEligibilityAuto vehicleEligibilityAuto) {
      // Rejects null, so a response without this field fails while the Data object is being built.
      this.vehicleEligibilityAuto = Utils.checkNotNull(vehicleEligibilityAuto, "vehicleEligibilityAuto == null");
    }

    public VehicleEligibilityAuto getVehicleEligibilityAuto() {
      return  vehicleEligibilityAuto;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the child object under the same field definition the mapper reads from, so
          // marshalling and mapping use one name and argument set.
          writer.writeObject(RESPONSE_FIELDS[0], vehicleEligibilityAuto.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads can both see null and build the string twice. Both results are equal, so the
      // later write only replaces an equal value.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "vehicleEligibilityAuto=" + vehicleEligibilityAuto
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The constructor guarantees that vehicleEligibilityAuto is non-null, so no null test is
        // needed before calling equals.
        return this.vehicleEligibilityAuto.equals(that.vehicleEligibilityAuto);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixing starts at h = 1, then h *= 1000003 gives 1000003, then h ^= the child's hash.
      // Classes with more fields repeat the multiply and XOR once per field, and int overflow
      // simply wraps.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= vehicleEligibilityAuto.hashCode();
        cachedHashCode = h;
        // The flag is set after the value, so a thread that reads the volatile flag as true also
        // sees the stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Entry point of the mapper chain, and the object responseFieldMapper returns.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final VehicleSearchQuery.VehicleEligibilityAuto.VehicleEligibilityAutoMapper vehicleEligibilityAutoMapper = new VehicleSearchQuery.VehicleEligibilityAuto.VehicleEligibilityAutoMapper();

      @Override
      public Data map(ResponseReader responseReader) {
        // The object reader gets a reader scoped to the nested JSON object and delegates to the
        // child mapper this DataMapper keeps.
        VehicleSearchQuery.VehicleEligibilityAuto vehicleEligibilityAutoObject = responseReader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<VehicleSearchQuery.VehicleEligibilityAuto>() {
          @Override
          public VehicleSearchQuery.VehicleEligibilityAuto read(ResponseReader reader) {
            return vehicleEligibilityAutoMapper.map(reader);
          }
        });

        // If the response had no such object, the null reaches the constructor and fails its null
        // check there.
        return new Data(vehicleEligibilityAutoObject);
      }
    }
  }

  /**
   * The result of the eligibility lookup: a required message and status, plus a payload that may
   * be absent.
   */
  public static class VehicleEligibilityAuto {
    /**
     * The fourth argument of each entry is the optional flag. Only payload is optional, which
     * matches the constructor checking every field except payload.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("message", "message", null, false, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final String message;

    /**
     * Kept as the Status enum. On the wire it is still a plain string, converted when read and
     * converted back with rawValue when written.
     */
    final Status status;

    final Payload payload;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public VehicleEligibilityAuto(String typename, String message, Status status, Payload payload) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
      // No null check, because a missing payload is allowed and is kept as null.
      this.payload = payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], message);
          // Writes the enum's raw string form, which the mapper's safeValueOf turns back into the
          // enum.
          writer.writeString(RESPONSE_FIELDS[2], status.rawValue());
          // A null payload is written as an explicit null object rather than skipped, so the field
          // is still present in the output.
          writer.writeObject(RESPONSE_FIELDS[3], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "VehicleEligibilityAuto{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status + ", "
          + "payload=" + payload
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleEligibilityAuto) {
        VehicleEligibilityAuto that = (VehicleEligibilityAuto) o;
        // Compares all four fields, and two null payloads count as equal.
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status)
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
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        // A null payload adds 0 to the mix, in line with equals treating two nulls as equal.
        h ^= (payload == null) ? 0 : payload.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public Payload getPayload() {
      return payload;
    }

    public Status getStatus() {
      return status;
    }

    /**
     * Reads the four fields in the order of RESPONSE_FIELDS and keeps one PayloadMapper for the
     * nested object.
     */
    public static final class VehicleEligibilityAutoMapper implements ResponseFieldMapper<VehicleEligibilityAuto> {
      final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

      @Override
      public VehicleEligibilityAuto map(ResponseReader responseReader) {
        final String typename = responseReader.readString(VehicleEligibilityAuto.RESPONSE_FIELDS[0]);
        final String message = responseReader.readString(VehicleEligibilityAuto.RESPONSE_FIELDS[1]);
        final String statusValue = responseReader.readString(VehicleEligibilityAuto.RESPONSE_FIELDS[2]);
        // A missing status stays null here and then fails the constructor's null check.
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        // Apollo's readObject returns null for a null or absent payload without calling the
        // reader, which gives the nullable payload passed on below.
        final Payload payload = responseReader.readObject(VehicleEligibilityAuto.RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        return new VehicleEligibilityAuto(typename, message, status, payload);
      }
    }
  }

  /**
   * Vehicle details plus two nested objects. The eligibility detail is required and the income
   * estimate is optional.
   */
  public static class Payload {
    /**
     * Index order matters: the mapper and the marshaller both address these entries by position,
     * from 0 for __typename to 9 for ditIncomeEstimate.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("make", "make", null, false, Collections.emptyList()),
            ResponseField.forString("model", "model", null, false, Collections.emptyList()),
            ResponseField.forString("colour", "colour", null, false, Collections.emptyList()),
            ResponseField.forString("fuel", "fuel", null, false, Collections.emptyList()),
            ResponseField.forString("year", "year", null, false, Collections.emptyList()),
            ResponseField.forString("registration", "registration", null, false, Collections.emptyList()),
            ResponseField.forBoolean("ditEligibility", "ditEligibility", null, false, Collections.emptyList()),
            ResponseField.forObject("ditEligibilityDetail", "ditEligibilityDetail", null, false, Collections.emptyList()),
            ResponseField.forObject("ditIncomeEstimate", "ditIncomeEstimate", null, true, Collections.emptyList())
    };

    final String typename;

    final String make;

    final String model;

    final String colour;

    final Fuel fuel;

    /**
     * Kept as a string, because the table reads year with forString.
     */
    final String year;

    final String registration;

    /**
     * A primitive boolean, so it has no null state and needs no constructor check.
     */
    final boolean ditEligibility;

    final DitEligibilityDetail ditEligibilityDetail;

    final DitIncomeEstimate ditIncomeEstimate;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Checks every argument except the primitive ditEligibility and the optional
     * ditIncomeEstimate.
     */
    public Payload(String typename, String make, String model, String colour, Fuel fuel, String year, String registration, boolean ditEligibility, DitEligibilityDetail ditEligibilityDetail, DitIncomeEstimate ditIncomeEstimate) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.make = Utils.checkNotNull(make, "make == null");
      this.model = Utils.checkNotNull(model, "model == null");
      this.colour = Utils.checkNotNull(colour, "colour == null");
      this.fuel = Utils.checkNotNull(fuel, "fuel == null");
      this.year = Utils.checkNotNull(year, "year == null");
      this.registration = Utils.checkNotNull(registration, "registration == null");
      this.ditEligibility = ditEligibility;
      this.ditEligibilityDetail = Utils.checkNotNull(ditEligibilityDetail, "ditEligibilityDetail == null");
      this.ditIncomeEstimate = ditIncomeEstimate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], make);
          writer.writeString(RESPONSE_FIELDS[2], model);
          writer.writeString(RESPONSE_FIELDS[3], colour);
          // Writes the enum's raw string back under the fuel field, mirroring how the mapper
          // converts it.
          writer.writeString(RESPONSE_FIELDS[4], fuel.rawValue());
          writer.writeString(RESPONSE_FIELDS[5], year);
          writer.writeString(RESPONSE_FIELDS[6], registration);
          writer.writeBoolean(RESPONSE_FIELDS[7], ditEligibility);
          writer.writeObject(RESPONSE_FIELDS[8], ditEligibilityDetail.marshaller());
          // A null income estimate is written as null, while the required ditEligibilityDetail is
          // marshalled directly.
          writer.writeObject(RESPONSE_FIELDS[9], ditIncomeEstimate != null ? ditIncomeEstimate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Payload{"
          + "__typename=" + typename + ", "
          + "make=" + make + ", "
          + "model=" + model + ", "
          + "colour=" + colour + ", "
          + "fuel=" + fuel + ", "
          + "year=" + year + ", "
          + "registration=" + registration + ", "
          + "ditEligibility=" + ditEligibility + ", "
          + "ditEligibilityDetail=" + ditEligibilityDetail + ", "
          + "ditIncomeEstimate=" + ditIncomeEstimate
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        // Object fields are compared with equals and the primitive boolean with ==. Only
        // ditIncomeEstimate needs the null-aware form.
        return this.typename.equals(that.typename)
         && this.make.equals(that.make)
         && this.model.equals(that.model)
         && this.colour.equals(that.colour)
         && this.fuel.equals(that.fuel)
         && this.year.equals(that.year)
         && this.registration.equals(that.registration)
         && this.ditEligibility == that.ditEligibility
         && this.ditEligibilityDetail.equals(that.ditEligibilityDetail)
         && ((this.ditIncomeEstimate == null) ? (that.ditIncomeEstimate == null) : this.ditIncomeEstimate.equals(that.ditIncomeEstimate));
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
        h ^= make.hashCode();
        h *= 1000003;
        h ^= model.hashCode();
        h *= 1000003;
        h ^= colour.hashCode();
        h *= 1000003;
        h ^= fuel.hashCode();
        h *= 1000003;
        h ^= year.hashCode();
        h *= 1000003;
        h ^= registration.hashCode();
        h *= 1000003;
        // Boxes the primitive so the boolean adds Boolean's hash to the mix. ditIncomeEstimate
        // below adds 0 when it is null.
        h ^= Boolean.valueOf(ditEligibility).hashCode();
        h *= 1000003;
        h ^= ditEligibilityDetail.hashCode();
        h *= 1000003;
        h ^= (ditIncomeEstimate == null) ? 0 : ditIncomeEstimate.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Keeps one mapper for each nested object type and reuses them on every map call.
     */
    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      final DitEligibilityDetail.DitEligibilityDetailMapper ditEligibilityDetailMapper = new DitEligibilityDetail.DitEligibilityDetailMapper();

      final DitIncomeEstimate.DitIncomeEstimateMapper ditIncomeEstimateMapper = new DitIncomeEstimate.DitIncomeEstimateMapper();

      @Override
      public Payload map(ResponseReader responseReader) {
        final String typename = responseReader.readString(Payload.RESPONSE_FIELDS[0]);
        final String make = responseReader.readString(Payload.RESPONSE_FIELDS[1]);
        final String model = responseReader.readString(Payload.RESPONSE_FIELDS[2]);
        final String colour = responseReader.readString(Payload.RESPONSE_FIELDS[3]);
        final String fuelValue = responseReader.readString(Payload.RESPONSE_FIELDS[4]);
        // Converts the raw fuel string into the Fuel enum. A null string stays null and fails the
        // constructor check.
        final Fuel fuel = fuelValue != null ? Fuel.safeValueOf(fuelValue) : null;
        final String year = responseReader.readString(Payload.RESPONSE_FIELDS[5]);
        final String registration = responseReader.readString(Payload.RESPONSE_FIELDS[6]);
        final boolean ditEligibility = responseReader.readBoolean(Payload.RESPONSE_FIELDS[7]);
        // The detail object is required, so a null here makes the Payload constructor throw.
        final DitEligibilityDetail ditEligibilityDetail = responseReader.readObject(Payload.RESPONSE_FIELDS[8], new ResponseReader.ObjectReader<DitEligibilityDetail>() {
          @Override
          public DitEligibilityDetail read(ResponseReader reader) {
            return ditEligibilityDetailMapper.map(reader);
          }
        });
        // The estimate is optional, so a null result is passed through unchanged.
        final DitIncomeEstimate ditIncomeEstimate = responseReader.readObject(Payload.RESPONSE_FIELDS[9], new ResponseReader.ObjectReader<DitIncomeEstimate>() {
          @Override
          public DitIncomeEstimate read(ResponseReader reader) {
            return ditIncomeEstimateMapper.map(reader);
          }
        });
        return new Payload(typename, make, model, colour, fuel, year, registration, ditEligibility, ditEligibilityDetail, ditIncomeEstimate);
      }
    }
  }

  /**
   * Wrapper for the VehicleDetail fragment spread inside ditEligibilityDetail: it stores
   * __typename alongside the fragment's own data.
   */
  public static class DitEligibilityDetail {
    /**
     * Only entry 0 is used, for reading and writing __typename.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the fragment data, read from the same JSON object as __typename rather than from a
     * nested one.
     */
    final DitEligibilityDetailFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DitEligibilityDetail(String typename, DitEligibilityDetailFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Fragment fields are written into the same object
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DitEligibilityDetail{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DitEligibilityDetail) {
        DitEligibilityDetail that = (DitEligibilityDetail) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename first and then hands the same reader to the fragments mapper.
     */
    public static final class DitEligibilityDetailMapper implements ResponseFieldMapper<DitEligibilityDetail> {
      final DitEligibilityDetailFragments.DitEligibilityDetailFragmentsMapper ditEligibilityDetailFragmentsMapper = new DitEligibilityDetailFragments.DitEligibilityDetailFragmentsMapper();

      @Override
      public DitEligibilityDetail map(ResponseReader responseReader) {
        final String typename = responseReader.readString(DitEligibilityDetail.RESPONSE_FIELDS[0]);
        // The same reader is passed on, because the fragment's fields sit beside __typename in one
        // JSON object.
        final DitEligibilityDetailFragments fragments = ditEligibilityDetailFragmentsMapper.map(responseReader);
        return new DitEligibilityDetail(typename, fragments);
      }
    }

    /**
     * Groups the fragment spreads for this selection. It has one member, the VehicleDetail
     * fragment.
     */
    public static class DitEligibilityDetailFragments {
      final VehicleDetailFragment vehicleDetail;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public DitEligibilityDetailFragments(VehicleDetailFragment vehicleDetail) {
        // Required, because the fragment is spread on this object without any condition in the
        // query.
        this.vehicleDetail = Utils.checkNotNull(vehicleDetail, "vehicleDetail == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields into the current object instead of into a nested one.
            writer.writeFragment(vehicleDetail.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "vehicleDetail=" + vehicleDetail
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DitEligibilityDetailFragments) {
          DitEligibilityDetailFragments that = (DitEligibilityDetailFragments) o;
          return this.vehicleDetail.equals(that.vehicleDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= vehicleDetail.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class DitEligibilityDetailFragmentsMapper implements ResponseFieldMapper<DitEligibilityDetailFragments> {
        /**
         * A fragment entry keyed on __typename with an empty condition list. Apollo uses it to
         * resolve the fragment against the object being read.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final VehicleDetailFragment.Mapper vehicleDetailFragmentMapper = new VehicleDetailFragment.Mapper();

        @Override
        public DitEligibilityDetailFragments map(ResponseReader responseReader) {
          // Reads the fragment through VehicleDetailFragment's own mapper, which this mapper keeps
          // in a final field.
          VehicleDetailFragment vehicleDetail = responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<VehicleDetailFragment>() {
            @Override
            public VehicleDetailFragment read(ResponseReader reader) {
              return vehicleDetailFragmentMapper.map(reader);
            }
          });
          return new DitEligibilityDetailFragments(vehicleDetail);
        }
      }
    }
  }

  /**
   * Referred to by its full name throughout, because app.rental.DitIncomeEstimate, the spread
   * fragment class, has the same simple name.
   */
  public static class DitIncomeEstimate {
    /**
     * Only entry 0 is read or written, for __typename.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Written with the full name so that it resolves to this class's nested fragments type and not
     * to the same-named fragment class.
     */
    final VehicleSearchQuery.DitIncomeEstimate.DitIncomeEstimateFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DitIncomeEstimate(String typename, VehicleSearchQuery.DitIncomeEstimate.DitIncomeEstimateFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename and then the fragment's fields into the same output object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Fragment fields are written into the same object
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DitIncomeEstimate{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The type test uses the full name so that it matches this nested class and not the
      // same-named fragment class.
      if (o instanceof VehicleSearchQuery.DitIncomeEstimate) {
        VehicleSearchQuery.DitIncomeEstimate that = (VehicleSearchQuery.DitIncomeEstimate) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * The only way shown to reach the income estimate fragment data from outside this class.
     */
    public VehicleSearchQuery.DitIncomeEstimate.DitIncomeEstimateFragments getFragments() {
      return fragments;
    }

    /**
     * Reads __typename and then hands the same reader to the fragments mapper, as
     * DitEligibilityDetailMapper does.
     */
    public static final class DitIncomeEstimateMapper implements ResponseFieldMapper<VehicleSearchQuery.DitIncomeEstimate> {
      final VehicleSearchQuery.DitIncomeEstimate.DitIncomeEstimateFragments.DitIncomeEstimateFragmentsMapper ditIncomeEstimateFragmentsMapper = new VehicleSearchQuery.DitIncomeEstimate.DitIncomeEstimateFragments.DitIncomeEstimateFragmentsMapper();

      @Override
      public VehicleSearchQuery.DitIncomeEstimate map(ResponseReader responseReader) {
        final String typename = responseReader.readString(VehicleSearchQuery.DitIncomeEstimate.RESPONSE_FIELDS[0]);
        // The same reader is passed on, because the fragment's fields sit beside __typename in one
        // JSON object.
        final VehicleSearchQuery.DitIncomeEstimate.DitIncomeEstimateFragments fragments = ditIncomeEstimateFragmentsMapper.map(responseReader);
        return new VehicleSearchQuery.DitIncomeEstimate(typename, fragments);
      }
    }

    /**
     * Holds the DitIncomeEstimate fragment spread on this selection. Its fields include the two
     * price selections from the query text.
     */
    public static class DitIncomeEstimateFragments {
      /**
       * Typed with the fragment class from app.rental. This nested class only wraps it.
       */
      final app.rental.DitIncomeEstimate ditIncomeEstimate;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public DitIncomeEstimateFragments(app.rental.DitIncomeEstimate ditIncomeEstimate) {
        this.ditIncomeEstimate = Utils.checkNotNull(ditIncomeEstimate, "ditIncomeEstimate == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields inline into the current object.
            writer.writeFragment(ditIncomeEstimate.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "ditIncomeEstimate=" + ditIncomeEstimate
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VehicleSearchQuery.DitIncomeEstimate.DitIncomeEstimateFragments) {
          VehicleSearchQuery.DitIncomeEstimate.DitIncomeEstimateFragments that = (VehicleSearchQuery.DitIncomeEstimate.DitIncomeEstimateFragments) o;
          return this.ditIncomeEstimate.equals(that.ditIncomeEstimate);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= ditIncomeEstimate.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class DitIncomeEstimateFragmentsMapper implements ResponseFieldMapper<VehicleSearchQuery.DitIncomeEstimate.DitIncomeEstimateFragments> {
        /**
         * A fragment entry with no conditions, used to read the fragment from the enclosing
         * object.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The fragment class's own mapper, which is responsible for the weekday and weekend price
         * fields.
         */
        final app.rental.DitIncomeEstimate.DitIncomeEstimateMapper ditIncomeEstimateMapper = new app.rental.DitIncomeEstimate.DitIncomeEstimateMapper();

        @Override
        public VehicleSearchQuery.DitIncomeEstimate.DitIncomeEstimateFragments map(ResponseReader responseReader) {
          // Reads the fragment from the current object and wraps the result. A null result fails
          // this wrapper's constructor check.
          final app.rental.DitIncomeEstimate ditIncomeEstimate = responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<app.rental.DitIncomeEstimate>() {
            @Override
            public app.rental.DitIncomeEstimate read(ResponseReader reader) {
              return ditIncomeEstimateMapper.map(reader);
            }
          });
          return new VehicleSearchQuery.DitIncomeEstimate.DitIncomeEstimateFragments(ditIncomeEstimate);
        }
      }
    }
  }

  /**
   * Holds the single query variable in two forms: a map for valueMap and a marshaller for the
   * request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final String registration;

    /**
     * A LinkedHashMap keeps entries in insertion order. It is transient, so Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and does no null check itself; VehicleSearchQuery's constructor checks
     * registration before calling it.
     */
    Variables(String registration) {
      this.registration = registration;
      // The key must match the variable name declared in the query text and in Data's argument
      // map.
      this.valueMap.put("registration", registration);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under the same name, so the request's variables object matches the
          // $registration declaration in the query.
          writer.writeString("registration", registration);
        }
      };
    }
  }
}
