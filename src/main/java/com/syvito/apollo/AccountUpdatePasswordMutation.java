/*
 * Describes one GraphQL mutation for the Apollo client: it holds the minified operation text, a
 * fixed id and name, and the single input variable, and turns the server's JSON reply into typed
 * objects. A request body is built from Variables through its marshaller. A reply is read by
 * Data.DataMapper, which hands the nested passwordUpdate object to
 * PasswordUpdate.PasswordUpdateMapper. Each FIELDS array is shared by its type's mapper and
 * marshaller, so reading and writing use the same field names in the same index order. The result
 * objects have final data fields and cache their hash code and string form after first use.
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
import com.syvito.apollo.type.Status;
import app.input.PasswordChangeInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class AccountUpdatePasswordMutation implements Mutation<AccountUpdatePasswordMutation.Data, AccountUpdatePasswordMutation.Data, AccountUpdatePasswordMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountUpdatePasswordMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here; the shared Apollo parser walks the JSON with
    // responseFieldMapper() to build Data.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdatePasswordMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // An okio Buffer is a BufferedSource, so bytes and streams share one parse path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdatePasswordMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Without explicit adapters, custom scalars fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdatePasswordMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false asks the composer to leave the query text out of the body, so by default the operation
    // is identified without OPERATION_DOCUMENT being sent.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once when the class loads. The operation name must match OPERATION_NAME, and $input
   * must match the "input" key used in Variables and in Data.FIELDS.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation AccountUpdatePassword($input: PasswordUpdateInput!) {\n  passwordUpdate(input: $input) {\n    __typename\n    status\n    message\n  }\n}");
  /**
   * Returns the same name that appears after "mutation" in OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "AccountUpdatePassword";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(), so every request body from
   * this instance carries the same input.
   */
  private final AccountUpdatePasswordMutation.Variables variables;

  /**
   * input must be non-null: Variables stores it unchecked, and its marshaller() calls input.marshaller().
   */
  public AccountUpdatePasswordMutation(PasswordChangeInput input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new AccountUpdatePasswordMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed literal returned unchanged; it does not follow edits to OPERATION_DOCUMENT.
    return "fde64234a423d2c1f324fd8dd45c36bf2c22fac88ea0e9b546503a4568b394da";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<AccountUpdatePasswordMutation.Data> responseFieldMapper() {
    // A new mapper on each call; it creates and reuses its own PasswordUpdateMapper.
    return new Data.DataMapper();
  }

  @Override
  public AccountUpdatePasswordMutation.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean prettifyQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // All composeRequestBody overloads funnel here, passing this operation itself to the composer.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, prettifyQueryDocument, scalarTypeAdapters);
  }

  @Override
  public AccountUpdatePasswordMutation.Data wrapData(AccountUpdatePasswordMutation.Data data) {
    // Data is used as both the raw and the wrapped type, so it is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * setInput accepts null; the check is deferred to build().
   */
  public static final class Builder {
    private PasswordChangeInput input;

    Builder() {
    }

    public Builder setInput(PasswordChangeInput input) {
      this.input = input;
      return this;
    }

    public AccountUpdatePasswordMutation build() {
      // Catches a build() without setInput before the constructor repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new AccountUpdatePasswordMutation(input);
    }
  }

  /**
   * The passwordUpdate object of the reply: __typename, status parsed into Status, and message,
   * all required.
   */
  public static class PasswordUpdate {

      /**
       * Index order is a contract: the marshaller and PasswordUpdateMapper both use FIELDS[0], [1]
       * and [2] for __typename, status and message. null means the field takes no arguments, and
       * false marks each field non-optional.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forString("message", "message", null, false, Collections.emptyList())
      };

      final String typename;

      final Status status;

      final String message;

      /**
       * Caches for hashCode and toString: transient so they are not serialized, volatile so a
       * value stored by one thread is seen by others. Two threads may both compute it, but they
       * get the same value from the final fields.
       */
      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      private transient volatile String cachedToString;

      public PasswordUpdate(String typename, Status status, String message) {
          this.typename = Utils.checkNotNull(typename, "__typename == null");
          this.status = Utils.checkNotNull(status, "status == null");
          this.message = Utils.checkNotNull(message, "message == null");
      }

      @Override
      public boolean equals(Object o) {
          if(o == this) {
              return true;
          } else {
              boolean result;
              if(o instanceof PasswordUpdate) {
                  AccountUpdatePasswordMutation.PasswordUpdate that = (AccountUpdatePasswordMutation.PasswordUpdate)o;
                  // The constructor rejects nulls, so the three fields are compared without null
                  // guards.
                  if(this.typename.equals(that.typename) && this.status.equals(that.status) && this.message.equals(that.message)) {
                      result = true;
                  } else {
                      result = false;
                  }
              } else {
                  result = false;
              }

              return result;
          }
      }

      @Override
      public int hashCode() {
          if(!this.hashCodeComputed) {
              // Starts at 1, becomes 1000003, is XORed with typename's hash, then multiplied by
              // 1000003 and XORed again for each later field; int overflow simply wraps.
              int h = 1;
              h *= 1000003;
              h ^= this.typename.hashCode();
              h *= 1000003;
              h ^= this.status.hashCode();
              h *= 1000003;
              h ^= this.message.hashCode();
              this.cachedHashCode = h;
              // The flag is set after cachedHashCode is written, so a thread that sees it true
              // also sees the stored hash.
              this.hashCodeComputed = true;
          }

          return this.cachedHashCode;
      }


      @Override
      public String toString() {
          if(this.cachedToString == null) {
              // Built on first call; later calls return the same string.
              this.cachedToString = "PasswordUpdate{__typename=" + this.typename + ", " + "status=" + this.status + ", " + "message=" + this.message + "}";
          }

          return this.cachedToString;
      }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller(){
          @Override
          public void marshal(ResponseWriter writer) {
              writer.writeString(PasswordUpdate.FIELDS[0], PasswordUpdate.this.typename);
              // status goes out as its raw string, the form that PasswordUpdateMapper turns back
              // into a Status through safeValueOf.
              writer.writeString(PasswordUpdate.FIELDS[1], PasswordUpdate.this.status.rawValue());
              writer.writeString(PasswordUpdate.FIELDS[2], PasswordUpdate.this.message);
          }
      };
    }

      public Status getStatus(){
          return this.status;
      }

      /**
       * Reads the three fields in FIELDS order from a reader already positioned on the
       * passwordUpdate object; it holds no state, so one instance can be reused.
       */
      public static final class PasswordUpdateMapper implements ResponseFieldMapper<AccountUpdatePasswordMutation.PasswordUpdate>  {

      @Override
      public PasswordUpdate map(ResponseReader reader) {
          String typename = reader.readString(PasswordUpdate.FIELDS[0]);
          String statusRaw = reader.readString(PasswordUpdate.FIELDS[1]);
          Status status = null;
          if(statusRaw != null) {
              // safeValueOf is reached only with a non-null string.
              status = Status.safeValueOf(statusRaw);
          }
          String message = reader.readString(PasswordUpdate.FIELDS[2]);
          return new PasswordUpdate(typename, status, message);
      }

  }

}

  /**
   * Root of the reply, holding the single top-level passwordUpdate result, which may be null.
   */
  public static class Data implements Operation.Data {

      /**
       * The argument map says input takes the value of the $input variable ("kind" Variable,
       * "variableName" input), mirroring passwordUpdate(input: $input) in OPERATION_DOCUMENT; true
       * marks the field optional.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forObject("passwordUpdate", "passwordUpdate", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())
      };

      final PasswordUpdate passwordUpdate;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      private transient volatile String cachedToString;

      public Data(PasswordUpdate passwordUpdate) {
          // No null check here, matching the optional field: a missing passwordUpdate is kept as
          // null.
          this.passwordUpdate = passwordUpdate;
      }

      @Override
      public boolean equals(Object o) {
          if(o == this) {
              return true;
          } else {
              boolean result;
              if(o instanceof Data) {
                  AccountUpdatePasswordMutation.Data that = (AccountUpdatePasswordMutation.Data)o;
                  // Null-safe comparison: two Data objects whose passwordUpdate is null are equal;
                  // null against non-null, or unequal values, falls through to false.
                  if(this.passwordUpdate == null) {
                      if(that.passwordUpdate == null) {
                          result = true;
                          return result;
                      }
                  } else if(this.passwordUpdate.equals(that.passwordUpdate)) {
                      result = true;
                      return result;
                  }

                  result = false;
              } else {
                  result = false;
              }

              return result;
          }
      }

      @Override
      public int hashCode() {
          int h;
          if(!this.hashCodeComputed) {
              h = 1;
              h *= 1000003;
              PasswordUpdate update = this.passwordUpdate;
              int updateHash;
              // Example: a null passwordUpdate gives updateHash 0, so the cached hash is 1000003 ^
              // 0 = 1000003.
              if(update == null) {
                  updateHash = 0;
              } else {
                  updateHash = this.passwordUpdate.hashCode();
              }

              this.cachedHashCode = h ^ updateHash;
              this.hashCodeComputed = true;
          }

          h = this.cachedHashCode;
          return h;
      }

      @Override
      public String toString() {
          if(this.cachedToString == null) {
              this.cachedToString = "Data{passwordUpdate=" + this.passwordUpdate + "}";
          }

          return this.cachedToString;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                  ResponseField field = Data.FIELDS[0];
                  PasswordUpdate update = Data.this.passwordUpdate;
                  final ResponseFieldMarshaller updateMarshaller;
                  // When passwordUpdate is absent, a null marshaller is passed to writeObject
                  // rather than the field being skipped.
                  if(update != null) {
                      updateMarshaller = update.marshaller();
                  } else {
                      updateMarshaller = null;
                  }

                  writer.writeObject(field, updateMarshaller);
              }
          };
      }

      public PasswordUpdate getPasswordUpdate() {
          return this.passwordUpdate;
      }

      public static final class DataMapper implements ResponseFieldMapper<AccountUpdatePasswordMutation.Data> {
          /**
           * One stateless PasswordUpdateMapper is shared by every map call on this DataMapper.
           */
          final PasswordUpdate.PasswordUpdateMapper passwordUpdateMapper = new PasswordUpdate.PasswordUpdateMapper();

          @Override
          public Data map(ResponseReader reader) {
              // readObject gives the callback a reader for the nested passwordUpdate object; the
              // result may be null, which Data accepts.
              PasswordUpdate update = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<PasswordUpdate>() {
                  @Override
                  public PasswordUpdate read(ResponseReader objectReader) {
                      return Data.DataMapper.this.passwordUpdateMapper.map(objectReader);
                  }
              });
              return new Data(update);
          }

      }

}

  /**
   * Carries the single input variable as a typed field for marshaller() and as a name-to-value map
   * for valueMap().
   */
  public static final class Variables extends Operation.Variables {

      private final PasswordChangeInput input;

      /**
       * valueMap() hands out a read-only wrapper over this map, not a copy; it is filled only in
       * the constructor.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

      Variables(PasswordChangeInput input) {
          this.input = input;
          // The key must match $input in OPERATION_DOCUMENT and the variableName in Data.FIELDS.
          this.valueMap.put("input", input);
      }

      @Override
      public InputFieldMarshaller marshaller() {
          return new InputFieldMarshaller() {
              @Override
              public void marshal(InputFieldWriter writer) throws IOException {
                  // The value is whatever input.marshaller() returns, written under "input". It is not
                  // null-checked here; the only caller shown, the mutation constructor, checks
                  // input first.
                  writer.writeObject("input", Variables.this.input.marshaller());
              }
          };
      }

      @Override
      public Map<String, Object> valueMap() {
          // Callers cannot add or remove variables through the returned map.
          return Collections.unmodifiableMap(this.valueMap);
      }

}

}
