/*
 * Declares a GraphQL query, with no variables, that fetches the rentalsAsRenter list and turns the
 * JSON response into value objects with final fields. Each rental carries an owner first name,
 * start and end times, an id, a vehicle, a payment method, a price breakdown, a cost and an
 * optional receipt URL. Every parse overload ends in Apollo's SimpleOperationResponseParser, which
 * gets a DataMapper from responseFieldMapper; that mapper walks the list and hands each item to
 * RentalsAsRenterMapper and its nested Owner, Vehicle2, PaymentMethod2, PriceBreakdown and Cost
 * mappers. The last three of those read their __typename and then pass the same reader to a
 * fragment mapper declared elsewhere. Every value class also offers a marshaller that writes its
 * fields in the order they are read, and caches its toString and hashCode after the first call.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;


import app.rental.PaymentMethodFragment;
import app.rental.PriceBreakdownFragment;
import app.rental.PriceFragment;


import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

public final class GetRenterPaymentsQuery implements Query<GetRenterPaymentsQuery.Data, GetRenterPaymentsQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetRenterPaymentsQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload funnels into this one. The parser is given this operation so it
    // can reach responseFieldMapper, and the adapters so it can decode the custom scalars start,
    // end and id.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRenterPaymentsQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer so they go through the BufferedSource overload. No
    // separate parsing path exists for ByteString input.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRenterPaymentsQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no caller-supplied adapters, ScalarTypeAdapters.DEFAULT is used. The LocalDateTime
    // casts in RentalsAsRenterMapper then hold only if those adapters decode DATETIME into that
    // type.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRenterPaymentsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
    // full QUERY_DOCUMENT text and does not ask for persisted-query handling.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Same body as the overload above, built with the default adapters.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The text sent to the server. The three fragments at the end are the ones spread inside
   * paymentMethod, priceBreakdown and cost, and PriceFragment is also spread inside each breakdown
   * item's cost. A field added here is only read if it is also added to the matching FIELDS array,
   * mapper and constructor. The text is minified once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetRenterPayments {\n" +
      "  rentalsAsRenter {\n" +
      "    __typename\n" +
      "    owner {\n" +
      "      __typename\n" +
      "      firstName\n" +
      "    }\n" +
      "    start\n" +
      "    end\n" +
      "    id\n" +
      "    vehicle {\n" +
      "      __typename\n" +
      "      make\n" +
      "      model\n" +
      "      registration\n" +
      "    }\n" +
      "    paymentMethod {\n" +
      "      __typename\n" +
      "      ...PaymentMethodFragment\n" +
      "    }\n" +
      "    priceBreakdown {\n" +
      "      __typename\n" +
      "      ...PriceBreakdownFragment\n" +
      "    }\n" +
      "    cost {\n" +
      "      __typename\n" +
      "      ...PriceFragment\n" +
      "    }\n" +
      "    receiptDownloadUrl\n" +
      "  }\n" +
      "}\n" +
      "fragment PaymentMethodFragment on PaymentMethod {\n" +
      "  __typename\n" +
      "  stripePaymentMethodId\n" +
      "  type\n" +
      "  last4Digits\n" +
      "}\n" +
      "fragment PriceBreakdownFragment on PriceBreakdown {\n" +
      "  __typename\n" +
      "  items {\n" +
      "    __typename\n" +
      "    type\n" +
      "    cost {\n" +
      "      __typename\n" +
      "      ...PriceFragment\n" +
      "    }\n" +
      "    description\n" +
      "    note\n" +
      "    quantity\n" +
      "    meta {\n" +
      "      __typename\n" +
      "      key\n" +
      "      value\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment PriceFragment on Price {\n" +
      "  __typename\n" +
      "  amount\n" +
      "  currency {\n" +
      "    __typename\n" +
      "    code\n" +
      "  }\n" +
      "}");

  /**
   * A single shared instance, returned by name(). Its string matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRenterPayments";
    }
  };

  /**
   * The query declares no arguments, so the shared empty variables object is used, and variables()
   * returns this same instance on every call.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    // Returns the minified form held in QUERY_DOCUMENT, not the indented source text above it.
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // All request-body overloads end here. OperationRequestBodyComposer builds the bytes from this
    // operation and the two flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A constant string. It is not derived from QUERY_DOCUMENT at run time, so editing the query
    // text leaves this value unchanged.
    return "774a5e28cfbef02441140f8a6caa2307055e7deeea1371db499f57f9d14c16dd";
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a new DataMapper, and with it a new RentalsAsRenterMapper and its nested
    // mappers. This is the root of the mapper tree the parser walks.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data serves as both the response data type and the wrapped type, so this is the identity.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Value for a rental's priceBreakdown. It holds the object's __typename plus the
   * PriceBreakdownFragment read from that same object, and has no other fields of its own.
   */
  public static class PriceBreakdown {
    public static final class PriceBreakdownMapper implements ResponseFieldMapper<PriceBreakdown> {
      final PriceBreakdownFragments.PriceBreakdownFragmentsMapper fragmentsMapper = new PriceBreakdownFragments.PriceBreakdownFragmentsMapper();

      @Override
      public PriceBreakdown map(ResponseReader responseReader) {
        // The typename is read first. Then the same responseReader, not a child reader, goes to
        // fragmentsMapper, so the fragment is read against this object.
        final String __typename = responseReader.readString(PriceBreakdown.FIELDS[0]);
        final PriceBreakdownFragments fragments = fragmentsMapper.map(responseReader);
        return new PriceBreakdown(__typename, fragments);
      }
    }

    /**
     * Only FIELDS[0] is read by the mapper and written by the marshaller of this class.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    final String typename;
    final private PriceBreakdownFragments fragments;

    /**
     * Lazy caches for toString and hashCode. Transient keeps them out of any serialized form, and
     * volatile makes a value written by one thread visible to the others.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    /**
     * Needed because a computed hash can legitimately be 0, so cachedHashCode alone cannot mark
     * "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    public PriceBreakdown(String typename, PriceBreakdownFragments fragments) {
      // Both values are required. A null is rejected here with the quoted message, so every
      // PriceBreakdown has a typename and fragments.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PriceBreakdownFragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename, then lets the fragments marshaller write into the same writer.
          // This mirrors the read order in PriceBreakdownMapper.
          writer.writeString(FIELDS[0], typename);
          fragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only. If two threads race, both build equal text and either result
      // may be kept.
      if (cachedString == null) {
        cachedString = "PriceBreakdown{" +
            "__typename=" + typename + ", " +
            "fragments=" + fragments +
            "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PriceBreakdown) {
        PriceBreakdown that = (PriceBreakdown) o;
        // Compares typename and fragments with equals. Neither can be null, because the
        // constructor checks both.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, XORs the typename hash, then multiplies and XORs again
      // for fragments. The int products wrap silently on overflow.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        // The flag is set after cachedHashCode is written. Because both are volatile, a thread
        // that sees the flag as true also sees the stored hash; swapping these two lines could let
        // another thread return the default 0.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Wraps the single PriceBreakdownFragment spread into priceBreakdown. It is built by
     * PriceBreakdownFragmentsMapper and marshalled by delegating to the fragment.
     */
    public static class PriceBreakdownFragments {
      final PriceBreakdownFragment priceBreakdownFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PriceBreakdownFragments(PriceBreakdownFragment priceBreakdownFragment) {
        // A null fragment is rejected here, which is where a response lacking the fragment would
        // fail.
        this.priceBreakdownFragment = Utils.checkNotNull(priceBreakdownFragment, "priceBreakdownFragment == null");
      }

      public PriceBreakdownFragment priceBreakdownFragment() {
        return priceBreakdownFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the fragment's own marshaller through writeFragment; no field of this
            // class is written here.
            writer.writeFragment(priceBreakdownFragment().marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{" +
              "priceBreakdownFragment=" + priceBreakdownFragment +
              "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PriceBreakdownFragments) {
          PriceBreakdownFragments that = (PriceBreakdownFragments) o;
          return this.priceBreakdownFragment.equals(that.priceBreakdownFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One round of the multiply-XOR scheme, over the single fragment.
        if (!hashCodeComputed) {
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
         * The single forFragment entry, named __typename. It is passed to readFragment along with
         * the callback that builds the fragment.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceBreakdownFragment.PriceBreakdownFragmentMapper priceBreakdownFragmentMapper = new PriceBreakdownFragment.PriceBreakdownFragmentMapper();

        @Override
        public PriceBreakdownFragments map(ResponseReader responseReader) {
          // readFragment calls back into the ObjectReader, which reuses the fragment mapper held
          // in this mapper's field. The result then goes through the null check in the
          // PriceBreakdownFragments constructor.
          final PriceBreakdownFragment priceBreakdownFragment = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceBreakdownFragment>() {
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
   * Value for a rental's cost field. It has the same layout as PriceBreakdown, but wraps a
   * PriceFragment.
   */
  public static class Cost {
    public static final class CostMapper implements ResponseFieldMapper<Cost> {
      final CostFragments.CostFragmentsMapper fragmentsMapper = new CostFragments.CostFragmentsMapper();

      @Override
      public Cost map(ResponseReader responseReader) {
        // Same order as the other fragment holders: the typename is read from FIELDS[0], then the
        // same reader goes to fragmentsMapper.
        final String __typename = responseReader.readString(Cost.FIELDS[0]);
        final CostFragments fragments = fragmentsMapper.map(responseReader);
        return new Cost(__typename, fragments);
      }
    }

    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    final String typename;
    final private CostFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Cost(String typename, CostFragments fragments) {
      // Typename and fragments are both required; a null fails with the quoted message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CostFragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename, then the PriceFragment fields, matching the read order in
          // CostMapper.
          writer.writeString(FIELDS[0], typename);
          fragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Cost{" +
            "__typename=" + typename + ", " +
            "fragments=" + fragments +
            "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cost) {
        Cost that = (Cost) o;
        // Field-wise equality; no null branches are needed, because the constructor rejects nulls.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two multiply-XOR rounds, one for typename and one for fragments, computed once and cached.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Wraps the single PriceFragment spread into cost.
     */
    public static class CostFragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public CostFragments(PriceFragment priceFragment) {
        // A null PriceFragment is rejected here, so CostFragments always holds one.
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment marshaller writes into the writer it is given through writeFragment.
            writer.writeFragment(priceFragment().marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{" +
              "priceFragment=" + priceFragment +
              "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CostFragments) {
          CostFragments that = (CostFragments) o;
          // Equality rests only on the wrapped PriceFragment's equals.
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class CostFragmentsMapper implements ResponseFieldMapper<CostFragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public CostFragments map(ResponseReader responseReader) {
          // The callback reuses the PriceFragmentMapper created once per CostFragmentsMapper, so
          // every cost read by one mapper shares it.
          final PriceFragment priceFragment = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new CostFragments(priceFragment);
        }
      }
    }
  }

  /**
   * Value for a rental's paymentMethod. It holds the typename plus a PaymentMethodFragment; its
   * toString labels it PaymentMethod.
   */
  public static class PaymentMethod2 {
    public static final class PaymentMethodMapper implements ResponseFieldMapper<PaymentMethod2> {
      final PaymentMethodFragments.PaymentMethodFragmentsMapper fragmentsMapper = new PaymentMethodFragments.PaymentMethodFragmentsMapper();

      @Override
      public PaymentMethod2 map(ResponseReader responseReader) {
        // The typename comes first from FIELDS[0], then the same reader goes to fragmentsMapper to
        // build the fragment.
        final String __typename = responseReader.readString(PaymentMethod2.FIELDS[0]);
        final PaymentMethodFragments fragments = fragmentsMapper.map(responseReader);
        return new PaymentMethod2(__typename, fragments);
      }
    }

    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    final String typename;
    final private PaymentMethodFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PaymentMethod2(String typename, PaymentMethodFragments fragments) {
      // Both values are required. This, together with the null check on the rental's
      // paymentMethod, means a rental always carries a complete payment method object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PaymentMethodFragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Typename first, then the fragment fields, in the same order PaymentMethodMapper reads
          // them.
          writer.writeString(FIELDS[0], typename);
          fragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "PaymentMethod{" +
            "__typename=" + typename + ", " +
            "fragments=" + fragments +
            "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentMethod2) {
        PaymentMethod2 that = (PaymentMethod2) o;
        // instanceof matches only PaymentMethod2 and its subclasses; all other types compare
        // unequal.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-round scheme as Cost and PriceBreakdown, computed once.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Wraps the single PaymentMethodFragment spread into paymentMethod.
     */
    public static class PaymentMethodFragments {
      final PaymentMethodFragment paymentMethodFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PaymentMethodFragments(PaymentMethodFragment paymentMethodFragment) {
        this.paymentMethodFragment = Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
      }

      public PaymentMethodFragment paymentMethodFragment() {
        return paymentMethodFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates writing to the fragment's marshaller; no field key is passed here.
            writer.writeFragment(paymentMethodFragment().marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{" +
              "paymentMethodFragment=" + paymentMethodFragment +
              "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PaymentMethodFragments) {
          PaymentMethodFragments that = (PaymentMethodFragments) o;
          // Equality rests only on the wrapped fragment.
          return this.paymentMethodFragment.equals(that.paymentMethodFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= paymentMethodFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class PaymentMethodFragmentsMapper implements ResponseFieldMapper<PaymentMethodFragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PaymentMethodFragment.PaymentMethodFragmentMapper paymentMethodFragmentMapper = new PaymentMethodFragment.PaymentMethodFragmentMapper();

        @Override
        public PaymentMethodFragments map(ResponseReader responseReader) {
          // The callback builds the fragment with the mapper held in paymentMethodFragmentMapper.
          // A null result is then rejected by the PaymentMethodFragments constructor.
          final PaymentMethodFragment paymentMethodFragment = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PaymentMethodFragment>() {
            @Override
            public PaymentMethodFragment read(ResponseReader reader) {
              return paymentMethodFragmentMapper.map(reader);
            }
          });
          return new PaymentMethodFragments(paymentMethodFragment);
        }
      }
    }
  }

  /**
   * Vehicle details with four required strings. Whether a vehicle exists at all is decided by the
   * rental, which allows it to be null.
   */
  public static class Vehicle2 {
    public static final class VehicleMapper implements ResponseFieldMapper<Vehicle2> {
      @Override
      public Vehicle2 map(ResponseReader responseReader) {
        // Reads FIELDS[0] to FIELDS[3] in order into the four constructor arguments. The indexes,
        // the array and the argument order must stay aligned.
        final String __typename = responseReader.readString(Vehicle2.FIELDS[0]);
        final String make = responseReader.readString(Vehicle2.FIELDS[1]);
        final String model = responseReader.readString(Vehicle2.FIELDS[2]);
        final String registration = responseReader.readString(Vehicle2.FIELDS[3]);
        return new Vehicle2(__typename, make, model, registration);
      }
    }

    /**
     * All four entries are marked non-optional (false), matching the null checks in the
     * constructor.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("make", "make", null, false, Collections.emptyList()),
        ResponseField.forString("model", "model", null, false, Collections.emptyList()),
        ResponseField.forString("registration", "registration", null, false, Collections.emptyList())
    };
    final String typename;
    final String make;
    final String model;
    final String registration;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Vehicle2(String typename, String make, String model, String registration) {
      // Every field is required; the first null argument fails with its own message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.make = Utils.checkNotNull(make, "make == null");
      this.model = Utils.checkNotNull(model, "model == null");
      this.registration = Utils.checkNotNull(registration, "registration == null");
    }

    /**
     * The make of the vehicle
     */
    public String make() {
      return make;
    }

    /**
     * The model of the vehicle
     */
    public String model() {
      return model;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all four fields, including registration, in the order they are read.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], make);
          writer.writeString(FIELDS[2], model);
          writer.writeString(FIELDS[3], registration);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The text is labelled Vehicle, not Vehicle2, and lists all four fields.
        cachedString = "Vehicle{" +
            "__typename=" + typename + ", " +
            "make=" + make + ", " +
            "model=" + model + ", " +
            "registration=" + registration +
            "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle2) {
        Vehicle2 that = (Vehicle2) o;
        // All four fields are compared with equals and no null branches, since the constructor
        // guarantees each is non-null.
        return this.typename.equals(that.typename)
            && this.make.equals(that.make)
            && this.model.equals(that.model)
            && this.registration.equals(that.registration);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four multiply-XOR rounds, in field order, so two vehicles with the same values in
      // different fields get different hashes in most cases.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= make.hashCode();
        h *= 1000003;
        h ^= model.hashCode();
        h *= 1000003;
        h ^= registration.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }

  /**
   * The rental's owner, reduced to a typename and a first name, both required. The rental itself
   * allows a null owner.
   */
  public static class Owner {
    public static final class OwnerMapper implements ResponseFieldMapper<Owner> {
      @Override
      public Owner map(ResponseReader responseReader) {
        // Reads FIELDS[0] and FIELDS[1] in order; the two indexes must match the array.
        final String __typename = responseReader.readString(Owner.FIELDS[0]);
        final String firstName = responseReader.readString(Owner.FIELDS[1]);
        return new Owner(__typename, firstName);
      }
    }

    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList())
    };
    final String typename;
    final String firstName;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Owner(String typename, String firstName) {
      // Both strings are required and rejected when null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
    }

    /**
     * User's first name.
     */
    public String firstName() {
      return firstName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes typename and firstName in the same order OwnerMapper reads them.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], firstName);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Owner{" +
            "__typename=" + typename + ", " +
            "firstName=" + firstName +
            "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        // Both strings are compared with equals; no null handling is needed after the constructor
        // checks.
        return this.typename.equals(that.typename) && this.firstName.equals(that.firstName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds, over typename and firstName.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }

  /**
   * Root of the response: the single rentalsAsRenter list that responseFieldMapper's DataMapper
   * fills.
   */
  public static class Data implements Operation.Data {
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final RentalsAsRenter.RentalsAsRenterMapper rentalsAsRenterMapper = new RentalsAsRenter.RentalsAsRenterMapper();

      @Override
      public Data map(ResponseReader responseReader) {
        // readList calls this ListReader once per element. Each element is read as an object and
        // mapped by the single RentalsAsRenterMapper created with this DataMapper.
        final List<RentalsAsRenter> rentalsAsRenter = responseReader.readList(Data.FIELDS[0], new ResponseReader.ListReader<RentalsAsRenter>() {
          @Override
          public RentalsAsRenter read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<RentalsAsRenter>() {
              @Override
              public RentalsAsRenter read(ResponseReader reader) {
                return rentalsAsRenterMapper.map(reader);
              }
            });
          }
        });
        return new Data(rentalsAsRenter);
      }
    }

    /**
     * The list field is marked non-optional, in line with the constructor's null check.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forList("rentalsAsRenter", "rentalsAsRenter", null, false, Collections.emptyList())
    };
    final List<RentalsAsRenter> rentalsAsRenter;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<RentalsAsRenter> rentalsAsRenter) {
      // A null list is rejected; an empty list is accepted and yields a Data with no rentals.
      this.rentalsAsRenter = Utils.checkNotNull(rentalsAsRenter, "rentalsAsRenter == null");
    }

    public List<RentalsAsRenter> rentalsAsRenter() {
      return this.rentalsAsRenter;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each rental's object through its own marshaller, in list order. The raw List is
          // cast to List<RentalsAsRenter>, and a null element would throw at item.marshaller().
          writer.writeList(FIELDS[0], rentalsAsRenter, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RentalsAsRenter item : (List<RentalsAsRenter>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Appending the list calls toString on every RentalsAsRenter, so the first call also
        // builds and caches each rental's text.
        cachedString = "Data{"
            + "rentalsAsRenter=" + rentalsAsRenter
            + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Relies on List.equals: the same size and element-wise equal rentals in the same order.
        return this.rentalsAsRenter.equals(that.rentalsAsRenter);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example for an empty list: List.hashCode is 1, so h = 1 × 1000003 = 1000003, then
      // 1000003 XOR 1 = 1000002. That value is cached for later calls.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= rentalsAsRenter.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }

  /**
   * One element of rentalsAsRenter. It has ten fields, of which owner, vehicle and
   * receiptDownloadUrl may be null.
   */
  public static class RentalsAsRenter {
    public static final class RentalsAsRenterMapper implements ResponseFieldMapper<RentalsAsRenter> {
      /**
       * The five nested mappers are created once per RentalsAsRenterMapper and reused for every
       * list item it maps.
       */
      final Owner.OwnerMapper ownerMapper = new Owner.OwnerMapper();

      final Vehicle2.VehicleMapper vehicleMapper = new Vehicle2.VehicleMapper();

      final PaymentMethod2.PaymentMethodMapper paymentMethodMapper = new PaymentMethod2.PaymentMethodMapper();

      final PriceBreakdown.PriceBreakdownMapper priceBreakdownMapper = new PriceBreakdown.PriceBreakdownMapper();

      final Cost.CostMapper costMapper = new Cost.CostMapper();

      @Override
      public RentalsAsRenter map(ResponseReader responseReader) {
        // Fields are read in FIELDS index order, 0 to 9. Each index must name the entry of the
        // matching type, since the custom-type reads below cast FIELDS entries to CustomTypeField.
        final String __typename = responseReader.readString(FIELDS[0]);
        final Owner owner = responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerMapper.map(reader);
          }
        });
        // The cast to LocalDateTime holds only if the adapters given to parse decode DATETIME into
        // that type; otherwise it throws ClassCastException.
        final LocalDateTime start = (LocalDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final LocalDateTime end = (LocalDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        // id is the ID custom scalar, cast to String after the adapters decode it.
        final String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // vehicle is optional in FIELDS. A null result passes through, because the constructor
        // leaves vehicle unchecked.
        final Vehicle2 vehicle = responseReader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Vehicle2>() {
          @Override
          public Vehicle2 read(ResponseReader reader) {
            return vehicleMapper.map(reader);
          }
        });
        // paymentMethod, priceBreakdown and cost are required. A null read for any of them is
        // rejected in the constructor.
        final PaymentMethod2 paymentMethod = responseReader.readObject(FIELDS[6], new ResponseReader.ObjectReader<PaymentMethod2>() {
          @Override
          public PaymentMethod2 read(ResponseReader reader) {
            return paymentMethodMapper.map(reader);
          }
        });
        final PriceBreakdown priceBreakdown = responseReader.readObject(FIELDS[7], new ResponseReader.ObjectReader<PriceBreakdown>() {
          @Override
          public PriceBreakdown read(ResponseReader reader) {
            return priceBreakdownMapper.map(reader);
          }
        });
        final Cost cost = responseReader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Cost>() {
          @Override
          public Cost read(ResponseReader reader) {
            return costMapper.map(reader);
          }
        });
        // An optional plain string, kept as is, including null.
        final String receiptDownloadUrl = responseReader.readString(FIELDS[9]);
        return new RentalsAsRenter(__typename, owner, start, end, id, vehicle, paymentMethod, priceBreakdown, cost, receiptDownloadUrl);
      }
    }

    /**
     * Only owner, vehicle and receiptDownloadUrl are flagged optional (true); they are also the
     * only values the constructor leaves unchecked.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("owner", "owner", null, true, Collections.emptyList()),
        ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forObject("vehicle", "vehicle", null, true, Collections.emptyList()),
        ResponseField.forObject("paymentMethod", "paymentMethod", null, false, Collections.emptyList()),
        ResponseField.forObject("priceBreakdown", "priceBreakdown", null, false, Collections.emptyList()),
        ResponseField.forObject("cost", "cost", null, false, Collections.emptyList()),
        ResponseField.forString("receiptDownloadUrl", "receiptDownloadUrl", null, true, Collections.emptyList())
    };
    final String typename;
    final Owner owner;
    final LocalDateTime start;
    final LocalDateTime end;
    final String id;
    final Vehicle2 vehicle;
    final PaymentMethod2 paymentMethod;
    final PriceBreakdown priceBreakdown;
    final Cost cost;
    final String receiptDownloadUrl;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Seven values go through checkNotNull and fail with their quoted message when null. owner,
     * vehicle and receiptDownloadUrl are stored without a check.
     */
    public RentalsAsRenter(String typename, Owner owner, LocalDateTime start, LocalDateTime end, String id, Vehicle2 vehicle, PaymentMethod2 paymentMethod, PriceBreakdown priceBreakdown, Cost cost, String receiptDownloadUrl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.owner = owner;
      this.start = Utils.checkNotNull(start, "start == null");
      this.end = Utils.checkNotNull(end, "end == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.vehicle = vehicle;
      this.paymentMethod = Utils.checkNotNull(paymentMethod, "paymentMethod == null");
      this.priceBreakdown = Utils.checkNotNull(priceBreakdown, "priceBreakdown == null");
      this.cost = Utils.checkNotNull(cost, "cost == null");
      this.receiptDownloadUrl = receiptDownloadUrl;
    }

    /**
     * May return null, because owner is optional in both FIELDS and the constructor.
     */
    public Owner owner() {
      return owner;
    }

    /**
     * Start date of the rental
     */
    public LocalDateTime start() {
      return start;
    }

    /**
     * End date of the rental
     */
    public LocalDateTime end() {
      return end;
    }

    public String id() {
      return id;
    }

    /**
     * Not all rentals have an associated vehicle.
     */
    public Vehicle2 vehicle() {
      return vehicle;
    }

    /**
     * Never null, because the constructor checks it.
     */
    public PaymentMethod2 paymentMethod() {
      return paymentMethod;
    }

    public PriceBreakdown priceBreakdown() {
      return priceBreakdown;
    }

    public Cost cost() {
      return this.cost;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The optional objects write null when absent. The required ones below call marshaller()
          // directly, relying on the constructor's checks.
          writer.writeObject(FIELDS[1], owner != null ? owner.marshaller() : null);
          // start, end and id go back through writeCustom with the same CustomTypeField entries,
          // so the adapters encode them.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], start);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], end);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], id);
          writer.writeObject(FIELDS[5], vehicle != null ? vehicle.marshaller() : null);
          writer.writeObject(FIELDS[6], paymentMethod.marshaller());
          writer.writeObject(FIELDS[7], priceBreakdown.marshaller());
          writer.writeObject(FIELDS[8], cost.marshaller());
          // The optional URL is passed through as is, including null.
          writer.writeString(FIELDS[9], receiptDownloadUrl);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Null optional fields print as "null" through string concatenation. Nested objects
        // contribute their own cached text.
        cachedString = "RentalsAsRenter{" +
            "__typename=" + typename + ", " +
            "owner=" + owner + ", " +
            "start=" + start + ", " +
            "end=" + end + ", " +
            "id=" + id + ", " +
            "vehicle=" + vehicle + ", " +
            "paymentMethod=" + paymentMethod + ", " +
            "priceBreakdown=" + priceBreakdown + ", " +
            "cost=" + cost + ", " +
            "receiptDownloadUrl=" + receiptDownloadUrl +
            "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalsAsRenter) {
        RentalsAsRenter that = (RentalsAsRenter) o;
        // The three optional fields use null-aware comparison, so two nulls count as equal. The
        // rest use plain equals, because the constructor rules out null.
        return this.typename.equals(that.typename)
            && ((this.owner == null) ? (that.owner == null) : this.owner.equals(that.owner))
            && this.start.equals(that.start)
            && this.end.equals(that.end)
            && this.id.equals(that.id)
            && ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle))
            && this.paymentMethod.equals(that.paymentMethod)
            && this.priceBreakdown.equals(that.priceBreakdown)
            && this.cost.equals(that.cost)
            && ((this.receiptDownloadUrl == null) ? (that.receiptDownloadUrl == null) : this.receiptDownloadUrl.equals(that.receiptDownloadUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ten multiply-XOR rounds, in field order. A null optional field contributes 0 to its XOR,
      // so a missing owner still shifts the later rounds through the multiplications.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (owner == null) ? 0 : owner.hashCode();
        h *= 1000003;
        h ^= start.hashCode();
        h *= 1000003;
        h ^= end.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        h *= 1000003;
        h ^= paymentMethod.hashCode();
        h *= 1000003;
        h ^= priceBreakdown.hashCode();
        h *= 1000003;
        h ^= cost.hashCode();
        h *= 1000003;
        h ^= (receiptDownloadUrl == null) ? 0 : receiptDownloadUrl.hashCode();
        cachedHashCode = h;
        // Set after cachedHashCode for the same visibility reason as in the other classes: readers
        // that see the flag also see the stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }
}
