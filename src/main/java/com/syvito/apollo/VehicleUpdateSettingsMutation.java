/*
 * Defines the GraphQL mutation that updates a vehicle's settings and models the reply for the
 * Apollo client. The settings are a daily distance allowance and its unit, a booking window, a
 * preparation time, rental length limits, a list of Acceptables values and an insurance flag.
 * Callers either pass all ten values to the constructor or fill a VehicleUpdateSettingsBuilder,
 * whose build() runs the same null checks. The values are stored in
 * VehicleUpdateSettingsVariables, which the request composer serialises with QUERY_DOCUMENT, and
 * the query maps those flat variables into the nested input.settings object. Replies go through
 * VehicleUpdateSettingsDataMapper into immutable VehicleUpdateSettingsData and
 * VehicleUpdateSettings objects, which compare by value and cache their hash code and string form.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import com.syvito.apollo.type.Acceptables;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.DistanceUnit;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class VehicleUpdateSettingsMutation implements Mutation<VehicleUpdateSettingsMutation.VehicleUpdateSettingsData, VehicleUpdateSettingsMutation.VehicleUpdateSettingsData, VehicleUpdateSettingsMutation.VehicleUpdateSettingsVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateSettingsMutation.VehicleUpdateSettingsData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Each of the other three parse overloads ends up here, and the parser uses
    // responseFieldMapper to build the result.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateSettingsMutation.VehicleUpdateSettingsData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload above can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateSettingsMutation.VehicleUpdateSettingsData> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateSettingsMutation.VehicleUpdateSettingsData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body includes the full query document and uses no auto-persisted query.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every variable is declared non-null. The Int and Boolean ones become Java primitives, and the
   * ID, enum and list ones become references that the constructor checks.
   * $hasComprehensiceInsurance feeds the settings field hasComprehensiveInsurance. The variable
   * spelling must stay the same here, in valueMap, in the marshaller and in FIELDS, because those
   * keys are matched to this declaration by name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation VehicleUpdateSettings($vehicleId: ID!, $allowancePerDay: Int!, $allowanceUnit: DistanceUnit!, $maxBookingWindow: Int!, $minPreparationTime: Int!, $minRentalLength: Int!, $maxRentalLength: Int!, $minPeakPeriodRentalLength: Int!, $acceptables: [Acceptables!]!, $hasComprehensiceInsurance: Boolean!) {\n"
      + "  vehicleUpdateSettings(input: {vehicleId: $vehicleId, settings: {allowancePerDay: $allowancePerDay, allowanceUnit: $allowanceUnit, maxBookingWindow: $maxBookingWindow, minPreparationTime: $minPreparationTime, minRentalLength: $minRentalLength, maxRentalLength: $maxRentalLength, minPeakPeriodRentalLength: $minPeakPeriodRentalLength, acceptables: $acceptables, hasComprehensiveInsurance: $hasComprehensiceInsurance}}) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    status\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VehicleUpdateSettings";
    }
  };

  private final VehicleUpdateSettingsMutation.VehicleUpdateSettingsVariables variables;

  /**
   * Only the three reference parameters can be null and need a check. The seven primitives always
   * carry a value, so an omitted setting would go out as whatever the caller passes, such as 0.
   */
  public VehicleUpdateSettingsMutation(String vehicleId, int allowancePerDay,
      DistanceUnit allowanceUnit, int maxBookingWindow, int minPreparationTime,
      int minRentalLength, int maxRentalLength, int minPeakPeriodRentalLength,
      List<Acceptables> acceptables, boolean hasComprehensiceInsurance) {
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    Utils.checkNotNull(allowanceUnit, "allowanceUnit == null");
    Utils.checkNotNull(acceptables, "acceptables == null");
    variables = new VehicleUpdateSettingsMutation.VehicleUpdateSettingsVariables(vehicleId, allowancePerDay, allowanceUnit, maxBookingWindow, minPreparationTime, minRentalLength, maxRentalLength, minPeakPeriodRentalLength, acceptables, hasComprehensiceInsurance);
  }

  /**
   * An alternative to the ten-argument constructor. Unset builder fields keep Java defaults; see
   * VehicleUpdateSettingsBuilder.
   */
  public static VehicleUpdateSettingsBuilder builder() {
    return new VehicleUpdateSettingsBuilder();
  }

  @Override
  public ResponseFieldMapper<VehicleUpdateSettingsData> responseFieldMapper() {
    // Returns a new mapper on each call; its only state is a nested mapper built at construction.
    return new VehicleUpdateSettingsData.VehicleUpdateSettingsDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // This is a fixed constant, and nothing in this class derives it from QUERY_DOCUMENT, so
    // editing the query text leaves it unchanged.
    return "bf04a0be48e91ae28fb8ddfbe95074b4fe1a89ef74ee33648e2c46f0ce231011";
  }

  @Override
  public VehicleUpdateSettingsVariables variables() {
    return variables;
  }

  @Override
  public VehicleUpdateSettingsMutation.VehicleUpdateSettingsData wrapData(
      VehicleUpdateSettingsData data) {
    // The data type and the wrapped result type are the same class here, so the parsed object
    // passes through unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the ten variables twice: as typed fields read by the marshaller, and in an
   * insertion-ordered map whose key order follows the constructor.
   */
  public static final class VehicleUpdateSettingsVariables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String vehicleId;

    private final int allowancePerDay;

    private final DistanceUnit allowanceUnit;

    private final int maxBookingWindow;

    private final int minPreparationTime;

    private final int minRentalLength;

    private final int maxRentalLength;

    private final int minPeakPeriodRentalLength;

    private final List<Acceptables> acceptables;

    private final boolean hasComprehensiceInsurance;

    VehicleUpdateSettingsVariables(String vehicleId, int allowancePerDay, DistanceUnit allowanceUnit,
        int maxBookingWindow, int minPreparationTime, int minRentalLength, int maxRentalLength,
        int minPeakPeriodRentalLength, List<Acceptables> acceptables,
        boolean hasComprehensiceInsurance) {
      this.vehicleId = vehicleId;
      this.allowancePerDay = allowancePerDay;
      this.allowanceUnit = allowanceUnit;
      this.maxBookingWindow = maxBookingWindow;
      this.minPreparationTime = minPreparationTime;
      this.minRentalLength = minRentalLength;
      this.maxRentalLength = maxRentalLength;
      this.minPeakPeriodRentalLength = minPeakPeriodRentalLength;
      this.acceptables = acceptables;
      this.hasComprehensiceInsurance = hasComprehensiceInsurance;
      // The map keeps allowanceUnit as the enum object and acceptables as the list, and autoboxes
      // the ints and the boolean. Only the marshaller turns the enum values into raw strings.
      this.valueMap.put("vehicleId", vehicleId);
      this.valueMap.put("allowancePerDay", allowancePerDay);
      this.valueMap.put("allowanceUnit", allowanceUnit);
      this.valueMap.put("maxBookingWindow", maxBookingWindow);
      this.valueMap.put("minPreparationTime", minPreparationTime);
      this.valueMap.put("minRentalLength", minRentalLength);
      this.valueMap.put("maxRentalLength", maxRentalLength);
      this.valueMap.put("minPeakPeriodRentalLength", minPeakPeriodRentalLength);
      this.valueMap.put("acceptables", acceptables);
      this.valueMap.put("hasComprehensiceInsurance", hasComprehensiceInsurance);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // vehicleId uses the ID custom scalar adapter, and the DistanceUnit enum is sent as its
          // raw string value.
          writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
          writer.writeInt("allowancePerDay", allowancePerDay);
          writer.writeString("allowanceUnit", allowanceUnit.rawValue());
          writer.writeInt("maxBookingWindow", maxBookingWindow);
          writer.writeInt("minPreparationTime", minPreparationTime);
          writer.writeInt("minRentalLength", minRentalLength);
          writer.writeInt("maxRentalLength", maxRentalLength);
          writer.writeInt("minPeakPeriodRentalLength", minPeakPeriodRentalLength);
          // Each list element becomes one string item in list order. A null element is written as
          // a null item and does not throw, and an empty list writes no items.
          writer.writeList("acceptables", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The constructor keeps the list it was given, so a caller who changes that list
              // after construction changes what gets written here.
              for (Acceptables $item : acceptables) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          });
          // The key is the variable spelling, not the server field name hasComprehensiveInsurance
          // that the query maps it to.
          writer.writeBoolean("hasComprehensiceInsurance", hasComprehensiceInsurance);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot change the backing map through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class VehicleUpdateSettingsData implements Operation.Data {
    /**
     * Argument tree for vehicleUpdateSettings: input holds vehicleId and a nine-entry settings
     * map, and each leaf names the query variable it reads. The hasComprehensiveInsurance leaf
     * points at the variable hasComprehensiceInsurance, as in the query. The builder capacities 1,
     * 2 and 9 equal the number of entries put at each level.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("vehicleUpdateSettings", "vehicleUpdateSettings",
          new UnmodifiableMapBuilder<String, Object>(1)
              .put("input",
                  new UnmodifiableMapBuilder<String, Object>(2)
                      .put("vehicleId",
                          new UnmodifiableMapBuilder<String, Object>(2)
                              .put("kind", "Variable")
                              .put("variableName", "vehicleId")
                              .build()
                      )
                      .put("settings",
                          new UnmodifiableMapBuilder<String, Object>(9)
                              .put("allowancePerDay",
                                  new UnmodifiableMapBuilder<String, Object>(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "allowancePerDay")
                                      .build()
                              )
                              .put("allowanceUnit",
                                  new UnmodifiableMapBuilder<String, Object>(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "allowanceUnit")
                                      .build()
                              )
                              .put("maxBookingWindow",
                                  new UnmodifiableMapBuilder<String, Object>(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "maxBookingWindow")
                                      .build()
                              )
                              .put("minPreparationTime",
                                  new UnmodifiableMapBuilder<String, Object>(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "minPreparationTime")
                                      .build()
                              )
                              .put("minRentalLength",
                                  new UnmodifiableMapBuilder<String, Object>(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "minRentalLength")
                                      .build()
                              )
                              .put("maxRentalLength",
                                  new UnmodifiableMapBuilder<String, Object>(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "maxRentalLength")
                                      .build()
                              )
                              .put("minPeakPeriodRentalLength",
                                  new UnmodifiableMapBuilder<String, Object>(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "minPeakPeriodRentalLength")
                                      .build()
                              )
                              .put("acceptables",
                                  new UnmodifiableMapBuilder<String, Object>(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "acceptables")
                                      .build()
                              )
                              .put("hasComprehensiveInsurance",
                                  new UnmodifiableMapBuilder<String, Object>(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "hasComprehensiceInsurance")
                                      .build()
                              )
                              .build()
                      )
                      .build()
              )
              .build(),
          false, Collections.<ResponseField.Condition>emptyList())
    };

    final VehicleUpdateSettings vehicleUpdateSettings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleUpdateSettingsData(VehicleUpdateSettings vehicleUpdateSettings) {
      // A null result from the mapper fails here, so every VehicleUpdateSettingsData that is built
      // holds a reply object.
      this.vehicleUpdateSettings = Utils.checkNotNull(vehicleUpdateSettings, "vehicleUpdateSettings == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], vehicleUpdateSettings.marshaller());
        }
      };
    }

    /**
     * Returns the reply object, which the constructor has already checked to be non-null.
     */
    public VehicleUpdateSettings getVehicleUpdateSettings() {
      return vehicleUpdateSettings;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleUpdateSettingsData) {
        VehicleUpdateSettingsData that = (VehicleUpdateSettingsData) o;
        return this.vehicleUpdateSettings.equals(that.vehicleUpdateSettings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts as 1 * 1000003 = 1000003 and is XORed with the child's hash, so a child
      // hash of 0 gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= vehicleUpdateSettings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards. This is safe because
      // vehicleUpdateSettings is final and its own toString is cached the same way.
      if ($toString == null) {
        $toString = "Data{"
          + "vehicleUpdateSettings=" + vehicleUpdateSettings
          + "}";
      }
      return $toString;
    }

    public static final class VehicleUpdateSettingsDataMapper implements ResponseFieldMapper<VehicleUpdateSettingsData> {
      final VehicleUpdateSettings.VehicleUpdateSettingsMapper vehicleUpdateSettingsFieldMapper = new VehicleUpdateSettings.VehicleUpdateSettingsMapper();

      @Override
      public VehicleUpdateSettingsData map(ResponseReader reader) {
        // Reads the nested object through the mapper held as a field, so no new mapper is built
        // for each response.
        final VehicleUpdateSettings vehicleUpdateSettings = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VehicleUpdateSettings>() {
          @Override
          public VehicleUpdateSettingsMutation.VehicleUpdateSettings read(ResponseReader reader) {
            return vehicleUpdateSettingsFieldMapper.map(reader);
          }
        });
        return new VehicleUpdateSettingsData(vehicleUpdateSettings);
      }
    }
  }

  /**
   * Reply payload. Here message comes before status, unlike ThreadReply in SendMessageMutation, so
   * FIELDS indexes must not be copied between the two classes.
   */
  public static class VehicleUpdateSettings {
    /**
     * The index order __typename, message, status matches the query selection, the write order in
     * marshaller and the read order in VehicleUpdateSettingsMapper.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleUpdateSettings(String typename, String message,
        Status status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], message);
          // The enum is written back as its raw string, the same form the mapper reads it from.
          writer.writeString(FIELDS[2], status.rawValue());
        }
      };
    }

    /**
     * Returns the parsed status, which is never null because the constructor rejects null.
     */
    public Status getStatus() {
      return status;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleUpdateSettings) {
        VehicleUpdateSettings that = (VehicleUpdateSettings) o;
        // All three fields are non-null by construction, so they are compared with equals and no
        // null handling is needed.
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in order as ((1000003 ^ typename) * 1000003 ^ message) * 1000003 ^
      // status, with int overflow wrapping around silently.
      if (!$hashCodeMemoized) {
        int h = 1;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleUpdateSettings{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    public static final class VehicleUpdateSettingsMapper implements ResponseFieldMapper<VehicleUpdateSettings> {
      @Override
      public VehicleUpdateSettings map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String message = reader.readString(FIELDS[1]);
        final String statusValue = reader.readString(FIELDS[2]);
        // A missing status stays null here, and the constructor's null check rejects it.
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        return new VehicleUpdateSettings(typename, message, status);
      }
    }
  }

  /**
   * Mutable collector for the ten values. Any field never set keeps its Java default: null for
   * vehicleId, allowanceUnit and acceptables, 0 for the ints and false for
   * hasComprehensiceInsurance. Each setter returns this for chaining, and when a setter is called
   * twice the last value wins.
   */
  public static final class VehicleUpdateSettingsBuilder {
    private String vehicleId;

    private int allowancePerDay;

    private DistanceUnit allowanceUnit;

    private int maxBookingWindow;

    private int minPreparationTime;

    private int minRentalLength;

    private int maxRentalLength;

    private int minPeakPeriodRentalLength;

    private List<Acceptables> acceptables;

    private boolean hasComprehensiceInsurance;

    /**
     * Package-private, so code outside this package obtains a builder only through
     * VehicleUpdateSettingsMutation.builder().
     */
    VehicleUpdateSettingsBuilder() {
    }

    public VehicleUpdateSettingsBuilder vehicleId(String vehicleId) {
      // A null is accepted here and is only rejected when build() runs.
      this.vehicleId = vehicleId;
      return this;
    }

    public VehicleUpdateSettingsBuilder allowancePerDay(int allowancePerDay) {
      this.allowancePerDay = allowancePerDay;
      return this;
    }

    public VehicleUpdateSettingsBuilder allowanceUnit(DistanceUnit allowanceUnit) {
      this.allowanceUnit = allowanceUnit;
      return this;
    }

    public VehicleUpdateSettingsBuilder maxBookingWindow(int maxBookingWindow) {
      this.maxBookingWindow = maxBookingWindow;
      return this;
    }

    public VehicleUpdateSettingsBuilder minPreparationTime(int minPreparationTime) {
      this.minPreparationTime = minPreparationTime;
      return this;
    }

    public VehicleUpdateSettingsBuilder minRentalLength(int minRentalLength) {
      this.minRentalLength = minRentalLength;
      return this;
    }

    public VehicleUpdateSettingsBuilder maxRentalLength(int maxRentalLength) {
      this.maxRentalLength = maxRentalLength;
      return this;
    }

    public VehicleUpdateSettingsBuilder minPeakPeriodRentalLength(int minPeakPeriodRentalLength) {
      this.minPeakPeriodRentalLength = minPeakPeriodRentalLength;
      return this;
    }

    public VehicleUpdateSettingsBuilder acceptables(List<Acceptables> acceptables) {
      // No null check happens here. A null list passes until build() rejects it, and an empty list
      // is accepted all the way through.
      this.acceptables = acceptables;
      return this;
    }

    public VehicleUpdateSettingsBuilder hasComprehensiceInsurance(boolean hasComprehensiceInsurance) {
      this.hasComprehensiceInsurance = hasComprehensiceInsurance;
      return this;
    }

    public VehicleUpdateSettingsMutation build() {
      // Checks the same three references with the same messages as the constructor, so both paths
      // fail alike. Primitives are not checked, so an unset allowancePerDay is sent as 0.
      Utils.checkNotNull(vehicleId, "vehicleId == null");
      Utils.checkNotNull(allowanceUnit, "allowanceUnit == null");
      Utils.checkNotNull(acceptables, "acceptables == null");
      return new VehicleUpdateSettingsMutation(vehicleId, allowancePerDay, allowanceUnit,
          maxBookingWindow, minPreparationTime, minRentalLength, maxRentalLength,
          minPeakPeriodRentalLength, acceptables, hasComprehensiceInsurance);
    }
  }
}
