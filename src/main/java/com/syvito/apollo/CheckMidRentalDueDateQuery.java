/*
 * Describes a GraphQL query with no variables that asks for the rental in progress, its id and the
 * optional due time of its mid-rental selfie check. The Apollo runtime sends QUERY_DOCUMENT and
 * passes the reply to CheckMidRentalDueDateDataMapper, which reads rentalInProgress and hands its
 * inner fields to RentalInProgressMapper. Marshallers write the same FIELDS back in the same
 * order. Both rentalInProgress and midRentalSelfieCheckDue may be null, so readers of the result
 * must handle both cases, while __typename and rentalId are enforced non-null whenever a rental is
 * present.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.Collections;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

public final class CheckMidRentalDueDateQuery
  implements Query<CheckMidRentalDueDateQuery.CheckMidRentalDueDateData, CheckMidRentalDueDateQuery.CheckMidRentalDueDateData, Operation.Variables>
{
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<CheckMidRentalDueDateQuery.CheckMidRentalDueDateData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here; the parser drives responseFieldMapper to turn the JSON reply
    // into CheckMidRentalDueDateData.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CheckMidRentalDueDateQuery.CheckMidRentalDueDateData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the ByteString into a new Buffer so it can be read as a BufferedSource.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CheckMidRentalDueDateQuery.CheckMidRentalDueDateData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT, and the adapter it holds for DATETIME determines the object
    // readCustomType returns for midRentalSelfieCheckDue.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<CheckMidRentalDueDateQuery.CheckMidRentalDueDateData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Errors off and response field mapping on, as in the other operations.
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
      return "CheckMidRentalDueDate";
    }
  };
  /**
   * The query declares no variables, which is why there is no constructor argument or builder and
   * variables() returns the shared empty instance.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CheckMidRentalDueDate {\n  rentalInProgress {\n    __typename\n    rentalId\n    midRentalSelfieCheckDue\n  }\n}");
  /**
   * Apollo's shared empty variables object, so the request carries no variable values.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;
  
  @Override
  public CheckMidRentalDueDateData wrapData(CheckMidRentalDueDateData data)
  {
    return data;
  }
  
  @Override
  public ResponseFieldMapper<CheckMidRentalDueDateData> responseFieldMapper()
  {
    // Each call creates a fresh mapper together with its nested RentalInProgressMapper.
    return new CheckMidRentalDueDateData.CheckMidRentalDueDateDataMapper();
  }
  
  @Override
  public Operation.Variables variables()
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
    return OperationRequestBodyComposer.compose(this, withErrors, responseFieldMapping, scalarTypeAdapters);
  }
  
  @Override
  public String operationId()
  {
    return "e340772141cd618e36452ae8aa134418dbcb1258fd712b6af87a721ccae36404";
  }
  
  /**
   * Root of the reply; rentalInProgress may be null, since FIELDS marks it optional and the
   * constructor accepts null.
   */
  public static class CheckMidRentalDueDateData
    implements Operation.Data
  {
    /**
     * Optional object field that takes no arguments.
     */
    static final ResponseField[] FIELDS = { ResponseField.forObject("rentalInProgress", "rentalInProgress", null, true, Collections.emptyList()) };
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;
    final CheckMidRentalDueDateQuery.RentalInProgress rentalInProgress;
    private transient volatile String toStringValue;
    
    public CheckMidRentalDueDateData(CheckMidRentalDueDateQuery.RentalInProgress rentalInProgress)
    {
      this.rentalInProgress = rentalInProgress;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          ResponseField responseField = CheckMidRentalDueDateQuery.CheckMidRentalDueDateData.FIELDS[0];
          CheckMidRentalDueDateQuery.RentalInProgress rentalInProgress = CheckMidRentalDueDateQuery.CheckMidRentalDueDateData.this.rentalInProgress;
          // A null rental is still written, as a null object, instead of being skipped.
          writer.writeObject(responseField, rentalInProgress != null ? rentalInProgress.marshaller() : null);
        }
      };
    }
    
    @Override
    public boolean equals(Object obj)
    {
      if (obj == this) {
        return true;
      }
      if ((obj instanceof CheckMidRentalDueDateData))
      {
        CheckMidRentalDueDateData that = (CheckMidRentalDueDateData)obj;
        // Two results with no rental compare equal; otherwise the comparison defers to
        // RentalInProgress.equals.
        return this.rentalInProgress == null ? that.rentalInProgress == null : this.rentalInProgress.equals(that.rentalInProgress);
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.hashCodeComputed)
      {
        // A null rental counts as 0, so a result without a rental hashes to 1000003, the decimal
        // value of 0xF4243.
        this.hashCodeValue = (0xF4243 ^ (this.rentalInProgress == null ? 0 : this.rentalInProgress.hashCode()));
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }
    
    public RentalInProgress rentalInProgress()
    {
      return this.rentalInProgress;
    }
    
    @Override
    public String toString()
    {
      if (this.toStringValue == null) {
        // With no rental this yields Data{rentalInProgress=null}.
        this.toStringValue = ("Data{rentalInProgress=" + this.rentalInProgress + "}");
      }
      return this.toStringValue;
    }
    
    public static final class CheckMidRentalDueDateDataMapper
      implements ResponseFieldMapper<CheckMidRentalDueDateQuery.CheckMidRentalDueDateData>
    {
      final CheckMidRentalDueDateQuery.RentalInProgress.RentalInProgressMapper rentalInProgressMapper = new CheckMidRentalDueDateQuery.RentalInProgress.RentalInProgressMapper();
      
      @Override
      public CheckMidRentalDueDateQuery.CheckMidRentalDueDateData map(ResponseReader reader)
      {
        // Whatever readObject returns, including null, is stored as is, because this constructor
        // does no null check.
        return new CheckMidRentalDueDateQuery.CheckMidRentalDueDateData(reader.readObject(CheckMidRentalDueDateQuery.CheckMidRentalDueDateData.FIELDS[0], new ResponseReader.ObjectReader<CheckMidRentalDueDateQuery.RentalInProgress>()
        {
          @Override
          public CheckMidRentalDueDateQuery.RentalInProgress read(ResponseReader reader)
          {
            return CheckMidRentalDueDateQuery.CheckMidRentalDueDateData.CheckMidRentalDueDateDataMapper.this.rentalInProgressMapper.map(reader);
          }
        }));
      }
    }
  }
  
  public static class RentalInProgress
  {
    /**
     * Order is __typename, rentalId as the ID scalar, then midRentalSelfieCheckDue as an optional
     * DATETIME; the mapper and the marshaller index this array by position.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("rentalId", "rentalId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("midRentalSelfieCheckDue", "midRentalSelfieCheckDue", null, true, CustomType.DATETIME, Collections.emptyList()) };
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;
    final LocalDateTime midRentalSelfieCheckDue;
    final String rentalId;
    final String typename;
    private transient volatile String toStringValue;
    
    /**
     * __typename and rentalId are required, while the due time may be null.
     */
    public RentalInProgress(String __typename, String rentalId, LocalDateTime midRentalSelfieCheckDue)
    {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rentalId = Utils.checkNotNull(rentalId, "rentalId == null");
      this.midRentalSelfieCheckDue = midRentalSelfieCheckDue;
    }
    
    public LocalDateTime midRentalSelfieCheckDue()
    {
      return this.midRentalSelfieCheckDue;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(CheckMidRentalDueDateQuery.RentalInProgress.FIELDS[0], CheckMidRentalDueDateQuery.RentalInProgress.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField)CheckMidRentalDueDateQuery.RentalInProgress.FIELDS[1], CheckMidRentalDueDateQuery.RentalInProgress.this.rentalId);
          // The LocalDateTime goes out through the custom-type path, so the DATETIME adapter does
          // the encoding; the value here may be null.
          writer.writeCustom((ResponseField.CustomTypeField)CheckMidRentalDueDateQuery.RentalInProgress.FIELDS[2], CheckMidRentalDueDateQuery.RentalInProgress.this.midRentalSelfieCheckDue);
        }
      };
    }
    
    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof RentalInProgress))
      {
        RentalInProgress that = (RentalInProgress)o;
        // Only the due-time comparison needs a null guard, because the other two fields are
        // non-null by construction.
        return this.typename.equals(that.typename) && this.rentalId.equals(that.rentalId) && (this.midRentalSelfieCheckDue == null ? that.midRentalSelfieCheckDue == null : this.midRentalSelfieCheckDue.equals(that.midRentalSelfieCheckDue));
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.hashCodeComputed)
      {
        int j = (this.typename.hashCode() ^ 0xF4243) * 1000003;
        int k = this.rentalId.hashCode();
        int i = this.midRentalSelfieCheckDue == null ? 0 : this.midRentalSelfieCheckDue.hashCode();
        // j folds typename into 1000003, then ((j ^ k) * 1000003) ^ i adds rentalId and the due
        // time, with ints wrapping on overflow; a null due time contributes 0.
        this.hashCodeValue = (i ^ (j ^ k) * 1000003);
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }
    
    @Override
    public String toString()
    {
      if (this.toStringValue == null) {
        // Computed once; a null due time prints as midRentalSelfieCheckDue=null.
        this.toStringValue = ("RentalInProgress{__typename=" + this.typename + ", rentalId=" + this.rentalId + ", midRentalSelfieCheckDue=" + this.midRentalSelfieCheckDue + "}");
      }
      return this.toStringValue;
    }
    
    public static final class RentalInProgressMapper
      implements ResponseFieldMapper<CheckMidRentalDueDateQuery.RentalInProgress>
    {
      @Override
      public CheckMidRentalDueDateQuery.RentalInProgress map(ResponseReader reader)
      {
        // Reads the three fields in FIELDS order; the casts assume the ID adapter yields a String
        // and the DATETIME adapter a LocalDateTime, otherwise ClassCastException is thrown.
        return new CheckMidRentalDueDateQuery.RentalInProgress(reader.readString(CheckMidRentalDueDateQuery.RentalInProgress.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)CheckMidRentalDueDateQuery.RentalInProgress.FIELDS[1]), (LocalDateTime)reader.readCustomType((ResponseField.CustomTypeField)CheckMidRentalDueDateQuery.RentalInProgress.FIELDS[2]));
      }
    }
  }
}
