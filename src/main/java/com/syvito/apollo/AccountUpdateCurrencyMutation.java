/*
 * Wraps one GraphQL mutation that sends a currency input and reads back a settingUpdate object
 * with a type name, a status and a message. A caller builds it from a non-null CurrencyCodeInput,
 * directly or through Builder, and that input lives in Variables, whose marshaller writes it into
 * the request body next to the operation id or query text. On the way back, parse hands the
 * response to the library parser, which runs Data.Mapper and then SettingUpdate.Mapper over their
 * RESPONSE_FIELDS arrays. Data and SettingUpdate never change after construction, so each caches
 * its toString and hashCode on first use.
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
import app.input.CurrencyCodeInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class AccountUpdateCurrencyMutation implements Mutation<AccountUpdateCurrencyMutation.Data, AccountUpdateCurrencyMutation.Data, AccountUpdateCurrencyMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateCurrencyMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here; the library parser reads the JSON body and builds Data
    // through this operation's responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateCurrencyMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into an in-memory okio Buffer so they can go through the BufferedSource
    // overload above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateCurrencyMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, custom scalars are handled by ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateCurrencyMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false leaves the query text out of the body and true marks it for automatic persisted
    // queries, so by default the server is asked to match operationId() instead of reading
    // QUERY_DOCUMENT.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once when the class loads; its $input variable is the one Variables writes under the
   * key "input", so the two names must stay the same.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AccountUpdateCurrency($input: CurrencySettingInput!) {\n"
      + "  settingUpdate(input: {currencySetting: $input}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name inside QUERY_DOCUMENT.
      return "AccountUpdateCurrency";
    }
  };

  private final AccountUpdateCurrencyMutation.Variables variables;

  /**
   * Rejects a null input before Variables is built, so variables() and the marshaller never meet a
   * null input.
   */
  public AccountUpdateCurrencyMutation(CurrencyCodeInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new AccountUpdateCurrencyMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Fixed identifier tied to QUERY_DOCUMENT; it is sent when the query text is left out, so
    // changing the document without changing this leaves the two out of step.
    return "e31a9068f1e68c31d1e68a7b61ab4729dd0c69361ae574a5c5118578861829c1";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public AccountUpdateCurrencyMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AccountUpdateCurrencyMutation.Data> responseFieldMapper() {
    // A new Mapper per call; it holds only a SettingUpdate.Mapper with no state, so parses share
    // nothing.
    return new AccountUpdateCurrencyMutation.Data.Mapper();
  }

  @Override
  public AccountUpdateCurrencyMutation.Data wrapData(AccountUpdateCurrencyMutation.Data data) {
    // Data is already the type callers receive, so it is returned unchanged.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQuery,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery,
        scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the input in steps; build() repeats the constructor's null check, so an input that
   * was never set fails at build time with the same message.
   */
  public static final class Builder {
    private CurrencyCodeInput input;

    Builder() {
    }

    public AccountUpdateCurrencyMutation.Builder setInput(CurrencyCodeInput input) {
      this.input = input;
      return this;
    }

    public AccountUpdateCurrencyMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new AccountUpdateCurrencyMutation(input);
    }
  }

  /**
   * Holds the one input in two forms: marshaller() writes it into the request JSON, and valueMap()
   * returns it for code that reads variables by name.
   */
  public static final class Variables extends Operation.Variables {
    private final CurrencyCodeInput input;

    /**
     * Built once in the constructor; valueMap() hands out a read-only view, so callers cannot add or
     * remove variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(CurrencyCodeInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The written fields come from CurrencyCodeInput's own marshaller; input cannot be null
          // here because both creation paths check it.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Top-level result; settingUpdate may be null, unlike the fields inside SettingUpdate.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes settingUpdate(input: {currencySetting: $input}) with the variable kept as a
     * reference named "input". The true flag lets settingUpdate be null, and marshaller(), equals and
     * hashCode all allow for that.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("settingUpdate", "settingUpdate", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(1)
      .put("currencySetting", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "input")
      .build())
      .build())
      .build(), true, Collections.emptyList())
    };

    final SettingUpdate settingUpdate;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    /**
     * Kept apart from hashCodeValue because 0 is a possible hash; hashCode() stores the value
     * before setting this flag, and both are volatile, so a thread that reads true also reads the
     * stored value.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(SettingUpdate settingUpdate) {
      this.settingUpdate = settingUpdate;
    }

    public SettingUpdate getSettingUpdate() {
      return settingUpdate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing settingUpdate is written as null instead of calling marshaller() on it.
          writer.writeObject(RESPONSE_FIELDS[0], settingUpdate != null ? settingUpdate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after; two threads racing here would each build the
      // same text.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "settingUpdate=" + settingUpdate
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects whose settingUpdate is null compare equal.
        return ((this.settingUpdate == null) ? (that.settingUpdate == null) : this.settingUpdate.equals(that.settingUpdate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked case: with settingUpdate null, h = 1 × 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        h ^= (settingUpdate == null) ? 0 : settingUpdate.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SettingUpdate.Mapper settingUpdateMapper = new SettingUpdate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final SettingUpdate settingUpdate = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<SettingUpdate>() {
          @Override
          public SettingUpdate read(ResponseReader reader) {
            return settingUpdateMapper.map(reader);
          }
        });
        // A null settingUpdate is accepted here because the field is declared nullable.
        return new Data(settingUpdate);
      }
    }
  }

  /**
   * One settingUpdate object; all three fields are required, and status is kept as the Status enum
   * rather than the raw string.
   */
  public static class SettingUpdate {
    /**
     * marshaller() and Mapper index this array by position: 0 is __typename, 1 is status, 2 is
     * message, so reordering it breaks both.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public SettingUpdate(String typename, Status status,
        String message) {
      // A response missing any of the three fields fails here, with the field named in the
      // exception message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Status goes out as rawValue(), the string form that Mapper reads back through
          // Status.safeValueOf.
          writer.writeString(RESPONSE_FIELDS[1], status.rawValue());
          writer.writeString(RESPONSE_FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SettingUpdate{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SettingUpdate) {
        SettingUpdate that = (SettingUpdate) o;
        // No null tests are needed because the constructor guarantees all three fields.
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each field is XOR-ed in after a multiply by 1000003, so field order changes the result;
        // int overflow simply wraps.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<SettingUpdate> {
      @Override
      public SettingUpdate map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String statusValue = reader.readString(RESPONSE_FIELDS[1]);
        // A null status string stays null and is then rejected by the constructor; a non-null
        // string is turned into the enum by Status.safeValueOf.
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String message = reader.readString(RESPONSE_FIELDS[2]);
        return new SettingUpdate(typename, status, message);
      }
    }
  }
}
