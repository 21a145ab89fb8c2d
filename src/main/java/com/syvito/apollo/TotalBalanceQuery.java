/*
 * Builds the getTotalBalance GraphQL query for Apollo and maps its nested response. The chain runs
 * TotalBalanceData → MyTransactionsAsOwner → TotalBalance (optional) → TotalOwnerBalance →
 * Fragments, which holds a PriceFragment. A caller creates the query through builder() or the
 * constructor with a RentalsByUserInput, which becomes the single "input" variable. Request
 * composition and parsing then go through Apollo as for any Operation. Each level has a mapper
 * that reads its FIELDS in order and passes nested objects to the next level's mapper, and a
 * marshaller that writes them back the same way. Only totalBalance receives the variable.
 * myTransactionsAsOwner gets a literal argument with paginationInput set to null.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import app.input.RentalsByUserInput;
import app.rental.PriceFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class TotalBalanceQuery implements Query<TotalBalanceQuery.TotalBalanceData, TotalBalanceQuery.TotalBalanceData, TotalBalanceQuery.TotalBalanceVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<TotalBalanceQuery.TotalBalanceData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Delegates to Apollo's SimpleOperationResponseParser, which drives TotalBalanceDataMapper
    // over the response JSON.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<TotalBalanceQuery.TotalBalanceData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Reuses the BufferedSource overload by wrapping the bytes in an okio Buffer.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<TotalBalanceQuery.TotalBalanceData> parse(okio.BufferedSource source) throws java.io.IOException {
    // ScalarTypeAdapters.DEFAULT is used when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<TotalBalanceQuery.TotalBalanceData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full document text (withQueryDocument true) and does not use automatic persisted
    // queries.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The PriceFragment definition is appended after the operation so the server can resolve
   * ...PriceFragment. Its fields are read by PriceFragment's own mapper rather than by this class.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getTotalBalance($input: TotalBalanceInput!) {\n"
      + "  myTransactionsAsOwner(input: {paginationInput: null}) {\n"
      + "    __typename\n"
      + "    totalBalance(input: $input) {\n"
      + "      __typename\n"
      + "      totalOwnerBalance {\n"
      + "        __typename\n"
      + "        ...PriceFragment\n"
      + "      }\n"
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
   * Reported as the operation name in composed requests. It matches the name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getTotalBalance";
    }
  };

  private final TotalBalanceQuery.TotalBalanceVariables variables;

  public TotalBalanceQuery(RentalsByUserInput input) {
    // Null input is rejected here, so TotalBalanceVariables can marshal input without a null
    // check.
    Utils.checkNotNull(input, "input == null");
    variables = new TotalBalanceVariables(input);
  }

  @Override
  public TotalBalanceQuery.TotalBalanceVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TotalBalanceQuery.TotalBalanceData> responseFieldMapper() {
    // A new mapper tree is created for each call. Each mapper creates its child mapper once, as a
    // field.
    return new TotalBalanceData.TotalBalanceDataMapper();
  }

  @Override
  public TotalBalanceQuery.TotalBalanceData wrapData(TotalBalanceQuery.TotalBalanceData data) {
    // The wrapped type is the data type itself, so the data is returned unchanged.
    return data;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // All shorter composeRequestBody overloads finish through this call to Apollo's composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Identifies this exact document for persisted-query requests that omit the document text.
    return "2d12cec966d93ab8d579aee695327c72428c9857918a472003c1ef6f825cc63f";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the one $input variable of the query.
   */
  public static final class TotalBalanceVariables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it. Insertion order is kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final RentalsByUserInput input;

    TotalBalanceVariables(RentalsByUserInput input) {
      this.input = input;
      // The key "input" must equal the variableName in MyTransactionsAsOwner.FIELDS so the runtime
      // can resolve the totalBalance argument.
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object through RentalsByUserInput's own marshaller.
          writer.writeObject("input", TotalBalanceVariables.this.input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives callers a read-only view of the variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class TotalBalanceData implements Operation.Data {
    /**
     * The argument here is a literal object, { paginationInput: null }, not a variable reference.
     * It mirrors the fixed argument written into QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("myTransactionsAsOwner", "myTransactionsAsOwner", new UnmodifiableMapBuilder(1)
            .put("input", new UnmodifiableMapBuilder(1)
                .put("paginationInput", null)
                .build())
            .build(), false, Collections.emptyList())
    };

    final MyTransactionsAsOwner myTransactionsAsOwner;

    public TotalBalanceData(MyTransactionsAsOwner myTransactionsAsOwner) {
      // Required, because the root field is declared non-optional in FIELDS.
      this.myTransactionsAsOwner = Utils.checkNotNull(myTransactionsAsOwner, "myTransactionsAsOwner == null");
    }

    public MyTransactionsAsOwner getMyTransactionsAsOwner() {
      return myTransactionsAsOwner;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the root field using its own marshaller.
          writer.writeObject(TotalBalanceData.FIELDS[0], myTransactionsAsOwner.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first use. A concurrent first call may build an equal string twice.
      if ($toString == null) {
        $toString = "Data{"
            + "myTransactionsAsOwner=" + myTransactionsAsOwner + "}";
      }
      return $toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalBalanceData) {
        TotalBalanceData that = (TotalBalanceData) o;
        // Equality depends only on the single nested object, which the constructor guarantees is
        // non-null.
        return this.myTransactionsAsOwner.equals(that.myTransactionsAsOwner);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Hash example: 1000003 ^ childHash. A child hash of 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= myTransactionsAsOwner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TotalBalanceDataMapper implements ResponseFieldMapper<TotalBalanceData> {
      /**
       * Created once per data mapper and reused on every map call.
       */
      final MyTransactionsAsOwner.MyTransactionsAsOwnerMapper myTransactionsAsOwnerMapper = new MyTransactionsAsOwner.MyTransactionsAsOwnerMapper();

      @Override
      public TotalBalanceData map(ResponseReader reader) {
        // readObject calls the ObjectReader with a reader scoped to the myTransactionsAsOwner
        // object.
        final MyTransactionsAsOwner myTransactionsAsOwner = reader.readObject(TotalBalanceData.FIELDS[0], new ResponseReader.ObjectReader<MyTransactionsAsOwner>() {
          @Override
          public MyTransactionsAsOwner read(ResponseReader reader) {
            return myTransactionsAsOwnerMapper.map(reader);
          }
        });
        return new TotalBalanceData(myTransactionsAsOwner);
      }
    }
  }

  public static class MyTransactionsAsOwner {
    /**
     * totalBalance is the only optional field in this chain (optional flag true). Its input
     * argument is bound to the variable named input.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("totalBalance", "totalBalance", new UnmodifiableMapBuilder(1)
            .put("input", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "input")
                .build())
            .build(), true, Collections.emptyList())
    };

    final String __typename;

    final TotalBalance totalBalance;

    public MyTransactionsAsOwner(String __typename, TotalBalance totalBalance) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Not checked for null, because the response may omit or null out totalBalance.
      this.totalBalance = totalBalance;
    }

    public TotalBalance getTotalBalance2() {
      return totalBalance;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(MyTransactionsAsOwner.FIELDS[0], __typename);
          // Writes null when totalBalance is absent, rather than calling a marshaller on a missing
          // object.
          writer.writeObject(MyTransactionsAsOwner.FIELDS[1], totalBalance != null ? totalBalance.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyTransactionsAsOwner{"
            + "__typename=" + __typename + ", "
            + "totalBalance=" + totalBalance + "}";
      }
      return $toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyTransactionsAsOwner) {
        MyTransactionsAsOwner that = (MyTransactionsAsOwner) o;
        // Null-aware comparison: two instances whose totalBalance values are both null count as
        // equal.
        return this.__typename.equals(that.__typename)
            && (this.totalBalance == null ? that.totalBalance == null : this.totalBalance.equals(that.totalBalance));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null totalBalance contributes 0. For example, h becomes ((1000003 ^ t) × 1000003) ^ 0.
        h ^= (totalBalance == null) ? 0 : totalBalance.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MyTransactionsAsOwnerMapper implements ResponseFieldMapper<MyTransactionsAsOwner> {
      final TotalBalance.TotalBalanceMapper totalBalanceMapper = new TotalBalance.TotalBalanceMapper();

      @Override
      public MyTransactionsAsOwner map(ResponseReader reader) {
        final String __typename = reader.readString(MyTransactionsAsOwner.FIELDS[0]);
        // readObject is used for the optional field too. The mapper's result goes straight into
        // the constructor, which accepts null.
        final TotalBalance totalBalance = reader.readObject(MyTransactionsAsOwner.FIELDS[1], new ResponseReader.ObjectReader<TotalBalance>() {
          @Override
          public TotalBalance read(ResponseReader reader) {
            return totalBalanceMapper.map(reader);
          }
        });
        return new MyTransactionsAsOwner(__typename, totalBalance);
      }
    }
  }

  public static class TotalBalance {
    /**
     * totalOwnerBalance takes no arguments and is declared non-optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("totalOwnerBalance", "totalOwnerBalance", null, false, Collections.emptyList())
    };

    final String __typename;

    final TotalOwnerBalance totalOwnerBalance;

    public TotalBalance(String __typename, TotalOwnerBalance totalOwnerBalance) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are required at this level, matching the false optional flags in FIELDS.
      this.totalOwnerBalance = Utils.checkNotNull(totalOwnerBalance, "totalOwnerBalance == null");
    }

    public TotalOwnerBalance getTotalOwnerBalance() {
      return totalOwnerBalance;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(TotalBalance.FIELDS[0], __typename);
          // Delegates the nested balance to TotalOwnerBalance's marshaller, which also writes the
          // fragment fields.
          writer.writeObject(TotalBalance.FIELDS[1], totalOwnerBalance.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TotalBalance{"
            + "__typename=" + __typename + ", "
            + "totalOwnerBalance=" + totalOwnerBalance + "}";
      }
      return $toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalBalance) {
        TotalBalance that = (TotalBalance) o;
        return this.__typename.equals(that.__typename)
            && this.totalOwnerBalance.equals(that.totalOwnerBalance);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The hash mixes __typename, then totalOwnerBalance, each step multiplying by 1000003 and
        // then XOR-ing, with int overflow allowed to wrap.
        h ^= totalOwnerBalance.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TotalBalanceMapper implements ResponseFieldMapper<TotalBalance> {
      final TotalOwnerBalance.TotalOwnerBalanceMapper totalOwnerBalanceMapper = new TotalOwnerBalance.TotalOwnerBalanceMapper();

      @Override
      public TotalBalance map(ResponseReader reader) {
        final String __typename = reader.readString(TotalBalance.FIELDS[0]);
        // The ObjectReader receives a reader scoped to the totalOwnerBalance object.
        final TotalOwnerBalance totalOwnerBalance = reader.readObject(TotalBalance.FIELDS[1], new ResponseReader.ObjectReader<TotalOwnerBalance>() {
          @Override
          public TotalOwnerBalance read(ResponseReader reader) {
            return totalOwnerBalanceMapper.map(reader);
          }
        });
        return new TotalBalance(__typename, totalOwnerBalance);
      }
    }
  }

  public static class TotalOwnerBalance {
    /**
     * The mapper and the marshaller use only FIELDS[0], for __typename. The price data comes from
     * the fragment rather than from fields listed here.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Holds the fragment data spread into this object by ...PriceFragment.
     */
    private final TotalOwnerBalance.Fragments fragments;

    public TotalOwnerBalance(String __typename, TotalOwnerBalance.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TotalOwnerBalance.Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(TotalOwnerBalance.FIELDS[0], __typename);
          // The fragment writes into the same writer, so its fields sit beside __typename at this
          // level and are not nested under their own key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TotalOwnerBalance{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments + "}";
      }
      return $toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalOwnerBalance) {
        TotalOwnerBalance that = (TotalOwnerBalance) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TotalOwnerBalanceMapper implements ResponseFieldMapper<TotalOwnerBalance> {
      final TotalOwnerBalance.Fragments.FragmentsMapper fragmentsMapper = new TotalOwnerBalance.Fragments.FragmentsMapper();

      @Override
      public TotalOwnerBalance map(ResponseReader reader) {
        final String __typename = reader.readString(TotalOwnerBalance.FIELDS[0]);
        // Reads from the same reader, not through readObject, because the fragment's fields belong
        // to this object and not to a child.
        final TotalOwnerBalance.Fragments fragments = fragmentsMapper.map(reader);
        return new TotalOwnerBalance(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into TotalOwnerBalance. Here there is only PriceFragment.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      public Fragments(PriceFragment priceFragment) {
        // Required, so every TotalOwnerBalance carries price data.
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment getPriceFragment() {
        return priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets PriceFragment's marshaller write its fields into the enclosing
            // object.
            writer.writeFragment(Fragments.this.priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "priceFragment=" + priceFragment + "}";
        }
        return $toString;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality and the hash below depend only on priceFragment.
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no type conditions, so the fragment is always
         * read through the PriceFragment mapper.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives the ObjectReader a reader on the current object, and
          // PriceFragmentMapper pulls amount and currency from it.
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Lets a caller set input step by step before creating the query.
   */
  public static final class TotalBalanceQueryBuilder {
    private RentalsByUserInput input;

    /**
     * Package-private constructor. Code outside the package gets a builder through builder().
     */
    TotalBalanceQueryBuilder() {
    }

    public TotalBalanceQueryBuilder setInput(RentalsByUserInput input) {
     // No check here. A missing input is caught only when build() runs.
     this.input = input;
     return this;
    }

    public TotalBalanceQuery build() {
      // Fails at build time with "input == null" if setInput was never called or was given null.
      Utils.checkNotNull(input, "input == null");
      return new TotalBalanceQuery(input);
    }
  }

  public static TotalBalanceQueryBuilder builder() {
    // Each call returns an independent builder with no input set.
    return new TotalBalanceQueryBuilder();
  }
}
