/*
 * Builds the request for the owner's transaction list and turns the JSON reply into a tree of
 * immutable objects. A caller uses the Builder or the constructor, which wraps both variables in
 * Variables. composeRequestBody then sends QUERY_DOCUMENT with those values, and parse hands the
 * reply to Data.Mapper. That mapper walks down through MyTransactionsAsOwner.Mapper to
 * TransactionList.Mapper, which tests each type condition in turn and passes the element to the
 * matching As* mapper. Each class keeps a static FIELDS array of the response keys it reads, and
 * its marshaller writes the same keys back in the same shape, so a parsed tree can be serialised
 * again.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Input;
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
import com.syvito.apollo.type.CreditReason;

import app.rental.LinkedVehicleFragment;
import app.rental.RentalTransactionFragment;
import app.rental.TransactionFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * The owner's transactions, a page at a time: the page starts after exclusiveStartKey, and its
 * lastEvaluatedKey is the start of the next one (null on the last page); vehicleId narrows them to
 * one vehicle. Each transaction is a RentalTransaction, VehicleTransaction, UserTransaction or
 * CreditTransaction, read into the As* class of its __typename. Written from its callers in app-ui
 * (AccountTransactionsViewModel, TransactionPayoutItem, the payout detail sheet) in the form of the
 * part's other operations.
 */
public final class GetTransactionsQuery implements Query<GetTransactionsQuery.Data, GetTransactionsQuery.Data, GetTransactionsQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetTransactionsQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Parses the whole reply and uses responseFieldMapper to build Data from its data part; the
    // scalar adapters convert any custom scalar values along the way.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetTransactionsQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer, so one stream parser handles both input forms.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetTransactionsQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, the default set is used, which has no custom scalar mapping
    // registered.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetTransactionsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // This is the plain body: it carries no automatic persisted-query hash and includes the full
    // document text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The fragment definitions follow the operation so the document is complete on its own. The
   * FIELDS arrays below decode this selection.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getTransactions($exclusiveStartKey: String, $vehicleId: String) {\n"
      + "  myTransactionsAsOwner(input: {paginationInput: {exclusiveStartKey: $exclusiveStartKey}, vehicleId: $vehicleId}) {\n"
      + "    __typename\n"
      + "    transactionList {\n"
      + "      __typename\n"
      + "      ... on RentalTransaction {\n"
      + "        ...RentalTransactionFragment\n"
      + "        linkedPayoutTransactions {\n"
      + "          __typename\n"
      + "          ...RentalTransactionFragment\n"
      + "        }\n"
      + "      }\n"
      + "      ... on VehicleTransaction {\n"
      + "        ...TransactionFragment\n"
      + "        linkedVehicle {\n"
      + "          __typename\n"
      + "          ...LinkedVehicleFragment\n"
      + "        }\n"
      + "      }\n"
      + "      ... on UserTransaction {\n"
      + "        ...TransactionFragment\n"
      + "      }\n"
      + "      ... on CreditTransaction {\n"
      + "        creditReason\n"
      + "        ...TransactionFragment\n"
      + "      }\n"
      + "    }\n"
      + "    lastEvaluatedKey\n"
      + "  }\n"
      + "}\n"
      + "fragment RentalTransactionFragment on RentalTransaction {\n"
      + "  __typename\n"
      + "  renterProfile {\n"
      + "    __typename\n"
      + "    firstName\n"
      + "  }\n"
      + "  linkedRental {\n"
      + "    __typename\n"
      + "    ownerStatement {\n"
      + "      __typename\n"
      + "      ...PriceFragment\n"
      + "    }\n"
      + "    ownerStatementBreakdown {\n"
      + "      __typename\n"
      + "      ...OwnerStatementBreakdownFragment\n"
      + "    }\n"
      + "  }\n"
      + "  linkedVehicle {\n"
      + "    __typename\n"
      + "    ...LinkedVehicleFragment\n"
      + "  }\n"
      + "  rentalStart\n"
      + "  rentalEnd\n"
      + "  rentalId\n"
      + "  ...TransactionFragment\n"
      + "}\n"
      + "fragment TransactionFragment on Transaction {\n"
      + "  __typename\n"
      + "  created\n"
      + "  amount\n"
      + "  type\n"
      + "  currencyCode\n"
      + "  status\n"
      + "  note\n"
      + "  balanceType\n"
      + "}\n"
      + "fragment LinkedVehicleFragment on LinkedVehicle {\n"
      + "  __typename\n"
      + "  id\n"
      + "  make\n"
      + "  model\n"
      + "  registration\n"
      + "}\n"
      + "fragment PriceFragment on Price {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currency {\n"
      + "    __typename\n"
      + "    code\n"
      + "  }\n"
      + "}\n"
      + "fragment OwnerStatementBreakdownFragment on OwnerStatementBreakdown {\n"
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
      + "  }\n"
      + "}");

  /**
   * Must equal the operation name written in QUERY_DOCUMENT; Apollo sends it as the request's
   * operationName.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getTransactions";
    }
  };

  /** The four kinds of transaction that TransactionFragment is spread on. */
  static final String[] TRANSACTION_TYPES = {"VehicleTransaction", "RentalTransaction", "CreditTransaction", "UserTransaction"};

  /**
   * Fixed in the constructor and read again each time a request body is composed or the variables
   * are looked up.
   */
  private final Variables variables;

  /**
   * Both arguments must be non-null Input objects, or NullPointerException is thrown. To leave a
   * variable out, pass Input.absent() rather than null.
   */
  public GetTransactionsQuery(Input<String> exclusiveStartKey, Input<String> vehicleId) {
    Utils.checkNotNull(exclusiveStartKey, "exclusiveStartKey == null");
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    variables = new Variables(exclusiveStartKey, vehicleId);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper, and with it a fresh tree of sub-mappers that the parser
    // uses to build Data from the reply.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped data type here, so it passes through unchanged.
    return data;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries adds the operationId hash to the body, and withQueryDocument decides
    // whether QUERY_DOCUMENT itself is included. The variables come from variables().
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Sent in place of the document text when the body is composed with autoPersistQueries.
   */
  @Override
  public String operationId() {
    // SHA-256 of QUERY_DOCUMENT; keep it in step with the document text.
    return "aa8613cc1a9b487c2e60a5ba180a05ed7f4fe76c6cb2753b2a352281e925dc09";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Starts absent, so a builder with no setter called produces a request that carries no
     * variables at all.
     */
    private Input<String> exclusiveStartKey = Input.absent();

    private Input<String> vehicleId = Input.absent();

    Builder() {
    }

    public Builder exclusiveStartKey(String exclusiveStartKey) {
      // Input.fromNullable marks the value as defined even when it is null, so passing null here
      // sends an explicit null instead of omitting the variable.
      this.exclusiveStartKey = Input.fromNullable(exclusiveStartKey);
      return this;
    }

    public Builder vehicleId(String vehicleId) {
      this.vehicleId = Input.fromNullable(vehicleId);
      return this;
    }

    public GetTransactionsQuery build() {
      // Passes the Input objects on as they stand, so any value never set stays absent.
      return new GetTransactionsQuery(exclusiveStartKey, vehicleId);
    }
  }

  /**
   * Holds the two variables in two forms: the Input objects that the marshaller writes, and
   * valueMap, a plain map of only the defined ones, used where Apollo looks variables up by name.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> exclusiveStartKey;

    private final Input<String> vehicleId;

    /**
     * Transient and insertion-ordered, so the entries keep the order exclusiveStartKey then
     * vehicleId. It is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(Input<String> exclusiveStartKey, Input<String> vehicleId) {
      this.exclusiveStartKey = exclusiveStartKey;
      this.vehicleId = vehicleId;
      // Only defined inputs get an entry. A defined null is stored as a null entry, while an
      // absent input has no key at all. For example, builder().vehicleId("v1") gives the map
      // {vehicleId=v1}.
      if (exclusiveStartKey.defined) {
        this.valueMap.put("exclusiveStartKey", exclusiveStartKey.value);
      }
      if (vehicleId.defined) {
        this.valueMap.put("vehicleId", vehicleId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map changes only through the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Returns a new marshaller on each call. It writes from the final Input fields, so its
      // output always reflects the values fixed at construction.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // An absent variable is left out of the request; a set null is sent as null.
          if (exclusiveStartKey.defined) {
            writer.writeString("exclusiveStartKey", exclusiveStartKey.value);
          }
          if (vehicleId.defined) {
            writer.writeString("vehicleId", vehicleId.value);
          }
        }
      };
    }
  }

  /**
   * Builds the {kind: Variable, variableName: name} map that marks a field argument as a reference
   * to an operation variable. Apollo then resolves it from valueMap when it needs the argument's
   * value, for example for a cache key, instead of taking the name literally.
   */
  private static Map<String, Object> variable(String name) {
    return new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", name)
        .build();
  }

  /**
   * Makes a fragment field on __typename that applies only when the object's __typename is one of
   * typeNames. readFragment returns null for any other type, and that is how the mappers below
   * tell the kinds of transaction apart.
   */
  private static ResponseField typed(String... typeNames) {
    return ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
        ResponseField.Condition.typeCondition(typeNames)}));
  }

  /**
   * Root of the reply: a single nullable myTransactionsAsOwner object, read and written through
   * FIELDS[0].
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map nests exactly like the input object in the document, with paginationInput
     * inside input and both leaves pointing at variables. The true flag marks the field as
     * nullable.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("myTransactionsAsOwner", "myTransactionsAsOwner", new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                .put("paginationInput", new UnmodifiableMapBuilder<String, Object>(1)
                    .put("exclusiveStartKey", variable("exclusiveStartKey"))
                    .build())
                .put("vehicleId", variable("vehicleId"))
                .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final MyTransactionsAsOwner myTransactionsAsOwner;

    public Data(MyTransactionsAsOwner myTransactionsAsOwner) {
      // Null is allowed; the mapper passes null when the field in the reply is null.
      this.myTransactionsAsOwner = myTransactionsAsOwner;
    }

    /** Null when the server sent no transactions object. */
    public MyTransactionsAsOwner myTransactionsAsOwner2() {
      return myTransactionsAsOwner;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null, so an empty root still serialises.
          writer.writeObject(FIELDS[0], myTransactionsAsOwner != null ? myTransactionsAsOwner.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read.
       */
      final MyTransactionsAsOwner.Mapper myTransactionsAsOwnerMapper = new MyTransactionsAsOwner.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader only when the field holds an object; a null field
        // leaves myTransactionsAsOwner null.
        final MyTransactionsAsOwner myTransactionsAsOwner = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<MyTransactionsAsOwner>() {
          @Override
          public MyTransactionsAsOwner read(ResponseReader reader) {
            return myTransactionsAsOwnerMapper.map(reader);
          }
        });
        return new Data(myTransactionsAsOwner);
      }
    }
  }

  public static class MyTransactionsAsOwner {
    /**
     * __typename and transactionList are declared non-null and lastEvaluatedKey nullable, which
     * matches the checks in the constructor.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("transactionList", "transactionList", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("lastEvaluatedKey", "lastEvaluatedKey", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<TransactionList> transactionList;

    final String lastEvaluatedKey;

    public MyTransactionsAsOwner(String __typename, List<TransactionList> transactionList, String lastEvaluatedKey) {
      // A reply missing __typename or transactionList fails here with NullPointerException rather
      // than producing a partial object. An empty list is accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.transactionList = Utils.checkNotNull(transactionList, "transactionList == null");
      this.lastEvaluatedKey = lastEvaluatedKey;
    }

    public List<TransactionList> transactionList() {
      return transactionList;
    }

    /** The start key of the next page; null on the last one. */
    public String lastEvaluatedKey() {
      return lastEvaluatedKey;
    }

    /**
     * Writes __typename, then the list, then lastEvaluatedKey, under the names in FIELDS.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each element writes itself through its own class's marshaller, so the list keeps each
          // transaction's kind and fields.
          writer.writeList(FIELDS[1], transactionList, new ResponseWriter.ListWriter<TransactionList>() {
            @Override
            public void write(List<? extends TransactionList> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TransactionList item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString(FIELDS[2], lastEvaluatedKey);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MyTransactionsAsOwner> {
      /**
       * One TransactionList.Mapper is shared by every element of the list.
       */
      final TransactionList.Mapper transactionListMapper = new TransactionList.Mapper();

      @Override
      public MyTransactionsAsOwner map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and passed to transactionListMapper. The resulting
        // list keeps the server's order.
        final List<TransactionList> transactionList = reader.readList(FIELDS[1], new ResponseReader.ListReader<TransactionList>() {
          @Override
          public TransactionList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TransactionList>() {
              @Override
              public TransactionList read(ResponseReader reader) {
                return transactionListMapper.map(reader);
              }
            });
          }
        });
        // Read after the list; a missing key yields null, which the constructor allows.
        final String lastEvaluatedKey = reader.readString(FIELDS[2]);
        return new MyTransactionsAsOwner(__typename, transactionList, lastEvaluatedKey);
      }
    }
  }

  /** Any transaction of the list, whatever its kind. */
  public interface Transaction {
    /**
     * The GraphQL type name the server sent; for AsTransaction it is the only data kept.
     */
    String __typename();

    ResponseFieldMarshaller marshaller();
  }

  /**
   * An element of transactionList: one of the As* classes below, picked by its __typename; a
   * kind this query does not select becomes an AsTransaction with its __typename alone.
   */
  public interface TransactionList extends Transaction {
    /**
     * Decides the class of one list element. Each readFragment checks a POSSIBLE_TYPES condition
     * against the element's __typename and runs its mapper only on a match. Since each condition
     * names one distinct type, at most one branch builds an object. Example: __typename
     * "UserTransaction" makes the first two reads return null and the third return an
     * AsUserTransaction, while a name outside the four reaches the last line.
     */
    final class Mapper implements ResponseFieldMapper<TransactionList> {
      /**
       * The index order must line up with the readFragment calls below: 0 rental, 1 vehicle, 2
       * user, 3 credit.
       */
      static final ResponseField[] POSSIBLE_TYPES = {
          typed("RentalTransaction"), typed("VehicleTransaction"), typed("UserTransaction"), typed("CreditTransaction")
      };

      /**
       * The four sub-mappers are built once with this mapper and reused for every element.
       */
      final AsRentalTransaction.Mapper asRentalTransactionMapper = new AsRentalTransaction.Mapper();

      final AsVehicleTransaction.Mapper asVehicleTransactionMapper = new AsVehicleTransaction.Mapper();

      final AsUserTransaction.Mapper asUserTransactionMapper = new AsUserTransaction.Mapper();

      final AsCreditTransaction.Mapper asCreditTransactionMapper = new AsCreditTransaction.Mapper();

      @Override
      public TransactionList map(ResponseReader reader) {
        final AsRentalTransaction asRentalTransaction = reader.readFragment(POSSIBLE_TYPES[0], new ResponseReader.ObjectReader<AsRentalTransaction>() {
          @Override
          public AsRentalTransaction read(ResponseReader reader) {
            return asRentalTransactionMapper.map(reader);
          }
        });
        if (asRentalTransaction != null) {
          return asRentalTransaction;
        }
        final AsVehicleTransaction asVehicleTransaction = reader.readFragment(POSSIBLE_TYPES[1], new ResponseReader.ObjectReader<AsVehicleTransaction>() {
          @Override
          public AsVehicleTransaction read(ResponseReader reader) {
            return asVehicleTransactionMapper.map(reader);
          }
        });
        if (asVehicleTransaction != null) {
          return asVehicleTransaction;
        }
        final AsUserTransaction asUserTransaction = reader.readFragment(POSSIBLE_TYPES[2], new ResponseReader.ObjectReader<AsUserTransaction>() {
          @Override
          public AsUserTransaction read(ResponseReader reader) {
            return asUserTransactionMapper.map(reader);
          }
        });
        if (asUserTransaction != null) {
          return asUserTransaction;
        }
        final AsCreditTransaction asCreditTransaction = reader.readFragment(POSSIBLE_TYPES[3], new ResponseReader.ObjectReader<AsCreditTransaction>() {
          @Override
          public AsCreditTransaction read(ResponseReader reader) {
            return asCreditTransactionMapper.map(reader);
          }
        });
        if (asCreditTransaction != null) {
          return asCreditTransaction;
        }
        // Fallback for any other kind: only __typename is read, and a missing one throws in the
        // AsTransaction constructor.
        return new AsTransaction(reader.readString(AsTransaction.FIELDS[0]));
      }
    }
  }

  /** A kind of transaction that the query selects no fields of. */
  public static class AsTransaction implements TransactionList {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsTransaction(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return __typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes back only __typename, the one field this class holds.
          writer.writeString(FIELDS[0], __typename);
        }
      };
    }
  }

  /**
   * A rental transaction: its own __typename, the optional linked payouts, and the
   * RentalTransactionFragment fields held in fragments.
   */
  public static class AsRentalTransaction implements TransactionList {
    /**
     * linkedPayoutTransactions is declared nullable. The fragment's fields are not listed here
     * because RentalFragments reads them.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("linkedPayoutTransactions", "linkedPayoutTransactions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<LinkedPayoutTransaction> linkedPayoutTransactions;

    private final RentalFragments fragments;

    public AsRentalTransaction(String __typename, List<LinkedPayoutTransaction> linkedPayoutTransactions, RentalFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Not checked, so null is allowed here and stays distinct from an empty list.
      this.linkedPayoutTransactions = linkedPayoutTransactions;
      // fragments itself is never null, though the fragment inside it can be.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return __typename;
    }

    /** The payouts that paid this rental's earnings; null when the server sent none. */
    public List<LinkedPayoutTransaction> linkedPayoutTransactions() {
      return linkedPayoutTransactions;
    }

    public RentalFragments fragments() {
      return fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each payout writes through its own marshaller, which also writes that payout's
          // RentalTransactionFragment fields.
          writer.writeList(FIELDS[1], linkedPayoutTransactions, new ResponseWriter.ListWriter<LinkedPayoutTransaction>() {
            @Override
            public void write(List<? extends LinkedPayoutTransaction> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LinkedPayoutTransaction item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // The fragment's fields go into the same object as __typename and
          // linkedPayoutTransactions, matching their place in the response.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsRentalTransaction> {
      final LinkedPayoutTransaction.Mapper linkedPayoutTransactionMapper = new LinkedPayoutTransaction.Mapper();

      final RentalFragments.Mapper fragmentsMapper = new RentalFragments.Mapper();

      @Override
      public AsRentalTransaction map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // A null list stays null. Each present item is mapped as a LinkedPayoutTransaction, whose
        // RentalTransactionFragment is read again from that item's own object.
        final List<LinkedPayoutTransaction> linkedPayoutTransactions = reader.readList(FIELDS[1], new ResponseReader.ListReader<LinkedPayoutTransaction>() {
          @Override
          public LinkedPayoutTransaction read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LinkedPayoutTransaction>() {
              @Override
              public LinkedPayoutTransaction read(ResponseReader reader) {
                return linkedPayoutTransactionMapper.map(reader);
              }
            });
          }
        });
        // fragmentsMapper reads from the same reader, so the fragment's fields are taken from this
        // transaction's object, not from a nested key.
        return new AsRentalTransaction(__typename, linkedPayoutTransactions, fragmentsMapper.map(reader));
      }
    }
  }

  /** A payout of a rental's earnings, as a rental transaction of its own. */
  public static class LinkedPayoutTransaction {
    /**
     * Only __typename is a direct key; every other field comes through the
     * RentalTransactionFragment in fragments.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final RentalFragments fragments;

    public LinkedPayoutTransaction(String __typename, RentalFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public RentalFragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<LinkedPayoutTransaction> {
      final RentalFragments.Mapper fragmentsMapper = new RentalFragments.Mapper();

      @Override
      public LinkedPayoutTransaction map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Payouts reuse RentalFragments, so a payout whose __typename is not RentalTransaction
        // gets a RentalFragments holding a null fragment.
        return new LinkedPayoutTransaction(__typename, fragmentsMapper.map(reader));
      }
    }
  }

  /** The RentalTransactionFragment spread on a rental transaction. */
  public static class RentalFragments {
    /**
     * A single condition on RentalTransaction: readFragment fills the fragment only for that
     * __typename.
     */
    static final ResponseField[] FIELDS = {typed("RentalTransaction")};

    final RentalTransactionFragment rentalTransactionFragment;

    public RentalFragments(RentalTransactionFragment rentalTransactionFragment) {
      // The fragment may be null; the marshaller below then writes nothing for it.
      this.rentalTransactionFragment = rentalTransactionFragment;
    }

    public RentalTransactionFragment rentalTransactionFragment() {
      return rentalTransactionFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Skipped when null, so a non-matching object writes only its own keys.
          if (rentalTransactionFragment != null) {
            writer.writeFragment(rentalTransactionFragment.marshaller());
          }
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<RentalFragments> {
      /**
       * The fragment's own mapper, defined with RentalTransactionFragment, does the field-by-field
       * reading.
       */
      final RentalTransactionFragment.RentalTransactionFragmentMapper rentalTransactionFragmentMapper = new RentalTransactionFragment.RentalTransactionFragmentMapper();

      @Override
      public RentalFragments map(ResponseReader reader) {
        return new RentalFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RentalTransactionFragment>() {
          @Override
          public RentalTransactionFragment read(ResponseReader reader) {
            return rentalTransactionFragmentMapper.map(reader);
          }
        }));
      }
    }
  }

  /** The TransactionFragment spread on a vehicle, user or credit transaction. */
  public static class Fragments {
    /**
     * Matches any of the four TRANSACTION_TYPES. The vehicle, user and credit classes that use
     * this holder are built only after their own type matched, so the condition holds for them
     * too.
     */
    static final ResponseField[] FIELDS = {typed(TRANSACTION_TYPES)};

    final TransactionFragment transactionFragment;

    public Fragments(TransactionFragment transactionFragment) {
      this.transactionFragment = transactionFragment;
    }

    public TransactionFragment transactionFragment() {
      return transactionFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Nothing is written when no fragment was read, the same as in RentalFragments.
          if (transactionFragment != null) {
            writer.writeFragment(transactionFragment.marshaller());
          }
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      final TransactionFragment.TransactionFragmentMapper transactionFragmentMapper = new TransactionFragment.TransactionFragmentMapper();

      @Override
      public Fragments map(ResponseReader reader) {
        // Reads from the reader of the enclosing transaction, so TransactionFragment's keys are
        // looked up beside __typename.
        return new Fragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TransactionFragment>() {
          @Override
          public TransactionFragment read(ResponseReader reader) {
            return transactionFragmentMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * A vehicle transaction: the TransactionFragment fields plus an optional linked vehicle read as
   * a nested object.
   */
  public static class AsVehicleTransaction implements TransactionList {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("linkedVehicle", "linkedVehicle", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final LinkedVehicle linkedVehicle;

    private final Fragments fragments;

    public AsVehicleTransaction(String __typename, LinkedVehicle linkedVehicle, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // May be null; the marshaller then writes linkedVehicle as null.
      this.linkedVehicle = linkedVehicle;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return __typename;
    }

    public LinkedVehicle linkedVehicle() {
      return linkedVehicle;
    }

    public Fragments fragments() {
      return fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], linkedVehicle != null ? linkedVehicle.marshaller() : null);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsVehicleTransaction> {
      final LinkedVehicle.Mapper linkedVehicleMapper = new LinkedVehicle.Mapper();

      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsVehicleTransaction map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readObject runs linkedVehicleMapper only when linkedVehicle holds an object; otherwise
        // the field stays null.
        final LinkedVehicle linkedVehicle = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<LinkedVehicle>() {
          @Override
          public LinkedVehicle read(ResponseReader reader) {
            return linkedVehicleMapper.map(reader);
          }
        });
        // The fragment is read from the transaction's own object, not from inside the nested
        // vehicle.
        return new AsVehicleTransaction(__typename, linkedVehicle, fragmentsMapper.map(reader));
      }
    }
  }

  /**
   * The nested linkedVehicle object: its __typename and the LinkedVehicleFragment fields.
   */
  public static class LinkedVehicle {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final VehicleFragments fragments;

    public LinkedVehicle(String __typename, VehicleFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public VehicleFragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes __typename and then the fragment's fields into the same vehicle object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<LinkedVehicle> {
      final VehicleFragments.Mapper fragmentsMapper = new VehicleFragments.Mapper();

      @Override
      public LinkedVehicle map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // fragmentsMapper reads from this vehicle's reader, so the fragment's keys come from
        // inside linkedVehicle.
        return new LinkedVehicle(__typename, fragmentsMapper.map(reader));
      }
    }

    /** The LinkedVehicleFragment spread on the linked vehicle. */
    public static class VehicleFragments {
      /**
       * No condition is attached, so the fragment is read for every linked vehicle, whatever its
       * __typename.
       */
      static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
      };

      final LinkedVehicleFragment linkedVehicleFragment;

      public VehicleFragments(LinkedVehicleFragment linkedVehicleFragment) {
        this.linkedVehicleFragment = linkedVehicleFragment;
      }

      public LinkedVehicleFragment linkedVehicleFragment() {
        return linkedVehicleFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (linkedVehicleFragment != null) {
              writer.writeFragment(linkedVehicleFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<VehicleFragments> {
        final LinkedVehicleFragment.LinkedVehicleFragmentMapper linkedVehicleFragmentMapper = new LinkedVehicleFragment.LinkedVehicleFragmentMapper();

        @Override
        public VehicleFragments map(ResponseReader reader) {
          return new VehicleFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LinkedVehicleFragment>() {
            @Override
            public LinkedVehicleFragment read(ResponseReader reader) {
              return linkedVehicleFragmentMapper.map(reader);
            }
          }));
        }
      }
    }
  }

  /**
   * A user transaction carries nothing beyond __typename and the TransactionFragment fields.
   */
  public static class AsUserTransaction implements TransactionList {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    public AsUserTransaction(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return __typename;
    }

    public Fragments fragments() {
      return fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsUserTransaction> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsUserTransaction map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragment is read from the same object as __typename.
        return new AsUserTransaction(__typename, fragmentsMapper.map(reader));
      }
    }
  }

  /**
   * A credit transaction: the TransactionFragment fields plus an optional creditReason enum.
   */
  public static class AsCreditTransaction implements TransactionList {
    /**
     * creditReason is declared as a nullable string field; the conversion to the enum happens in
     * the mapper.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("creditReason", "creditReason", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final CreditReason creditReason;

    private final Fragments fragments;

    public AsCreditTransaction(String __typename, CreditReason creditReason, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.creditReason = creditReason;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return __typename;
    }

    /** Why the credit was given; null when the server sent none. */
    public CreditReason creditReason() {
      return creditReason;
    }

    public Fragments creditTransactionFragments() {
      return fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The enum goes back out as its raw string, the same form the mapper reads, or as null
          // when absent.
          writer.writeString(FIELDS[1], creditReason != null ? creditReason.rawValue() : null);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsCreditTransaction> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsCreditTransaction map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Read as text first because the response carries the enum as a string.
        final String creditReasonStr = reader.readString(FIELDS[1]);
        // safeValueOf is called only on a non-null string, so an absent reason stays null instead
        // of being converted.
        final CreditReason creditReason = creditReasonStr != null ? CreditReason.safeValueOf(creditReasonStr) : null;
        return new AsCreditTransaction(__typename, creditReason, fragmentsMapper.map(reader));
      }
    }
  }
}
