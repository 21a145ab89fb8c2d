/*
 * Builds one GraphQL request that asks the server whether a vehicle can be rented between a start
 * and an end date-time, and turns the JSON reply into immutable value objects. The constructor
 * rejects null arguments and stores them in RentalCheckVariables, whose marshaller writes them as
 * custom scalars into the body that composeRequestBody builds through OperationRequestBodyComposer
 * together with QUERY_DOCUMENT. On the way back, parse hands the source to
 * SimpleOperationResponseParser, which uses responseFieldMapper: RentalCheckDataMapper reads
 * rentalCheck through RentalCheckResultMapper, and that mapper passes the nested priceBreakdown
 * and depositPayment objects to their own mappers and on to the shared fragment mappers. Every
 * value class also has a marshaller that writes its fields back in the order of its
 * RESPONSE_FIELDS array, and each one caches its toString and hashCode after the first call.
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

import app.rental.PriceBreakdownFragment;
import app.rental.PriceFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

public final class RentalCheckQuery implements Query<RentalCheckQuery.RentalCheckData, RentalCheckQuery.RentalCheckData, RentalCheckQuery.RentalCheckVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalCheckQuery.RentalCheckData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The library parser reads the response envelope and builds RentalCheckData with the mapper
    // from responseFieldMapper(); scalarTypeAdapters decide how the ID and DATETIME custom scalars
    // are converted.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCheckQuery.RentalCheckData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does all the
    // parsing.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCheckQuery.RentalCheckData> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used, so a reply is decoded with the
    // library's default handling of custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCheckQuery.RentalCheckData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The short form never asks for automatic persisted queries and always includes the query
    // text, so the body carries QUERY_DOCUMENT plus the variables.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Uses the default adapters and then takes the same route as the overload above.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class loads. Both fragment definitions are appended to the same text
   * so that the spreads in the main selection resolve within one request. Every field name
   * selected here has to match a RESPONSE_FIELDS entry in the nested classes below; a field
   * renamed in only one place would be missing when the readers look it up. Each selection asks
   * for __typename because every mapper reads that field first.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query RentalCheck($vehicleId: ID!, $start: DateTime!, $end: DateTime!) {\n"
          + "  rentalCheck(input: {vehicleId: $vehicleId, start: $start, end: $end}) {\n"
          + "    __typename\n"
          + "    priceBreakdown {\n"
          + "      __typename\n"
          + "      ...PriceBreakdownFragment\n"
          + "    }\n"
          + "    freeCancellationDueDate\n"
          + "    preventRentalDueToRiskScore\n"
          + "    depositPayment {\n"
          + "      __typename\n"
          + "      ...PriceFragment\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment PriceBreakdownFragment on PriceBreakdown {\n"
          + "  __typename\n"
          + "  items {\n"
          + "    __typename\n"
          + "    type\n"
          + "    cost {\n"
          + "      __typename\n"
          + "      ...PriceFragment\n"
          + "    }\n"
          + "    description\n"
          + "    note\n"
          + "    quantity\n"
          + "    meta {\n"
          + "      __typename\n"
          + "      key\n"
          + "      value\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment PriceFragment on Price {\n"
          + "  __typename\n"
          + "  amount\n"
          + "  currency {\n"
          + "    __typename\n"
          + "    code\n"
          + "  }\n"
          + "}");

  /**
   * A single anonymous instance, so every query object returns the same OperationName; the name
   * matches the operation declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "RentalCheck";
    }
  };

  /**
   * Set once in the constructor; variables() hands out this same object on every call.
   */
  private final RentalCheckVariables variables;

  public RentalCheckQuery(String vehicleId, LocalDateTime start,
      LocalDateTime end) {
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    Utils.checkNotNull(start, "start == null");
    Utils.checkNotNull(end, "end == null");
    // The null checks come first because the RentalCheckVariables constructor stores its arguments
    // without checking them.
    variables = new RentalCheckVariables(vehicleId, start, end);
  }

  @Override
  public String operationId() {
    return "29e7e84fd9c7e2b82b6ceba8b3414cfccb120e65abddb415ac5da85988f0a425";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RentalCheckData wrapData(RentalCheckData data) {
    // Data and result are the same type here, so wrapping returns its argument unchanged.
    return data;
  }

  @Override
  public RentalCheckVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RentalCheckData> responseFieldMapper() {
    // Each call gives a new mapper; it keeps only final child mapper instances and no state from
    // one response to the next.
    return new RentalCheckData.RentalCheckDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags and the adapters pass straight through to the library composer, together with
    // this query, which supplies the variables, the document and the name.
    return OperationRequestBodyComposer.compose(RentalCheckQuery.this, autoPersistQueries, withQueryDocument,
          scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the priceBreakdown object of the result: its __typename, plus the PriceBreakdownFragment
   * fields, which are kept behind PriceBreakdownFragments rather than stored one by one.
   */
  public static class PriceBreakdown {
    /**
     * Only index 0 is read or written by this class.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PriceBreakdown.PriceBreakdownFragments fragments;

    /**
     * Filled on the first toString call. The string is built only from final fields, so two
     * threads that race here build equal strings, and the later write simply replaces the earlier
     * one.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * hashCode writes this flag after cachedHashCode, and both are volatile, so a thread that sees
     * true also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public PriceBreakdown(String typename,
        PriceBreakdown.PriceBreakdownFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * The typename and the fragment fields go into the same writer, so the fragment's fields come
     * out at this object's level and not as a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], PriceBreakdown.this.typename);
          PriceBreakdown.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Callers reach the price items only through this holder, as
     * getFragments().getPriceBreakdownFragment().
     */
    public PriceBreakdownFragments getFragments() {
      return fragments;
    }

    @Override public String toString() {
      // A null cache means it has not been built yet; the built string is never null, so the check
      // sends later calls straight to the return.
      if (cachedToString == null) {
        cachedToString = "PriceBreakdown{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PriceBreakdown) {
        PriceBreakdown that = (PriceBreakdown) o;
        // typename and fragments are never null after construction, so both can be compared
        // without null guards.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      // The hash is computed once. A race only repeats the same arithmetic, because the inputs are
      // final.
      if (!hashCodeComputed) {
        int h = 1;
        // Multiplying by 1000003 and then XOR-ing in each field makes the result depend on field
        // order; int overflow wraps silently. For example, 1 * 1000003 = 1000003, and XOR with a
        // typename hash of 5 gives 1000006 before the next multiply.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PriceBreakdownMapper implements ResponseFieldMapper<PriceBreakdown> {
      final PriceBreakdownFragments.PriceBreakdownFragmentsMapper fragmentsMapper = new PriceBreakdownFragments.PriceBreakdownFragmentsMapper();

      @Override
      public PriceBreakdown map(ResponseReader reader) {
        // Reads __typename first, then gives the same reader to the fragments mapper, so the
        // fragment's fields are read from this same JSON object.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final PriceBreakdownFragments fragments = fragmentsMapper.map(reader);
        return new PriceBreakdown(typename, fragments);
      }
    }

    /**
     * Wraps the one fragment this selection spreads; equality and hashing depend only on that
     * fragment.
     */
    public static class PriceBreakdownFragments {
      final PriceBreakdownFragment priceBreakdownFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PriceBreakdownFragments(PriceBreakdownFragment priceBreakdownFragment) {
        // A null fragment fails here, so a reply that lacks the fragment data ends the mapping
        // instead of giving a half-built object.
        this.priceBreakdownFragment = Utils.checkNotNull(priceBreakdownFragment, "priceBreakdownFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own fields into the object being written.
            writer.writeFragment(PriceBreakdownFragments.this.priceBreakdownFragment.marshaller());
          }
        };

      }

      public PriceBreakdownFragment getPriceBreakdownFragment() {
        return priceBreakdownFragment;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          // The prefix is the short name "Fragments" rather than the class name, so the outputs of
          // both fragment holders begin the same way.
          cachedToString = "Fragments{"
            + "priceBreakdownFragment=" + priceBreakdownFragment
            + "}";
        }
        return cachedToString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PriceBreakdownFragments) {
          PriceBreakdownFragments that = (PriceBreakdownFragments) o;
          return this.priceBreakdownFragment.equals(that.priceBreakdownFragment);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          // Same scheme as the outer class with only one field: 1 * 1000003, then XOR with the
          // fragment's hash.
          int h = 1;
          h *= 1000003;
          h ^= priceBreakdownFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class PriceBreakdownFragmentsMapper implements ResponseFieldMapper<PriceBreakdownFragments> {
        /**
         * A fragment field keyed on __typename with an empty condition list; map reads it at index
         * 0.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per mapper and reused for every object that this mapper reads.
         */
        final PriceBreakdownFragment.PriceBreakdownFragmentMapper priceBreakdownFragmentMapper = new PriceBreakdownFragment.PriceBreakdownFragmentMapper();

        @Override
        public PriceBreakdownFragments map(ResponseReader reader) {
          // The reader calls this ObjectReader to build the fragment from the current object; the
          // result goes through the non-null check in the constructor.
          final PriceBreakdownFragment priceBreakdownFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PriceBreakdownFragment>() {
            @Override
            public PriceBreakdownFragment read(ResponseReader reader) {
              return priceBreakdownFragmentMapper.map(reader);
            }
          });
          return new PriceBreakdownFragments(priceBreakdownFragment);
        }
      }
    }
  }

  /**
   * Holds the optional depositPayment object. It has the same structure as PriceBreakdown but
   * spreads PriceFragment instead.
   */
  public static class DepositPayment {
    /**
     * As in PriceBreakdown, only index 0 is used below.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final DepositPayment.DepositPaymentFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DepositPayment(String typename,
        DepositPayment.DepositPaymentFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename goes out first, then the PriceFragment fields flattened beside it.
          writer.writeString(RESPONSE_FIELDS[0], DepositPayment.this.typename);
          DepositPayment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public DepositPaymentFragments getFragments() {
      return fragments;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "DepositPayment{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DepositPayment) {
        DepositPayment that = (DepositPayment) o;
        // Both fields are non-null after construction, so the plain equals calls cannot throw.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Same order-dependent mix as PriceBreakdown.hashCode, with typename first and the
        // fragments hash second.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DepositPaymentMapper implements ResponseFieldMapper<DepositPayment> {
      final DepositPaymentFragments.DepositPaymentFragmentsMapper fragmentsMapper = new DepositPaymentFragments.DepositPaymentFragmentsMapper();

      @Override
      public DepositPayment map(ResponseReader reader) {
        // The reader is shared: __typename and the price fields come from the same JSON object.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final DepositPaymentFragments fragments = fragmentsMapper.map(reader);
        return new DepositPayment(typename, fragments);
      }
    }

    /**
     * Wraps the parsed PriceFragment, so that a deposit and a price breakdown cost can both use
     * the same fragment type.
     */
    public static class DepositPaymentFragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public DepositPaymentFragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the amount and currency fields of the fragment inline into the deposit
            // object.
            writer.writeFragment(DepositPaymentFragments.this.priceFragment.marshaller());
          }
        };

      }

      public PriceFragment getPriceFragment() {
        return priceFragment;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedToString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DepositPaymentFragments) {
          DepositPaymentFragments that = (DepositPaymentFragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Only one field, so the hash is 1000003 XOR the fragment's hash.
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class DepositPaymentFragmentsMapper implements ResponseFieldMapper<DepositPaymentFragments> {
        /**
         * Built like the breakdown fragment field: keyed on __typename with no conditions.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public DepositPaymentFragments map(ResponseReader reader) {
          // The PriceFragment mapper is created once in the field above and reused for each
          // deposit read.
          final PriceFragment priceFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new DepositPaymentFragments(priceFragment);
        }
      }
    }
  }

  /**
   * The rentalCheck object itself. Its RESPONSE_FIELDS entries are taken by position, 0 to 4, in
   * both the mapper and the marshaller, so adding or reordering an entry means changing both index
   * lists.
   */
  public static class RentalCheckResult {
    /**
     * The fourth argument of each entry is the optional flag: __typename, priceBreakdown and
     * preventRentalDueToRiskScore are declared non-null, while freeCancellationDueDate and
     * depositPayment may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("priceBreakdown", "priceBreakdown", null, false, Collections.emptyList()),
        ResponseField.forCustomType("freeCancellationDueDate", "freeCancellationDueDate", null, true, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forBoolean("preventRentalDueToRiskScore", "preventRentalDueToRiskScore", null, false, Collections.emptyList()),
        ResponseField.forObject("depositPayment", "depositPayment", null, true, Collections.emptyList())
    };

    final String typename;

    final PriceBreakdown priceBreakdown;

    /**
     * Null when the reply carries no free cancellation date.
     */
    final LocalDateTime freeCancellationDueDate;

    /**
     * A primitive, so it always holds true or false once the object is built.
     */
    final boolean preventRentalDueToRiskScore;

    final DepositPayment depositPayment;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RentalCheckResult(String typename, PriceBreakdown priceBreakdown,
        LocalDateTime freeCancellationDueDate, boolean preventRentalDueToRiskScore,
        DepositPayment depositPayment) {
      // Only the two required object fields are checked; the nullable date and deposit are stored
      // as they come.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.priceBreakdown = Utils.checkNotNull(priceBreakdown, "priceBreakdown == null");
      this.freeCancellationDueDate = freeCancellationDueDate;
      this.preventRentalDueToRiskScore = preventRentalDueToRiskScore;
      this.depositPayment = depositPayment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], RentalCheckResult.this.typename);
          writer.writeObject(RESPONSE_FIELDS[1], RentalCheckResult.this.priceBreakdown.marshaller());
          // The cast is needed because writeCustom takes a CustomTypeField; entry 2 was made with
          // forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[2], RentalCheckResult.this.freeCancellationDueDate);
          writer.writeBoolean(RESPONSE_FIELDS[3], RentalCheckResult.this.preventRentalDueToRiskScore);
          // A missing deposit is written as null instead of calling a marshaller on a null
          // reference.
          writer.writeObject(RESPONSE_FIELDS[4], RentalCheckResult.this.depositPayment != null ? RentalCheckResult.this.depositPayment.marshaller() : null);
        }
      };
    }

    public PriceBreakdown getPriceBreakdown() {
      return priceBreakdown;
    }

    public LocalDateTime getFreeCancellationDueDate() {
      return freeCancellationDueDate;
    }

    public boolean getPreventRentalDueToRiskScore() {
      return preventRentalDueToRiskScore;
    }

    public DepositPayment getDepositPayment() {
      return depositPayment;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        // The prefix reads "RentalCheck" rather than the class name, and nested objects add their
        // own cached strings.
        cachedToString = "RentalCheck{"
          + "__typename=" + typename + ", "
          + "priceBreakdown=" + priceBreakdown + ", "
          + "freeCancellationDueDate=" + freeCancellationDueDate + ", "
          + "preventRentalDueToRiskScore=" + preventRentalDueToRiskScore + ", "
          + "depositPayment=" + depositPayment
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalCheckResult) {
        RentalCheckResult that = (RentalCheckResult) o;
        // The optional date and deposit are compared in a null-aware way, so two results that both
        // lack them are still equal.
        return this.typename.equals(that.typename)
         && this.priceBreakdown.equals(that.priceBreakdown)
         && ((this.freeCancellationDueDate == null) ? (that.freeCancellationDueDate == null) : this.freeCancellationDueDate.equals(that.freeCancellationDueDate))
         && this.preventRentalDueToRiskScore == that.preventRentalDueToRiskScore
         && ((this.depositPayment == null) ? (that.depositPayment == null) : this.depositPayment.equals(that.depositPayment));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= priceBreakdown.hashCode();
        h *= 1000003;
        // A null optional field adds 0 to the mix, which keeps the hash stable whether or not the
        // field is present.
        h ^= (freeCancellationDueDate == null) ? 0 : freeCancellationDueDate.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the hash.
        h ^= Boolean.valueOf(preventRentalDueToRiskScore).hashCode();
        h *= 1000003;
        h ^= (depositPayment == null) ? 0 : depositPayment.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RentalCheckResultMapper implements ResponseFieldMapper<RentalCheckResult> {
      final PriceBreakdown.PriceBreakdownMapper priceBreakdownMapper = new PriceBreakdown.PriceBreakdownMapper();

      final DepositPayment.DepositPaymentMapper depositPaymentMapper = new DepositPayment.DepositPaymentMapper();

      @Override
      public RentalCheckResult map(ResponseReader reader) {
        // Fields are read in the same order as the array, and the constructor then checks the
        // required ones.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final PriceBreakdown priceBreakdown = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<PriceBreakdown>() {
          @Override
          public PriceBreakdown read(ResponseReader reader) {
            return priceBreakdownMapper.map(reader);
          }
        });
        // The adapter registered for DATETIME must produce a LocalDateTime; if it produces any
        // other type, this cast throws ClassCastException.
        final LocalDateTime freeCancellationDueDate = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        // The value is put into a primitive, so this depends on the field being non-null, as its
        // RESPONSE_FIELDS entry declares.
        final boolean preventRentalDueToRiskScore = reader.readBoolean(RESPONSE_FIELDS[3]);
        final DepositPayment depositPayment = reader.readObject(RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<DepositPayment>() {
          @Override
          public DepositPayment read(ResponseReader reader) {
            return depositPaymentMapper.map(reader);
          }
        });
        // Passing a null priceBreakdown or typename here makes the constructor throw, so the whole
        // rentalCheck fails to map.
        return new RentalCheckResult(typename, priceBreakdown, freeCancellationDueDate, preventRentalDueToRiskScore, depositPayment);
      }
    }
  }

  /**
   * The top of the reply: a single rentalCheck field, which this class wraps.
   */
  public static class RentalCheckData implements Operation.Data {
    /**
     * The arguments map rebuilds the query's input object: each of its three entries is marked as
     * a Variable and names the operation variable it stands for, matching the keys in
     * RentalCheckVariables.valueMap().
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("rentalCheck", "rentalCheck", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(3)
            .put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "vehicleId")
              .build())
            .put("start", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "start")
              .build())
            .put("end", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "end")
              .build())
            .build())
          .build(), false, Collections.emptyList())
    };

    final RentalCheckResult rentalCheck;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RentalCheckData(RentalCheckResult rentalCheck) {
      // The root field is declared non-null, so its absence ends the mapping here.
      this.rentalCheck = Utils.checkNotNull(rentalCheck, "rentalCheck == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested result is written as an object under the rentalCheck key, unlike the
          // fragments, which are flattened.
          writer.writeObject(RESPONSE_FIELDS[0], RentalCheckData.this.rentalCheck.marshaller());
        }
      };

    }

    public RentalCheckResult getRentalCheck() {
      return rentalCheck;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "rentalCheck=" + rentalCheck
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalCheckData) {
        RentalCheckData that = (RentalCheckData) o;
        // rentalCheck is never null, so comparing it is the whole of equality.
        return this.rentalCheck.equals(that.rentalCheck);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With one field: 1 * 1000003, then XOR with the result's hash.
        h ^= rentalCheck.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RentalCheckDataMapper implements ResponseFieldMapper<RentalCheckData> {
      final RentalCheckResult.RentalCheckResultMapper rentalCheckMapper = new RentalCheckResult.RentalCheckResultMapper();

      @Override
      public RentalCheckData map(ResponseReader reader) {
        // readObject calls the ObjectReader for the nested JSON object, which then passes it to
        // the result mapper created once in the field above.
        final RentalCheckResult rentalCheck = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RentalCheckResult>() {
          @Override
          public RentalCheckResult read(ResponseReader reader) {
            return rentalCheckMapper.map(reader);
          }
        });
        return new RentalCheckData(rentalCheck);
      }
    }
  }

  /**
   * Carries the three inputs of the query, both as typed fields for the marshaller and as a
   * name-to-value map.
   */
  public static final class RentalCheckVariables extends Operation.Variables {
    private final String vehicleId;

    private final LocalDateTime start;

    private final LocalDateTime end;

    /**
     * A LinkedHashMap keeps the order vehicleId, start, end. The map is transient, so it is not
     * part of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private; the query constructor checks for null before calling it, so none of the
     * three values is null here.
     */
    RentalCheckVariables(String vehicleId, LocalDateTime start,
        LocalDateTime end) {
      this.vehicleId = vehicleId;
      this.start = start;
      this.end = end;
      this.valueMap.put("vehicleId", vehicleId);
      this.valueMap.put("start", start);
      this.valueMap.put("end", end);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Each call returns a read-only view of the same map, so callers cannot change the
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // vehicleId is sent as the ID custom scalar and both dates as DATETIME, so the
          // registered adapters decide their JSON form; the keys match the $vehicleId, $start and
          // $end names in QUERY_DOCUMENT.
          writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
          writer.writeCustom("start", CustomType.DATETIME, start);
          writer.writeCustom("end", CustomType.DATETIME, end);
        }
      };
    }
  }
}
