/*
 * Describes one GraphQL mutation for Apollo's Java runtime: it sends a payout id as the $payoutID
 * variable and reads back a result object with a type name, message and status. The constructor or
 * the Builder wraps the id in Variables, whose marshaller writes it as an ID scalar when
 * composeRequestBody builds the request. On the way back, Apollo walks the response with
 * Data.Mapper, which hands the nested object to SelectedPayoutBankAccountIdChange.Mapper. The
 * marshaller() methods write the same shape back out in FIELDS order. Every response object is
 * immutable and caches its string form and hash on first use.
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
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;


import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class ChangePayoutBankAccountMutation implements Mutation<ChangePayoutBankAccountMutation.Data, ChangePayoutBankAccountMutation.Data, ChangePayoutBankAccountMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<ChangePayoutBankAccountMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands the full JSON response to Apollo's parser, which reads the data part with
    // responseFieldMapper() and converts custom scalars with the given adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ChangePayoutBankAccountMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ChangePayoutBankAccountMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take part.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ChangePayoutBankAccountMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true puts the full QUERY_DOCUMENT text into
    // the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once at class load. The variable name must match the key used in Variables, and the
   * selected field names must match the FIELDS arrays, because the mappers read the response by
   * those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ChangePayoutBankAccount($payoutID: ID!) {\n"
      + "  selectedPayoutBankAccountIdChange(id: $payoutID) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "ChangePayoutBankAccount";
    }
  };

  /**
   * Built once in the constructor; variables() returns this same instance on every call.
   */
  private final Variables variables;

  /**
   * Rejects a null id up front, so Variables never holds null.
   */
  public ChangePayoutBankAccountMutation(String payoutID) {
    Utils.checkNotNull(payoutID, "payoutID == null");
    variables = new Variables(payoutID);
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public String operationId() {
    return "ecad4cce39486edf53328b49d15fc28a4b7e72bff4cbbaf95ec5b2ee094deb9d";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the result type of this Mutation, so it is returned unchanged.
   */
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Returns a fresh mapper on each call, and each mapper creates its own child mapper.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's composer writes the operation name, the variables through Variables.marshaller()
    // and, depending on the two flags, the query text and persisted-query data.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fluent alternative to the constructor; payoutID may be set any number of times, and the last
   * value wins.
   */
  public static final class Builder {
    private String payoutID;

    Builder() {
    }

    public Builder payoutID(String payoutID) {
      this.payoutID = payoutID;
      return this;
    }

    public ChangePayoutBankAccountMutation build() {
      // The null check runs only here, so a Builder that never received a payoutID fails at
      // build() rather than earlier.
      Utils.checkNotNull(payoutID, "payoutID == null");
      return new ChangePayoutBankAccountMutation(payoutID);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map tells Apollo that the field's id argument is the $payoutID variable. The
     * true flag marks the result object as nullable, which is why Data accepts null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forObject("selectedPayoutBankAccountIdChange", "selectedPayoutBankAccountIdChange", new UnmodifiableMapBuilder(1)
            .put("id", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "payoutID").build()).build(), true, Collections.emptyList())
    };

    /**
     * Caches filled lazily by toString and hashCode. Transient keeps them out of Java
     * serialization, and volatile makes a filled cache visible to other threads.
     */
    private transient volatile String stringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    final SelectedPayoutBankAccountIdChange selectedPayoutBankAccountIdChange;

    public Data(SelectedPayoutBankAccountIdChange selectedPayoutBankAccountIdChange) {
      this.selectedPayoutBankAccountIdChange = selectedPayoutBankAccountIdChange;
    }

    public SelectedPayoutBankAccountIdChange getSelectedPayoutBankAccountIdChange() {
      return this.selectedPayoutBankAccountIdChange;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object, which matches the nullable field.
          writer.writeObject(Data.FIELDS[0], Data.this.selectedPayoutBankAccountIdChange != null ? Data.this.selectedPayoutBankAccountIdChange.marshaller() : null);
        }
      };
    }

    public String toString() {
      if(this.stringCache == null) {
        // Built on the first call from the child's toString and reused after that.
        this.stringCache = "Data{selectedPayoutBankAccountIdChange=" + this.selectedPayoutBankAccountIdChange + "}";
      }

      return this.stringCache;
    }

    public boolean equals(Object o) {
      if(o == this) {
        return true;
      } else if(o instanceof Data) {
        ChangePayoutBankAccountMutation.Data that = (ChangePayoutBankAccountMutation.Data)o;
        // Two Data objects are equal when both children are null or the children are equal.
        return this.selectedPayoutBankAccountIdChange == null?that.selectedPayoutBankAccountIdChange == null:this.selectedPayoutBankAccountIdChange.equals(that.selectedPayoutBankAccountIdChange);
      } else {
        return false;
      }
    }

    public int hashCode() {
      if(!this.hashCodeComputed) {
        // The hash starts at 1, is multiplied by 1000003 and is then XORed with the field's hash.
        // With a null child the result is 1 × 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.selectedPayoutBankAccountIdChange == null ? 0 : this.selectedPayoutBankAccountIdChange.hashCode();
        // The value is stored before the flag is set, so a thread that sees hashCodeComputed as
        // true also sees the stored hash. Threads that race may each compute it, but they get the
        // same number because the field is final.
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }

      return this.hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangePayoutBankAccountMutation.Data> {
      final SelectedPayoutBankAccountIdChange.Mapper selectedPayoutBankAccountIdChangeMapper = new SelectedPayoutBankAccountIdChange.Mapper();

      public Mapper() {
      }

      public ChangePayoutBankAccountMutation.Data map(ResponseReader reader) {
        // Reads the nested object through the child mapper held by this Mapper. Whatever
        // readObject returns, including null, goes straight into Data.
        return new ChangePayoutBankAccountMutation.Data((ChangePayoutBankAccountMutation.SelectedPayoutBankAccountIdChange)reader.readObject(ChangePayoutBankAccountMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<ChangePayoutBankAccountMutation.SelectedPayoutBankAccountIdChange>() {
          public ChangePayoutBankAccountMutation.SelectedPayoutBankAccountIdChange read(ResponseReader reader1) {
            return Mapper.this.selectedPayoutBankAccountIdChangeMapper.map(reader1);
          }
        }));
      }
    }
  }

  /**
   * One result object. All three fields are required, which matches the false optional flags in
   * FIELDS.
   */
  public static class SelectedPayoutBankAccountIdChange {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("message", "message", null, false, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };
    private transient volatile String stringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    final String typename;
    final String message;
    final Status status;

    public SelectedPayoutBankAccountIdChange(String typename, String message, Status status) {
      // Each field is checked here because marshaller, equals and hashCode later dereference the
      // fields without checking. A response with a missing value therefore fails at construction.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], SelectedPayoutBankAccountIdChange.this.typename);
          writer.writeString(FIELDS[1], SelectedPayoutBankAccountIdChange.this.message);
          // Writes status back as its raw string, the same form the mapper reads.
          writer.writeString(FIELDS[2], SelectedPayoutBankAccountIdChange.this.status.rawValue());
        }
      };
    }

    public String toString() {
      if(this.stringCache == null) {
        this.stringCache = "SelectedPayoutBankAccountIdChange{__typename=" + this.typename + ", message=" + this.message + ", status=" + this.status + "}";
      }

      return this.stringCache;
    }

    public boolean equals(Object o) {
      if(o == this) {
        return true;
      } else if(o instanceof SelectedPayoutBankAccountIdChange) {
        ChangePayoutBankAccountMutation.SelectedPayoutBankAccountIdChange that = (ChangePayoutBankAccountMutation.SelectedPayoutBankAccountIdChange)o;
        // No null checks are needed, since the constructor rejects null fields.
        return this.typename.equals(that.typename) && this.message.equals(that.message) && this.status.equals(that.status);
      } else {
        return false;
      }
    }

    public int hashCode() {
      if(!this.hashCodeComputed) {
        // Same mixing as in Data, applied to three fields in turn: multiply by 1000003, then XOR
        // the next field's hash.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.message.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }

      return this.hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangePayoutBankAccountMutation.SelectedPayoutBankAccountIdChange> {
      public Mapper() {
      }

      public ChangePayoutBankAccountMutation.SelectedPayoutBankAccountIdChange map(ResponseReader reader) {
        // Reads the three values by response name, in FIELDS order.
        String typename = reader.readString(ChangePayoutBankAccountMutation.SelectedPayoutBankAccountIdChange.FIELDS[0]);
        String message = reader.readString(ChangePayoutBankAccountMutation.SelectedPayoutBankAccountIdChange.FIELDS[1]);
        String statusRaw = reader.readString(ChangePayoutBankAccountMutation.SelectedPayoutBankAccountIdChange.FIELDS[2]);
        Status status = null;
        // A null raw status leaves status null, which the constructor then rejects. Any other
        // string is converted by Status.safeValueOf.
        if(statusRaw != null) {
          status = Status.safeValueOf(statusRaw);
        }

        return new ChangePayoutBankAccountMutation.SelectedPayoutBankAccountIdChange(typename, message, status);
      }
    }
  }

  /**
   * Holds the single $payoutID value in two forms: a field for the marshaller and an ordered map
   * for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String payoutID;
    /**
     * LinkedHashMap keeps insertion order, and transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap();

    Variables(String payoutID) {
      this.payoutID = payoutID;
      this.variablesMap.put("payoutID", payoutID);
    }

    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and any change made through it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(this.variablesMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through CustomType.ID, so the scalar adapters passed to composeRequestBody
          // decide how the string is encoded.
          writer.writeCustom("payoutID", CustomType.ID, ChangePayoutBankAccountMutation.Variables.this.payoutID);
        }
      };
    }
  }
}
