/*
 * Sends the GraphQL mutation that changes the account's language setting, passing one input object
 * and reading back a status and a message. The constructor or the builder wraps a non-null
 * LanguageSelectionInput in AccountUpdateLanguageVariables, whose marshaller writes it under the
 * variable name input when OperationRequestBodyComposer builds the request body. On the way back,
 * the parse overloads hand this operation to SimpleOperationResponseParser, which uses
 * responseFieldMapper to turn the settingUpdate object into AccountUpdateLanguageData holding a
 * SettingUpdate. Each data class reads and writes its fields by index into its own RESPONSE_FIELDS
 * array and caches toString and hashCode after the first call.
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
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.syvito.apollo.type.Status;

import app.input.LanguageSelectionInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * update language preference
 */
public final class AccountUpdateLanguageMutation implements Mutation<AccountUpdateLanguageMutation.AccountUpdateLanguageData, AccountUpdateLanguageMutation.AccountUpdateLanguageData, AccountUpdateLanguageMutation.AccountUpdateLanguageVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateLanguageMutation.AccountUpdateLanguageData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here; the parser drives this operation's responseFieldMapper
    // over the buffered response with the given scalar adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateLanguageMutation.AccountUpdateLanguageData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer so they can go through the BufferedSource overload.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateLanguageMutation.AccountUpdateLanguageData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to the default scalar adapters when the caller gives none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateLanguageMutation.AccountUpdateLanguageData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Short form: no automatic query persistence, and the full query document is included in the
    // body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once at class load; the variable $input and the selected fields must stay in step
   * with the variables marshaller and with the RESPONSE_FIELDS arrays below, which name the same
   * fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AccountUpdateLanguage($input: LanguageSettingInput!) {\n"
      + "  settingUpdate(input: {languageSetting: $input}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccountUpdateLanguage";
    }
  };

  /**
   * Set once in the constructor; variables() and the request body composer both read it.
   */
  private final AccountUpdateLanguageVariables variables;

  public AccountUpdateLanguageMutation(LanguageSelectionInput input) {
    // A null input is rejected here, so the variables marshaller never calls marshaller() on null.
    Utils.checkNotNull(input, "input == null");
    variables = new AccountUpdateLanguageVariables(input);
  }

  @Override
  public String operationId() {
    // Returned as a constant; nothing in this class derives it from QUERY_DOCUMENT, so editing the
    // document leaves it unchanged.
    return "3b3580befbb115123ecdf8274a8ef0048ab7f10f16c309b872fe7e2f356e3a56";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's composer builds the body from this operation's document, name and variables,
    // honouring the two flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public AccountUpdateLanguageData wrapData(AccountUpdateLanguageData responseData) {
    // The data type and the wrapped result type are the same here, so parsed data is returned
    // unchanged.
    return responseData;
  }

  @Override
  public AccountUpdateLanguageVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AccountUpdateLanguageData> responseFieldMapper() {
    // A new mapper on each call; it carries its own SettingUpdateMapper for the nested object.
    return new AccountUpdateLanguageData.AccountUpdateLanguageDataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static AccountUpdateLanguageMutationBuilder builder() {
    return new AccountUpdateLanguageMutationBuilder();
  }

  public static final class AccountUpdateLanguageVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps entries in insertion order; transient keeps this map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final LanguageSelectionInput input;

    AccountUpdateLanguageVariables(LanguageSelectionInput input) {
      this.input = input;
      // The key matches the $input name in QUERY_DOCUMENT and the name the marshaller writes.
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes input as a nested object whose fields come from LanguageSelectionInput's own
          // marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class AccountUpdateLanguageData implements Operation.Data {
    /**
     * One entry, settingUpdate, marked nullable by the true flag; its argument map records input:
     * {languageSetting: variable input}, matching the query text.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("settingUpdate", "settingUpdate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("languageSetting", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SettingUpdate settingUpdate;

    /**
     * Cached toString text; all fields are final, so building it once stays accurate.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; two threads may both compute it, but they store the
     * same value from the same final field.
     */
    private transient volatile boolean $hashCodeMemoized;

    public AccountUpdateLanguageData(SettingUpdate settingUpdate) {
      this.settingUpdate = settingUpdate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // settingUpdate is optional, so null is passed instead of calling marshaller() on a null
          // object.
          writer.writeObject(RESPONSE_FIELDS[0], settingUpdate != null ? settingUpdate.marshaller() : null);
        }
      };
    }

    public SettingUpdate getSettingUpdate() {
      return this.settingUpdate;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "settingUpdate=" + settingUpdate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountUpdateLanguageData) {
        AccountUpdateLanguageData that = (AccountUpdateLanguageData) o;
        // Null-aware compare because settingUpdate is optional; two nulls count as equal.
        return (this.settingUpdate == null ? that.settingUpdate == null : this.settingUpdate.equals(that.settingUpdate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with settingUpdate null, h becomes 1 * 1000003 ^ 0 = 1000003; otherwise 1000003
        // XOR the nested hash.
        int h = 1;
        h *= 1000003;
        h ^= (settingUpdate == null) ? 0 : settingUpdate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AccountUpdateLanguageDataMapper implements ResponseFieldMapper<AccountUpdateLanguageData> {
      /**
       * Created once per data mapper and reused for each nested read.
       */
      final SettingUpdate.SettingUpdateMapper settingUpdateFieldMapper = new SettingUpdate.SettingUpdateMapper();

      @Override
      public AccountUpdateLanguageData map(ResponseReader reader) {
        final SettingUpdate settingUpdate = reader.readObject(RESPONSE_FIELDS[0], new ObjectReader<SettingUpdate>() {
          @Override
          public SettingUpdate read(ResponseReader reader) {
            return settingUpdateFieldMapper.map(reader);
          }
        });

        return new AccountUpdateLanguageData(settingUpdate);
      }
    }
  }

  public static class SettingUpdate {
    /**
     * Marshaller and mapper address these by index (0 typename, 1 status, 2 message), so the order
     * must not change; all three are non-null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SettingUpdate(String typename, Status status,
        String message) {
      // All three fields are required; a response lacking any of them fails here with the quoted
      // message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // status goes back out as its raw string, the same form the mapper reads.
          writer.writeString(RESPONSE_FIELDS[1], status.rawValue());
          writer.writeString(RESPONSE_FIELDS[2], message);
        }
      };
    }

    public Status getStatus() {
      return this.status;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SettingUpdate{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SettingUpdate) {
        SettingUpdate that = (SettingUpdate) o;
        // No null checks are needed, since the constructor rejects nulls.
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three rounds of multiply-then-XOR with int overflow wrapping: h = (((1000003 ^ typename)
        // * 1000003 ^ status) * 1000003) ^ message, using each field's hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SettingUpdateMapper implements ResponseFieldMapper<SettingUpdate> {
      @Override
      public SettingUpdate map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String statusRaw = reader.readString(RESPONSE_FIELDS[1]);
        // A missing status stays null and the constructor then rejects it; a present string is
        // converted by Status.safeValueOf.
        final Status status = statusRaw != null ? Status.safeValueOf(statusRaw) : null;
        final String message = reader.readString(RESPONSE_FIELDS[2]);

        return new SettingUpdate(typename, status, message);
      }
    }
  }

  public static final class AccountUpdateLanguageMutationBuilder {
    /**
     * Holds the input until build; setInput accepts null, and build rejects it.
     */
    private LanguageSelectionInput input;

    AccountUpdateLanguageMutationBuilder() {
    }

    public AccountUpdateLanguageMutationBuilder setInput(LanguageSelectionInput input) {
      this.input = input;
      return this;
    }

    public AccountUpdateLanguageMutation build() {
      // The same check the constructor makes, done before construction starts.
      Utils.checkNotNull(input, "input == null");
      return new AccountUpdateLanguageMutation(input);
    }
  }
}
