/*
 * Describes one GraphQL mutation that creates a support thread from a MessageInput and reads back
 * the new thread's id, through the Apollo runtime's Mutation contract. A caller builds the
 * operation with the constructor or the builder, and the single input ends up in
 * AccountMessageSupportVariables. The Apollo runtime sends QUERY_DOCUMENT with those variables and
 * hands the JSON reply to the mapper from responseFieldMapper. AccountMessageSupportDataMapper
 * reads supportThreadCreate and delegates its inner fields to SupportThreadCreateMapper, while
 * each marshaller writes the same fields back in the same order. The static FIELDS arrays are
 * shared by reading and writing, so their order and indices bind mappers and marshallers together.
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
import com.syvito.apollo.type.CustomType;

import app.input.MessageInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class AccountMessageSupportMutation
  implements Mutation<AccountMessageSupportMutation.AccountMessageSupportData, AccountMessageSupportMutation.AccountMessageSupportData, AccountMessageSupportMutation.AccountMessageSupportVariables>
{
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountMessageSupportMutation.AccountMessageSupportData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // All four parse overloads end here; Apollo's SimpleOperationResponseParser drives this
    // operation's responseFieldMapper to build AccountMessageSupportData from the reply.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountMessageSupportMutation.AccountMessageSupportData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountMessageSupportMutation.AccountMessageSupportData> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT decides how custom scalars such as the ID
    // threadId are decoded.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountMessageSupportMutation.AccountMessageSupportData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes withErrors to false and responseFieldMapping to true before reaching the
    // three-argument version below.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The returned name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_DEFINITION = new OperationName()
  {
    @Override
    public String name()
    {
      return "AccountMessageSupport";
    }
  };
  /**
   * Minified once when the class loads; the $input variable declared here is the name used by the
   * argument map in AccountMessageSupportData.FIELDS and by the Variables value map, so renaming
   * it means changing all three.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AccountMessageSupport($input: SupportThreadCreateInput!) {\n  supportThreadCreate(input: $input) {\n    __typename\n    threadId\n  }\n}");
  private final AccountMessageSupportVariables variables;
  
  /**
   * Rejects a null input up front, so variables() never carries a null input.
   */
  public AccountMessageSupportMutation(MessageInput input)
  {
    Utils.checkNotNull(input, "input == null");
    this.variables = new AccountMessageSupportVariables(input);
  }
  
  /**
   * Alternative to the constructor; build() applies the same null check before delegating to it.
   */
  public static AccountMessageSupportBuilder builder()
  {
    return new AccountMessageSupportBuilder();
  }
  
  @Override
  public AccountMessageSupportData wrapData(AccountMessageSupportData data)
  {
    return data;
  }
  
  @Override
  public ResponseFieldMapper<AccountMessageSupportData> responseFieldMapper()
  {
    // Creates a new mapper on each call, and each mapper owns its own nested
    // SupportThreadCreateMapper.
    return new AccountMessageSupportData.AccountMessageSupportDataMapper();
  }
  
  @Override
  public AccountMessageSupportVariables variables()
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
    // Composes the request body from this operation through Apollo's OperationRequestBodyComposer,
    // passing both flags through unchanged.
    return OperationRequestBodyComposer.compose(this, withErrors, responseFieldMapping, scalarTypeAdapters);
  }
  
  @Override
  public String operationId()
  {
    return "1b947de840ddeb8b30bb7b2997c545cb14865382312469b8f60de80448f7c3f0";
  }
  
  /**
   * Mutable builder that collects the one required input; its package-private constructor means
   * outside code reaches it only through builder().
   */
  public static final class AccountMessageSupportBuilder
  {
    private MessageInput input;
    
    public AccountMessageSupportMutation build()
    {
      // A builder whose input was never set, or was set to null, fails here instead of producing
      // an operation.
      Utils.checkNotNull(this.input, "input == null");
      return new AccountMessageSupportMutation(this.input);
    }
    
    AccountMessageSupportBuilder() {}
    
    public AccountMessageSupportBuilder input(MessageInput input)
    {
      // Accepts null without complaint; the check waits until build().
      this.input = input;
      return this;
    }
  }
  
  /**
   * Root of the reply, holding the non-null supportThreadCreate object the mutation returns.
   */
  public static class AccountMessageSupportData
    implements Operation.Data
  {
    /**
     * One non-optional object field; its input argument is bound to the $input variable instead of
     * a literal, as the kind and variableName entries state.
     */
    static final ResponseField[] FIELDS = { ResponseField.forObject("supportThreadCreate", "supportThreadCreate", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList()) };
    /**
     * hashCodeComputed and hashCodeValue cache hashCode and toStringValue caches toString;
     * transient keeps them out of serialized form, and volatile lets other threads see a computed
     * value.
     */
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;
    final AccountMessageSupportMutation.SupportThreadCreate supportThreadCreate;
    private transient volatile String toStringValue;
    
    public AccountMessageSupportData(AccountMessageSupportMutation.SupportThreadCreate supportThreadCreate)
    {
      // A missing supportThreadCreate is rejected here, which is why equals, hashCode and the
      // marshaller dereference it without null checks.
      this.supportThreadCreate = Utils.checkNotNull(supportThreadCreate, "supportThreadCreate == null");
    }
    
    public AccountMessageSupportMutation.SupportThreadCreate supportThreadCreate()
    {
      return this.supportThreadCreate;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          // Writes FIELDS[0] using the nested object's own marshaller, mirroring how the mapper
          // reads it.
          writer.writeObject(AccountMessageSupportMutation.AccountMessageSupportData.FIELDS[0], AccountMessageSupportMutation.AccountMessageSupportData.this.supportThreadCreate.marshaller());
        }
      };
    }
    
    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      // Equality rests only on supportThreadCreate, so two results with equal typename and
      // threadId compare equal.
      if ((o instanceof AccountMessageSupportData)) {
        return this.supportThreadCreate.equals(((AccountMessageSupportData)o).supportThreadCreate);
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.hashCodeComputed)
      {
        // 0xF4243 is 1000003 in decimal, so the result is 1000003 XOR the nested hash; a nested
        // hash of 0 gives 1000003. All fields are final, so the cached value cannot go stale.
        this.hashCodeValue = (0xF4243 ^ this.supportThreadCreate.hashCode());
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }
    
    @Override
    public String toString()
    {
      // Built on the first call and reused afterwards; since the fields are final, every later
      // call returns the same text.
      if (this.toStringValue == null) {
        this.toStringValue = ("Data{supportThreadCreate=" + this.supportThreadCreate + "}");
      }
      return this.toStringValue;
    }
    
    public static final class AccountMessageSupportDataMapper
      implements ResponseFieldMapper<AccountMessageSupportMutation.AccountMessageSupportData>
    {
      final AccountMessageSupportMutation.SupportThreadCreate.SupportThreadCreateMapper supportThreadCreateFieldMapper = new AccountMessageSupportMutation.SupportThreadCreate.SupportThreadCreateMapper();
      
      @Override
      public AccountMessageSupportMutation.AccountMessageSupportData map(ResponseReader reader)
      {
        // Reads FIELDS[0] as an object and passes its sub-reader to the shared
        // SupportThreadCreateMapper; a null object reaching the constructor is rejected by its
        // null check.
        return new AccountMessageSupportMutation.AccountMessageSupportData(reader.readObject(AccountMessageSupportMutation.AccountMessageSupportData.FIELDS[0], new ResponseReader.ObjectReader<AccountMessageSupportMutation.SupportThreadCreate>()
        {
          @Override
          public AccountMessageSupportMutation.SupportThreadCreate read(ResponseReader reader)
          {
            return AccountMessageSupportMutation.AccountMessageSupportData.AccountMessageSupportDataMapper.this.supportThreadCreateFieldMapper.map(reader);
          }
        }));
      }
    }
  }
  
  /**
   * Keeps the single input both as a typed field for marshalling and as an entry in an
   * insertion-ordered map for valueMap().
   */
  public static final class AccountMessageSupportVariables
    extends Operation.Variables
  {
    private final transient Map<String, Object> valueMap = new LinkedHashMap();
    
    private final MessageInput input;
    
    AccountMessageSupportVariables(MessageInput input)
    {
      this.input = input;
      // The key must match the $input name in QUERY_DOCUMENT.
      this.valueMap.put("input", input);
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
          // Serializes the input under the key input, using MessageInput's own marshaller.
          writer.writeObject("input", AccountMessageSupportMutation.AccountMessageSupportVariables.this.input.marshaller());
        }
      };
    }
    
    @Override
    public Map<String, Object> valueMap()
    {
      // Returns a read-only view, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }
  
  /**
   * The created thread as the server returns it: its GraphQL __typename and its id.
   */
  public static class SupportThreadCreate
  {
    /**
     * Index 0 is __typename as a plain string and index 1 is threadId as the custom ID scalar; the
     * mapper and the marshaller both rely on this order.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("threadId", "threadId", null, false, CustomType.ID, Collections.emptyList()) };
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeValue;
    final String threadId;
    final String typename;
    private transient volatile String toStringValue;
    
    public SupportThreadCreate(String __typename, String threadId)
    {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required, matching the non-optional flags in FIELDS.
      this.threadId = Utils.checkNotNull(threadId, "threadId == null");
    }
    
    public String threadId()
    {
      return this.threadId;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(AccountMessageSupportMutation.SupportThreadCreate.FIELDS[0], AccountMessageSupportMutation.SupportThreadCreate.this.typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType built for FIELDS[1].
          writer.writeCustom((ResponseField.CustomTypeField)AccountMessageSupportMutation.SupportThreadCreate.FIELDS[1], AccountMessageSupportMutation.SupportThreadCreate.this.threadId);
        }
      };
    }
    
    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof SupportThreadCreate))
      {
        SupportThreadCreate that = (SupportThreadCreate)o;
        return this.typename.equals(that.typename) && this.threadId.equals(that.threadId);
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.hashCodeComputed)
      {
        int i = this.typename.hashCode();
        // Computes ((1000003 ^ h(typename)) * 1000003) ^ h(threadId), with int overflow wrapping;
        // hashes of 0 and 0 give 1000003 * 1000003, which wraps to -721379959.
        this.hashCodeValue = ((0xF4243 ^ i) * 1000003 ^ this.threadId.hashCode());
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }
    
    @Override
    public String toString()
    {
      if (this.toStringValue == null) {
        this.toStringValue = ("SupportThreadCreate{__typename=" + this.typename + ", threadId=" + this.threadId + "}");
      }
      return this.toStringValue;
    }
    
    public static final class SupportThreadCreateMapper
      implements ResponseFieldMapper<AccountMessageSupportMutation.SupportThreadCreate>
    {
      @Override
      public AccountMessageSupportMutation.SupportThreadCreate map(ResponseReader reader)
      {
        // Reads __typename and then threadId in FIELDS order; the ID value is cast to String, so
        // an ID adapter yielding any other type makes this throw ClassCastException.
        return new AccountMessageSupportMutation.SupportThreadCreate(reader.readString(AccountMessageSupportMutation.SupportThreadCreate.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)AccountMessageSupportMutation.SupportThreadCreate.FIELDS[1]));
      }
    }
  }
}
