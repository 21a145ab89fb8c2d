package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.input.IdListInput;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sends an IdListInput as $input to pendingActionsDismiss and reads back __typename,
 * status and message. Data serves as both input and output data type.
 */
public final class DismissPendingActionsMutation implements d6.k_2<DismissPendingActionsMutation.Data, DismissPendingActionsMutation.Data, DismissPendingActionsMutation.Variables> {
  public static final String QUERY_DOCUMENT = f6.h_2.a(
      "mutation DismissPendingActions($input: PendingActionsDismissInput!) {\n"
          + "  pendingActionsDismiss(input: $input) {\n"
          + "    __typename\n"
          + "    status\n"
          + "    message\n"
          + "  }\n"
          + "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "DismissPendingActions";
    }
  };

  private final DismissPendingActionsMutation.Variables variables;

  /**
   * Variables is created once per mutation, and f() always returns this same instance.
   */
  public DismissPendingActionsMutation(IdListInput input) {
    f6.o_2.b(input, "input == null");
    variables = new DismissPendingActionsMutation.Variables(input);
  }

  @Override
  public String d() {
    return "77e2b343bbb26efc417718e2e4cf53e1f3c47262478be341c784e541561ab67b";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DismissPendingActionsMutation.Data e(DismissPendingActionsMutation.Data data) {
    return data;
  }

  @Override
  public DismissPendingActionsMutation.Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<DismissPendingActionsMutation.Data> a() {
    return new DismissPendingActionsMutation.Data.Mapper();
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final IdListInput input;

    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(final IdListInput input) {
      this.input = input;
      // The key "input" must match $input in QUERY_DOCUMENT and variableName in Data.FIELDS, or
      // the argument loses its value.
      this.variablesMap.put("input", input);
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view. The map itself stays private to Variables.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          writer.f("input", DismissPendingActionsMutation.Variables.this.input.a());
        }
      };
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * The false flag makes pendingActionsDismiss required. Data therefore has no null branch in
     * marshalling, equals or hashCode, unlike the optional field of the payout mutation.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("pendingActionsDismiss", "pendingActionsDismiss", new f6.n_2<>(1)
        .b("input", new f6.n_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a())
    .a(), false, Collections.emptyList())};

    final DismissPendingActionsMutation.Data.PendingActionsDismiss pendingActionsDismiss;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(DismissPendingActionsMutation.Data.PendingActionsDismiss pendingActionsDismiss) {
      this.pendingActionsDismiss = f6.o_2.b(pendingActionsDismiss, "pendingActionsDismiss == null");
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          ResponseField field = FIELDS[0];
          // Relies on pendingActionsDismiss being non-null, as FIELDS[0] requires.
          writer.c(field, pendingActionsDismiss.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "pendingActionsDismiss=" + pendingActionsDismiss
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DismissPendingActionsMutation.Data) {
        DismissPendingActionsMutation.Data that = (DismissPendingActionsMutation.Data) o;
        return this.pendingActionsDismiss.equals(that.pendingActionsDismiss);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the flag, so a thread that reads the flag as true never sees a
      // stale 0. If the child hash were 5, the result would be 1000003 ^ 5 = 1000006.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= pendingActionsDismiss.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements f6.j_2<DismissPendingActionsMutation.Data> {
      final DismissPendingActionsMutation.Data.PendingActionsDismiss.Mapper pendingActionsDismissFieldMapper = new DismissPendingActionsMutation.Data.PendingActionsDismiss.Mapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final DismissPendingActionsMutation.Data.PendingActionsDismiss pendingActionsDismiss = reader.c(FIELDS[0], new f6.l_2.c_2<DismissPendingActionsMutation.Data.PendingActionsDismiss>() {
          @Override
          public DismissPendingActionsMutation.Data.PendingActionsDismiss a(
              f6.l_2 reader) throws IOException {
            return pendingActionsDismissFieldMapper.a(reader);
          }
        });
        return new Data(pendingActionsDismiss);
      }
    }

    public static class PendingActionsDismiss {
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("status", "status", null, false, Collections.emptyList()),
        ResponseField.h("message", "message", null, false, Collections.emptyList())
      };

      final String __typename;

      final Status status;

      final String message;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public PendingActionsDismiss(String __typename, Status status,
          String message) {
        this.__typename = f6.o_2.b(__typename, "__typename == null");
        this.status = f6.o_2.b(status, "status == null");
        this.message = f6.o_2.b(message, "message == null");
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.e(FIELDS[0], __typename);
            // Written as the raw value so the Mapper can read it back with Status.safeValueOf.
            writer.e(FIELDS[1], status.rawValue());
            writer.e(FIELDS[2], message);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "PendingActionsDismiss{"
            + "__typename=" + __typename + ", "
            + "status=" + status + ", "
            + "message=" + message
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DismissPendingActionsMutation.Data.PendingActionsDismiss) {
          DismissPendingActionsMutation.Data.PendingActionsDismiss that = (DismissPendingActionsMutation.Data.PendingActionsDismiss) o;
          return this.__typename.equals(that.__typename)
           && this.status.equals(that.status)
           && this.message.equals(that.message);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Each field is mixed in by a multiply and then an xor, so field order changes the result.
        // equals compares all three fields, which keeps it consistent with this hash.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= __typename.hashCode();
          h *= 1000003;
          h ^= status.hashCode();
          h *= 1000003;
          h ^= message.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements f6.j_2<DismissPendingActionsMutation.Data.PendingActionsDismiss> {
        @Override
        public DismissPendingActionsMutation.Data.PendingActionsDismiss a(f6.l_2 reader) throws IOException {
          final String __typename = reader.g(FIELDS[0]);
          final String statusValue = reader.g(FIELDS[1]);
          // A missing status is passed on as null and reaches the constructor's status check.
          final Status status = statusValue == null ? null : Status.safeValueOf(statusValue);
          final String message = reader.g(FIELDS[2]);
          return new PendingActionsDismiss(__typename, status, message);
        }
      }
    }
  }
}
