/*
 * Describes a GraphQL query that takes a vehicle id and fetches the current user and that user's
 * vehicle, with its display and platform statuses mapped to the VehicleDisplayStatus and
 * VehicleDitPlatformStatus types. The constructor stores the id in Variables, whose marshaller
 * sends it as an ID scalar bound to $vehicleId in QUERY_DOCUMENT. The reply is read top-down:
 * DataMapper reads me, MeMapper reads __typename and vehicle, and VehicleMapper reads the two
 * status strings and converts them. Either me or vehicle may be null, but a present vehicle must
 * carry both statuses. Marshallers write the same FIELDS back in the same order, so each FIELDS
 * array ties reading and writing together.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.VehicleDisplayStatus;
import com.syvito.apollo.type.VehicleDitPlatformStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class VehicleStatusQuery
  implements Query<VehicleStatusQuery.Data, VehicleStatusQuery.Data, VehicleStatusQuery.Variables>
{
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<VehicleStatusQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here; the parser builds Data through responseFieldMapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleStatusQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh Buffer so the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleStatusQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleStatusQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Errors off and response field mapping on before reaching the three-argument composer.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  public static final OperationName OPERATION_DEFINITION = new OperationName()
  {
    @Override
    public String name()
    {
      return "VehicleStatus";
    }
  };
  /**
   * $vehicleId is declared as ID!, which is why the constructor refuses null; the Variables key
   * and the argument map in Me.FIELDS must use the same name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query VehicleStatus($vehicleId:ID!) {\n  me {\n    __typename\n    vehicle(id: $vehicleId) {\n      __typename\n      displayStatus\n      ditPlatformStatus\n    }\n  }\n}");
  private final Variables variables;
  
  /**
   * A null vehicleId is rejected before Variables is built.
   */
  public VehicleStatusQuery(String vehicleId)
  {
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    this.variables = new Variables(vehicleId);
  }
  
  @Override
  public Data wrapData(Data data)
  {
    return data;
  }
  
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper()
  {
    // Each call builds a fresh chain of DataMapper, MeMapper and VehicleMapper.
    return new Data.DataMapper();
  }
  
  @Override
  public Variables variables()
  {
    return this.variables;
  }
  
  @Override
  public OperationName name()
  {
    return OPERATION_DEFINITION;
  }
  
  @Override
  public String queryDocument()
  {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public ByteString composeRequestBody(boolean withErrors, boolean responseFieldMapping, ScalarTypeAdapters scalarTypeAdapters)
  {
    // Composes the body through Apollo's OperationRequestBodyComposer, passing both flags through
    // unchanged.
    return OperationRequestBodyComposer.compose(this, withErrors, responseFieldMapping, scalarTypeAdapters);
  }
  
  @Override
  public String operationId()
  {
    return "e781043ac4d5479e41d58dd5fd5cd582917e9bb50e1c9d8acda0745f014d7997";
  }
  
  /**
   * Root of the reply; me may be null, since FIELDS marks it optional and the constructor stores
   * it unchecked.
   */
  public static class Data
    implements Operation.Data
  {
    static final ResponseField[] FIELDS = { ResponseField.forObject("me", "me", null, true, Collections.emptyList()) };
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;
    final Me me;
    private transient volatile String toStringValue;
    
    public Data(Me me)
    {
      this.me = me;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          ResponseField responseField = VehicleStatusQuery.Data.FIELDS[0];
          Me me = VehicleStatusQuery.Data.this.me;
          // A null me is written as a null object, not skipped.
          writer.writeObject(responseField, me != null ? me.marshaller() : null);
        }
      };
    }
    
    @Override
    public boolean equals(Object obj)
    {
      if (obj == this) {
        return true;
      }
      if ((obj instanceof Data))
      {
        Data that = (Data)obj;
        // Two results that both lack me compare equal; otherwise the comparison defers to
        // Me.equals.
        return this.me == null ? that.me == null : this.me.equals(that.me);
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.hashCodeComputed)
      {
        // A null me counts as 0, giving 1000003.
        this.hashCodeValue = (0xF4243 ^ (this.me == null ? 0 : this.me.hashCode()));
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }
    
    public Me me()
    {
      return this.me;
    }
    
    @Override
    public String toString()
    {
      if (this.toStringValue == null) {
        this.toStringValue = ("Data{me=" + this.me + "}");
      }
      return this.toStringValue;
    }
    
    public static final class DataMapper
      implements ResponseFieldMapper<VehicleStatusQuery.Data>
    {
      final VehicleStatusQuery.Me.MeMapper meFieldMapper = new VehicleStatusQuery.Me.MeMapper();
      
      @Override
      public VehicleStatusQuery.Data map(ResponseReader reader)
      {
        // Whatever readObject returns for me, including null, goes straight into the constructor.
        return new VehicleStatusQuery.Data(reader.readObject(VehicleStatusQuery.Data.FIELDS[0], new ResponseReader.ObjectReader<VehicleStatusQuery.Me>()
        {
          @Override
          public VehicleStatusQuery.Me read(ResponseReader reader)
          {
            return VehicleStatusQuery.Data.DataMapper.this.meFieldMapper.map(reader);
          }
        }));
      }
    }
  }
  
  public static class Me
  {
    /**
     * The vehicle field's id argument is bound to the $vehicleId variable, and the field is
     * optional, so a user without a matching vehicle yields null.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("vehicle", "vehicle", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehicleId").build()).build(), true, Collections.emptyList()) };
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;
    final VehicleStatusQuery.Vehicle vehicle;
    final String typename;
    private transient volatile String toStringValue;
    
    public Me(String __typename, VehicleStatusQuery.Vehicle vehicle)
    {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      // __typename is required, while vehicle may be null.
      this.vehicle = vehicle;
    }
    
    public VehicleStatusQuery.Vehicle vehicle()
    {
      return this.vehicle;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(VehicleStatusQuery.Me.FIELDS[0], VehicleStatusQuery.Me.this.typename);
          ResponseField responseField = VehicleStatusQuery.Me.FIELDS[1];
          VehicleStatusQuery.Vehicle vehicle = VehicleStatusQuery.Me.this.vehicle;
          // A null vehicle is written as a null object after __typename.
          writer.writeObject(responseField, vehicle != null ? vehicle.marshaller() : null);
        }
      };
    }
    
    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Me))
      {
        Me that = (Me)o;
        // Equal only when the typenames match and the vehicles are either both null or equal.
        if (this.typename.equals(that.typename))
        {
          if (this.vehicle == null ? that.vehicle == null : this.vehicle.equals(that.vehicle)) {
            return true;
          }
        }
        return false;
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.hashCodeComputed)
      {
        int i = (this.typename.hashCode() ^ 0xF4243) * 1000003;
        // Computes ((h(typename) ^ 1000003) * 1000003) ^ h(vehicle), with a null vehicle counting
        // as 0 and ints wrapping on overflow.
        this.hashCodeValue = (i ^ (this.vehicle == null ? 0 : this.vehicle.hashCode()));
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }
    
    @Override
    public String toString()
    {
      if (this.toStringValue == null) {
        this.toStringValue = ("Me{__typename=" + this.typename + ", vehicle=" + this.vehicle + "}");
      }
      return this.toStringValue;
    }
    
    public static final class MeMapper
      implements ResponseFieldMapper<VehicleStatusQuery.Me>
    {
      final VehicleStatusQuery.Vehicle.VehicleMapper vehicleFieldMapper = new VehicleStatusQuery.Vehicle.VehicleMapper();
      
      @Override
      public VehicleStatusQuery.Me map(ResponseReader reader)
      {
        // Reads __typename first and vehicle second, in FIELDS order; a null __typename is then
        // rejected by the Me constructor.
        String typename = reader.readString(VehicleStatusQuery.Me.FIELDS[0]);
        VehicleStatusQuery.Vehicle vehicle = reader.readObject(VehicleStatusQuery.Me.FIELDS[1], new ResponseReader.ObjectReader<VehicleStatusQuery.Vehicle>()
        {
          @Override
          public VehicleStatusQuery.Vehicle read(ResponseReader reader)
          {
            return VehicleStatusQuery.Me.MeMapper.this.vehicleFieldMapper.map(reader);
          }
        });
        return new VehicleStatusQuery.Me(typename, vehicle);
      }
    }
  }
  
  /**
   * Keeps vehicleId both as a typed field for marshalling and in an insertion-ordered map for
   * valueMap().
   */
  public static final class Variables
    extends Operation.Variables
  {
    private final transient Map<String, Object> valueMap = new LinkedHashMap();
    private final String vehicleId;
    
    Variables(String vehicleId)
    {
      this.vehicleId = vehicleId;
      // The key must match $vehicleId in QUERY_DOCUMENT.
      this.valueMap.put("vehicleId", vehicleId);
    }
    
    @Override
    public InputFieldMarshaller marshaller()
    {
      return new InputFieldMarshaller()
      {
        @Override
        public void marshal(InputFieldWriter writer)
          throws IOException
        {
          // Written through the ID custom type rather than as a plain string, so the adapter for
          // ID controls how the value is encoded.
          writer.writeCustom("vehicleId", CustomType.ID, VehicleStatusQuery.Variables.this.vehicleId);
        }
      };
    }
    
    @Override
    public Map<String, Object> valueMap()
    {
      // Read-only view, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }
  
  /**
   * The vehicle's __typename and its two statuses, all required.
   */
  public static class Vehicle
  {
    /**
     * The statuses are declared as plain strings; the mapper converts them into the status types
     * and the marshaller converts them back with rawValue.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("displayStatus", "displayStatus", null, false, Collections.emptyList()), ResponseField.forString("ditPlatformStatus", "ditPlatformStatus", null, false, Collections.emptyList()) };
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;
    final VehicleDitPlatformStatus ditPlatformStatus;
    final VehicleDisplayStatus displayStatus;
    final String typename;
    private transient volatile String toStringValue;
    
    public Vehicle(String __typename, VehicleDisplayStatus displayStatus, VehicleDitPlatformStatus ditPlatformStatus)
    {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.displayStatus = Utils.checkNotNull(displayStatus, "displayStatus == null");
      // All three are required, so a status that the reader returned as null arrives here as null
      // and is rejected.
      this.ditPlatformStatus = Utils.checkNotNull(ditPlatformStatus, "ditPlatformStatus == null");
    }
    
    public VehicleDitPlatformStatus ditPlatformStatus()
    {
      return this.ditPlatformStatus;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(VehicleStatusQuery.Vehicle.FIELDS[0], VehicleStatusQuery.Vehicle.this.typename);
          // rawValue supplies the string form that FIELDS[1] declares; FIELDS[2] is written the
          // same way on the next line.
          writer.writeString(VehicleStatusQuery.Vehicle.FIELDS[1], VehicleStatusQuery.Vehicle.this.displayStatus.rawValue());
          writer.writeString(VehicleStatusQuery.Vehicle.FIELDS[2], VehicleStatusQuery.Vehicle.this.ditPlatformStatus.rawValue());
        }
      };
    }
    
    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Vehicle))
      {
        Vehicle that = (Vehicle)o;
        // Compares all three fields, none of which can be null.
        return this.typename.equals(that.typename) && this.displayStatus.equals(that.displayStatus) && this.ditPlatformStatus.equals(that.ditPlatformStatus);
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.hashCodeComputed)
      {
        int i = this.typename.hashCode();
        int j = this.displayStatus.hashCode();
        // Folds the three hashes as (h(ditPlatformStatus) ^ ((1000003 ^ h(typename)) * 1000003 ^
        // h(displayStatus)) * 1000003), with ints wrapping on overflow.
        this.hashCodeValue = ((this.ditPlatformStatus.hashCode() ^ ((0xF4243 ^ i) * 1000003 ^ j) * 1000003));
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }
    
    @Override
    public String toString()
    {
      if (this.toStringValue == null) {
        this.toStringValue = ("Vehicle{__typename=" + this.typename + ", displayStatus=" + this.displayStatus + ", ditPlatformStatus=" + this.ditPlatformStatus + "}");
      }
      return this.toStringValue;
    }
    
    public static final class VehicleMapper
      implements ResponseFieldMapper<VehicleStatusQuery.Vehicle>
    {
      @Override
      public VehicleStatusQuery.Vehicle map(ResponseReader reader)
      {
        String typename = reader.readString(VehicleStatusQuery.Vehicle.FIELDS[0]);
        String displayStatusValue = reader.readString(VehicleStatusQuery.Vehicle.FIELDS[1]);
        // A null string skips conversion and becomes null, which the Vehicle constructor then
        // rejects; a non-null string goes to safeValueOf, whose handling of unlisted values
        // decides what is stored.
        VehicleDisplayStatus displayStatus = displayStatusValue != null ? VehicleDisplayStatus.safeValueOf(displayStatusValue) : null;
        String ditPlatformStatusValue = reader.readString(VehicleStatusQuery.Vehicle.FIELDS[2]);
        // Converts the platform status the same way as the display status.
        VehicleDitPlatformStatus ditPlatformStatus = ditPlatformStatusValue != null ? VehicleDitPlatformStatus.safeValueOf(ditPlatformStatusValue) : null;
        // Built only after all three reads, in FIELDS order.
        return new VehicleStatusQuery.Vehicle(typename, displayStatus, ditPlatformStatus);
      }
    }
  }
}
