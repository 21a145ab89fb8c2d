package com.syvito.apollo;

import app.input.FeedbackInput;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Request and response types for the AccountSendFeedback mutation. e() returns the parsed Data
 * unchanged, so the parsed type and the exposed type are the same.
 */
public final class AccountSendFeedbackMutation implements d6.k_2<AccountSendFeedbackMutation.Data, AccountSendFeedbackMutation.Data, AccountSendFeedbackMutation.Variables> {
  /**
   * The fields selected here must match Data.RESPONSE_FIELDS and FeedbackSend.RESPONSE_FIELDS,
   * because the mappers read only the fields those arrays declare.
   */
  public static final String OPERATION_DOCUMENT = f6.h_2.a(
    "mutation AccountSendFeedback($input: SendFeedbackInput) {\n"
        + "  feedbackSend(input: $input) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "AccountSendFeedback";
    }
  };

  private final Variables variables;

  public AccountSendFeedbackMutation(d6.i_2<FeedbackInput> input) {
    f6.o_2.b(input, "input == null");
    this.variables = new Variables(input);
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    );
  }

  @Override
  public String d() {
    // This identifier is fixed and not derived from OPERATION_DOCUMENT at runtime, so editing the
    // document text leaves it unchanged.
    return "580a98b316b1b77a6a281c7e6b170d9c2b56f7b7cc68b7d64a85efd1ba852185";
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public AccountSendFeedbackMutation.Data e(Data data) {
    return data;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * build() uses this initial d6.i_2.a() value as-is when setInput is never called.
     * setInput(null) instead wraps null through d6.i_2.b.
     */
    private d6.i_2<FeedbackInput> input = d6.i_2.a();

    Builder() {
    }

    public Builder setInput(FeedbackInput input) {
      this.input = d6.i_2.b(input);
      return this;
    }

    public AccountSendFeedbackMutation build() {
      return new AccountSendFeedbackMutation(input);
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final d6.i_2<FeedbackInput> input;

    /**
     * The map is insertion-ordered, so c() lists variables in the order they are added. It is
     * transient, so it is left out of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(d6.i_2<FeedbackInput> input) {
      this.input = input;
      // The map entry and the writer in b() apply the same input.b test, so both expose the same
      // set of keys.
      if (input.b) {
        this.valueMap.put("input", input.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // When input.b holds but input.a is null, the field is still written, with a null
          // marshaller.
          if (input.b) {
            writer.f("input", input.a != null ? input.a.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * The mutation's $input variable is passed through as the feedbackSend argument: {input:
     * {kind: Variable, variableName: input}}.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.g("feedbackSend", "feedbackSend", new f6.n_2<>(1).b("input", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())
    };

    final FeedbackSend feedbackSend;

    /**
     * These lazy caches stay valid for the object's lifetime because every field they cover is
     * final. A race between threads only computes the same value twice.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(FeedbackSend feedbackSend) {
      this.feedbackSend = f6.o_2.b(feedbackSend, "feedbackSend == null");
    }

    public FeedbackSend getFeedbackSend() {
      return this.feedbackSend;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(RESPONSE_FIELDS[0], feedbackSend.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "feedbackSend=" + feedbackSend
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
        return this.feedbackSend.equals(that.feedbackSend);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeCache is written before the volatile flag is set, so a thread that sees
      // hashCodeComputed true also sees the stored hash. Swapping the two assignments would let
      // such a thread read 0. Example: 1 * 1000003 ^ feedbackSend.hashCode(), so a child hash of 0
      // gives 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= feedbackSend.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class DataMapper implements f6.j_2<Data> {
      final FeedbackSend.FeedbackSendMapper feedbackSendFieldMapper = new FeedbackSend.FeedbackSendMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final FeedbackSend feedbackSend = reader.c(RESPONSE_FIELDS[0], new f6.l_2.c_2<FeedbackSend>() {
          @Override
          public FeedbackSend a(f6.l_2 reader) throws IOException {
            return feedbackSendFieldMapper.a(reader);
          }
        });
        return new Data(feedbackSend);
      }
    }
  }

  public static class FeedbackSend {
    /**
     * The mapper and the marshaller address these entries by index 0 to 2, so reordering the array
     * changes which value each index reads or writes.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public FeedbackSend(String typename, Status status, String message) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // Status is written as its raw string, the same string form the mapper reads back and
          // converts.
          writer.e(RESPONSE_FIELDS[1], status.rawValue());
          writer.e(RESPONSE_FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "FeedbackSend{"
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
      if (o instanceof FeedbackSend) {
        FeedbackSend that = (FeedbackSend) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class FeedbackSendMapper implements f6.j_2<FeedbackSend> {
      @Override
      public FeedbackSend a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final String statusLocal = reader.g(RESPONSE_FIELDS[1]);
        // A missing status string reaches the constructor as null and is not converted.
        final Status status = statusLocal != null ? Status.safeValueOf(statusLocal) : null;
        final String message = reader.g(RESPONSE_FIELDS[2]);
        return new FeedbackSend(typename, status, message);
      }
    }
  }
}
