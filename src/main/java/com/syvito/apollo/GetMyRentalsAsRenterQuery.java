/*
 * Describes one GraphQL query that asks for the current user's rentals as renter, with each
 * rental's period, status, vehicle and images, cost and payment method, and turns the JSON answer
 * into nested Java objects. The query class holds no per-instance data: it hands out the minified
 * document, the operation name, a fixed id and the shared empty variables, and each parse and
 * composeRequestBody overload ends in one library call. Parsing runs top down through mappers:
 * DataMapper calls MeMapper, which calls RentalsAsRenterMapper, which calls the vehicle, cost and
 * payment method mappers and, below those, the image and fragment mappers. Each mapper reads
 * entries of a FIELDS table and passes the values to a constructor that rejects nulls where the
 * table marks a field non-nullable. Marshallers walk the same tree the other way, writing the same
 * FIELDS entries, and every value class caches its toString and hashCode on first use in volatile
 * fields.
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

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.RentalStatus;

import app.rental.PaymentMethodFragment;
import app.rental.PriceFragment;
import app.rental.VehiclePresentationImageFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

public final class GetMyRentalsAsRenterQuery implements Query<GetMyRentalsAsRenterQuery.Data, GetMyRentalsAsRenterQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetMyRentalsAsRenterQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands the source, this operation and the adapters to SimpleOperationResponseParser. The
    // three other parse overloads all end up here, either directly or by way of the ByteString
    // variant, so parsing behaviour can be changed in this one place.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetMyRentalsAsRenterQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // An okio.Buffer is a BufferedSource, so writing the bytes into a new Buffer makes overload
    // resolution pick the source variant above. The ByteString itself is not consumed or altered.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetMyRentalsAsRenterQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Custom scalars are decoded with ScalarTypeAdapters.DEFAULT, so the String and LocalDateTime
    // casts in the mappers hold only if those defaults turn ID into String and DATETIME into
    // LocalDateTime.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetMyRentalsAsRenterQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Same default adapters as the source overload. The call goes to the ByteString overload with
    // adapters, then to the source overload, and from there to the parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags are passed as (false, true): automatic persisted queries are off and the query
    // document is included in the body. The no-argument overload below reaches the composer
    // through this method with the default adapters.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Chain is composeRequestBody() to composeRequestBody(DEFAULT) to composeRequestBody(false,
    // true, DEFAULT) to OperationRequestBodyComposer.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Minified once, when the class is initialised, and shared by all instances. The text holds
     * the operation and the three fragment definitions its spreads refer to, so the document is
     * complete on its own. Every selection asks for __typename, which each FIELDS table here reads
     * as entry 0. Adding a field to this text also means adding a FIELDS entry, a Java field, a
     * constructor argument, a mapper read and a marshaller write in the matching class, because
     * the shown mappers read only FIELDS entries and fragment mappers.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetMyRentalsAsRenter {\n"
                    + "  me {\n"
                    + "    __typename\n"
                    + "    rentalsAsRenter {\n"
                    + "      __typename\n"
                    + "      id\n"
                    + "      start\n"
                    + "      end\n"
                    + "      status\n"
                    + "      vehicle {\n"
                    + "        __typename\n"
                    + "        id\n"
                    + "        images {\n"
                    + "          __typename\n"
                    + "          ...VehiclePresentationImageFragment\n"
                    + "        }\n"
                    + "        make\n"
                    + "        model\n"
                    + "        registration\n"
                    + "      }\n"
                    + "      cost {\n"
                    + "        __typename\n"
                    + "        ...PriceFragment\n"
                    + "      }\n"
                    + "      paymentMethod {\n"
                    + "        __typename\n"
                    + "        ...PaymentMethodFragment\n"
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
                    + "}\n"
                    + "fragment PaymentMethodFragment on PaymentMethod {\n"
                    + "  __typename\n"
                    + "  stripePaymentMethodId\n"
                    + "  type\n"
                    + "  last4Digits\n"
                    + "}\n"
                    + "fragment VehiclePresentationImageFragment on VehiclePresentationImage {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  position\n"
                    + "  confirmed\n"
                    + "  locations {\n"
                    + "    __typename\n"
                    + "    url\n"
                    + "    width\n"
                    + "    height\n"
                    + "    format\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * One shared anonymous instance, returned by name(). Its string matches the operation name
     * written after "query" in QUERY_DOCUMENT, so renaming one means renaming the other.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "GetMyRentalsAsRenter";
        }
    };
    /**
     * Every instance uses the same Operation.EMPTY_VARIABLES value, and variables() returns it.
     */
    private final Operation.Variables responseNormalizer = Operation.EMPTY_VARIABLES;

    /**
     * The Builder carries no settings because the query declares no variables. Each build() call
     * returns a new instance, and all instances behave alike since their only instance field is
     * the shared EMPTY_VARIABLES.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on each call. Field initialisers build the full mapper tree at
        // that moment: DataMapper creates a MeMapper, which creates a RentalsAsRenterMapper, which
        // creates the vehicle, cost and payment method mappers, and those create the image and
        // fragment mappers.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        // Returns the minified text built at class initialisation, not the indented literal.
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                        ScalarTypeAdapters scalarTypeAdapters) {
        // Every composeRequestBody overload in this class ends here. The composer receives this
        // operation itself together with both flags and the adapters.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // Returns a constant string that is the same for every instance. Nothing in this class
        // derives it from QUERY_DOCUMENT, so editing the document leaves this value unchanged.
        return "f4d6e1a4080d15fa0639c95354cf62087aef70c2f27977a8595e6dd861721305";
    }

    @Override
    public Operation.Variables variables() {
        // Returns the shared empty variables held in responseNormalizer, because the query text
        // declares no variables.
        return responseNormalizer;
    }

    /**
     * The argument is returned unchanged, because Data is both the first and second type argument
     * of Query.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        // Returns the single OPERATION instance rather than building a new OperationName.
        return OPERATION;
    }

    /**
     * Holds the me selection: its __typename and a list of rentals that may be null. MeMapper
     * builds it and the marshaller writes it back.
     */
    public static class Me {
        /**
         * The entries flagged true in these tables (me, rentalsAsRenter, vehicle, images) are
         * exactly the fields the constructors store without Utils.checkNotNull. They are also the only
         * fields equals and hashCode test for null. When a field's nullability changes, keep the
         * table, the constructor, equals and hashCode in step.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("rentalsAsRenter", "rentalsAsRenter", null, true, Collections.emptyList())
        };
        final String typename;
        final List<RentalsAsRenter> rentalsAsRenter;
        /**
         * Filled on the first toString call and returned as is afterwards.
         */
        private transient volatile String cachedString;
        /**
         * hashCode writes this value before it sets hashCodeComputed. Both fields are volatile, so
         * a thread that sees the flag true also sees the finished hash. Two threads racing on the
         * first call may both compute it, and both get the same number.
         */
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * typename goes through Utils.checkNotNull with a message naming it. rentalsAsRenter is stored by
         * reference, null included.
         */
        public Me(String typename, List<RentalsAsRenter> rentalsAsRenter) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.rentalsAsRenter = rentalsAsRenter;
        }

        public List<RentalsAsRenter> getRentalsAsRenter() {
            return this.rentalsAsRenter;
        }

        public ResponseFieldMarshaller marshaller() {
            // Each call returns a new marshaller that reads the instance's fields when marshal
            // runs. __typename is written first, then the list through a ListWriter that marshals
            // every item in turn.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Me.FIELDS[0], Me.this.typename);
                    writer.writeList(Me.FIELDS[1], Me.this.rentalsAsRenter, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            // value is the rentalsAsRenter list handed to writer.writeList just above, so
                            // the unchecked cast matches. Items are written in list order.
                            for (RentalsAsRenter item : (List<RentalsAsRenter>) value) {
                                // Each rental supplies its own marshaller, so the nested vehicle,
                                // cost and payment method are written inside the item's object.
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // The string is built once from the state at the first call. The list is held by
            // reference, so later changes to it do not show up in the cached text; the same holds
            // for the cached hashCode.
            if (this.cachedString == null) {
                this.cachedString = "Me{__typename=" + this.typename + ", rentalsAsRenter=" + this.rentalsAsRenter + "}";
            }

            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Me) {
                Me that = (Me)o;
                // typename is non-null by construction and is compared directly. The list may be
                // null and is compared null-safely, with List.equals comparing elements in order.
                return this.typename.equals(that.typename) && (this.rentalsAsRenter == null ? that.rentalsAsRenter == null : this.rentalsAsRenter.equals(that.rentalsAsRenter));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // The hash is h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ listHash, with int
            // multiplication wrapping on overflow. A null list contributes 0, so the result is
            // then (1000003 ^ typename.hashCode()) * 1000003.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.rentalsAsRenter == null ? 0 : this.rentalsAsRenter.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Holds only a nested mapper, so one instance can read any number of Me objects. The
         * single RentalsAsRenterMapper is reused for every list element.
         */
        public static final class MeMapper implements ResponseFieldMapper<Me> {
            final RentalsAsRenter.RentalsAsRenterMapper rentalsAsRenterMapper = new RentalsAsRenter.RentalsAsRenterMapper();

            public MeMapper() {
            }

            @Override
            public Me map(ResponseReader reader) {
                String typename = reader.readString(Me.FIELDS[0]);
                // readList calls the ListReader once per element, in response order. Each element
                // is read as an object, and the reader scoped to that element is handed to the
                // shared RentalsAsRenterMapper.
                List<RentalsAsRenter> rentalsAsRenter = reader.readList(Me.FIELDS[1], new ResponseReader.ListReader<RentalsAsRenter>() {
                    @Override
                    public RentalsAsRenter read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<RentalsAsRenter>() {
                            @Override
                            public RentalsAsRenter read(ResponseReader reader) {
                                return MeMapper.this.rentalsAsRenterMapper.map(reader);
                            }
                        });
                    }
                });
                // A missing __typename reaches the constructor as null and is rejected there by
                // Utils.checkNotNull. A null list is passed through unchanged.
                return new Me(typename, rentalsAsRenter);
            }
        }
    }

    /**
     * Root of the parsed response, holding the me object. The FIELDS entry marks me nullable, and
     * the class stores, writes, compares and hashes it with null checks.
     */
    public static class Data implements Operation.Data {
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("me", "me", null, true, Collections.emptyList())
        };
        final Me me;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(Me me) {
            // Stored as given, null included, matching the nullable flag in FIELDS.
            this.me = me;
        }

        public Me getMe() {
            return this.me;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null me is written as a null object instead of calling a marshaller on it.
                    writer.writeObject(Data.FIELDS[0], Data.this.me != null ? Data.this.me.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{me=" + this.me + "}";
            }

            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                Data that = (Data)o;
                // Null-safe comparison: two Data objects whose me is null are equal.
                return this.me == null ? that.me == null : this.me.equals(that.me);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Worked case: with me null the hash is 1 * 1000003 = 1000003, and XOR with 0 leaves
            // 1000003.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.me == null ? 0 : this.me.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final Me.MeMapper meMapper = new Me.MeMapper();

            public DataMapper() {
            }

            @Override
            public Data map(ResponseReader reader) {
                // The ObjectReader receives a reader over the me object and passes it to the
                // shared MeMapper.
                Me me = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<Me>() {
                    @Override
                    public Me read(ResponseReader reader) {
                        return DataMapper.this.meMapper.map(reader);
                    }
                });
                return new Data(me);
            }
        }
    }

    /**
     * One rental as seen by its renter. Entries 0 to 4 of FIELDS are scalars, 5 to 7 are nested
     * objects, and vehicle is the only nullable one. RentalsAsRenterMapper builds it and the
     * marshaller writes it back.
     */
    public static class RentalsAsRenter {
        /**
         * The marshaller and mapper address these entries by index, so inserting or moving one
         * shifts FIELDS[1] to FIELDS[7] in both places. Entries 1 to 3 carry a CustomType (ID and
         * DATETIME) and are the ones cast to ResponseField.CustomTypeField wherever they are read or written.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forObject("vehicle", "vehicle", null, true, Collections.emptyList()),
                ResponseField.forObject("cost", "cost", null, false, Collections.emptyList()),
                ResponseField.forObject("paymentMethod", "paymentMethod", null, false, Collections.emptyList())
        };
        final String typename;
        final String id;
        final LocalDateTime start;
        final LocalDateTime end;
        final RentalStatus status;
        final Vehicle2 vehicle;
        final Cost cost;
        final PaymentMethod2 paymentMethod;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Every argument except vehicle goes through Utils.checkNotNull in declaration order, so
         * the first null decides the failure message. Example: with both id and start null, the
         * check on id fails first and its message reads "id == null".
         */
        public RentalsAsRenter(String typename, String id, LocalDateTime start, LocalDateTime end, RentalStatus status, Vehicle2 vehicle, Cost cost, PaymentMethod2 paymentMethod) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.start = Utils.checkNotNull(start, "start == null");
            this.end = Utils.checkNotNull(end, "end == null");
            this.status = Utils.checkNotNull(status, "status == null");
            // vehicle is the only field of this class stored without Utils.checkNotNull.
            this.vehicle = vehicle;
            this.cost = Utils.checkNotNull(cost, "cost == null");
            this.paymentMethod = Utils.checkNotNull(paymentMethod, "paymentMethod == null");
        }

        public String getId() {
            return this.id;
        }

        public LocalDateTime getStart() {
            return this.start;
        }

        public LocalDateTime getEnd() {
            return this.end;
        }

        /**
         * Returns the enum produced in the mapper from the status string, never null after
         * construction.
         */
        public RentalStatus getStatus() {
            return this.status;
        }

        public Vehicle2 getVehicle() {
            return this.vehicle;
        }

        public Cost getCost() {
            return this.cost;
        }

        public PaymentMethod2 getPaymentMethod() {
            return this.paymentMethod;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RentalsAsRenter.FIELDS[0], RentalsAsRenter.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField)RentalsAsRenter.FIELDS[1], RentalsAsRenter.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField)RentalsAsRenter.FIELDS[2], RentalsAsRenter.this.start);
                    writer.writeCustom((ResponseField.CustomTypeField)RentalsAsRenter.FIELDS[3], RentalsAsRenter.this.end);
                    // status is written as its rawValue string, the reverse of the mapper's
                    // conversion through RentalStatus.safeValueOf. The constructor check ensures
                    // status is not null when rawValue is called.
                    writer.writeString(RentalsAsRenter.FIELDS[4], RentalsAsRenter.this.status.rawValue());
                    // A missing vehicle is written as a null object. The next two writes call
                    // marshaller() directly because the constructor has already rejected a null
                    // cost or payment method.
                    writer.writeObject(RentalsAsRenter.FIELDS[5], RentalsAsRenter.this.vehicle != null ? RentalsAsRenter.this.vehicle.marshaller() : null);
                    writer.writeObject(RentalsAsRenter.FIELDS[6], RentalsAsRenter.this.cost.marshaller());
                    writer.writeObject(RentalsAsRenter.FIELDS[7], RentalsAsRenter.this.paymentMethod.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Nested values appear through their own toString methods, which are cached as
                // well, so the first call on a rental also fills the caches of its children.
                this.cachedString = "RentalsAsRenter{__typename=" + this.typename + ", id=" + this.id + ", start=" + this.start + ", end=" + this.end + ", status=" + this.status + ", vehicle=" + this.vehicle + ", cost=" + this.cost + ", paymentMethod=" + this.paymentMethod + "}";
            }

            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof RentalsAsRenter) {
                RentalsAsRenter that = (RentalsAsRenter)o;
                // All fields except vehicle are non-null by construction and are compared
                // directly. Only vehicle needs the null-safe form.
                return this.typename.equals(that.typename) && this.id.equals(that.id) && this.start.equals(that.start) && this.end.equals(that.end) && this.status.equals(that.status) && (this.vehicle == null ? that.vehicle == null : this.vehicle.equals(that.vehicle)) && this.cost.equals(that.cost) && this.paymentMethod.equals(that.paymentMethod);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Eight multiply-and-XOR rounds, one per field, in declaration order. A null vehicle
            // contributes 0 in its round, so changing the field order changes every hash.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.start.hashCode();
                h *= 1000003;
                h ^= this.end.hashCode();
                h *= 1000003;
                h ^= this.status.hashCode();
                h *= 1000003;
                h ^= this.vehicle == null ? 0 : this.vehicle.hashCode();
                h *= 1000003;
                h ^= this.cost.hashCode();
                h *= 1000003;
                h ^= this.paymentMethod.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Holds one child mapper per nested object type. These mappers are reused for every rental
         * that this instance maps.
         */
        public static final class RentalsAsRenterMapper implements ResponseFieldMapper<RentalsAsRenter> {
            final Vehicle2.VehicleMapper vehicleMapper = new Vehicle2.VehicleMapper();
            final Cost.CostMapper costMapper = new Cost.CostMapper();
            final PaymentMethod2.PaymentMethodMapper paymentMethodMapper = new PaymentMethod2.PaymentMethodMapper();

            public RentalsAsRenterMapper() {
            }

            @Override
            public RentalsAsRenter map(ResponseReader reader) {
                String typename = reader.readString(RentalsAsRenter.FIELDS[0]);
                // The cast holds only when the adapters turn CustomType.ID into a String. Any
                // other type throws ClassCastException here.
                String id = (String)reader.readCustomType((ResponseField.CustomTypeField)RentalsAsRenter.FIELDS[1]);
                // start and end need an adapter that turns CustomType.DATETIME into
                // org.threeten.bp.LocalDateTime. Otherwise these casts throw ClassCastException.
                LocalDateTime start = (LocalDateTime)reader.readCustomType((ResponseField.CustomTypeField)RentalsAsRenter.FIELDS[2]);
                LocalDateTime end = (LocalDateTime)reader.readCustomType((ResponseField.CustomTypeField)RentalsAsRenter.FIELDS[3]);
                String statusStr = reader.readString(RentalsAsRenter.FIELDS[4]);
                // Only a present status string is converted. A missing one stays null and goes on
                // to the constructor, where it meets the Utils.checkNotNull check.
                RentalStatus status = statusStr != null ? RentalStatus.safeValueOf(statusStr) : null;
                // The vehicle can come back null, and the constructor accepts that. Cost and
                // payment method below are read the same way but are rejected there if null.
                Vehicle2 vehicle = reader.readObject(RentalsAsRenter.FIELDS[5], new ResponseReader.ObjectReader<Vehicle2>() {
                    @Override
                    public Vehicle2 read(ResponseReader reader) {
                        return RentalsAsRenterMapper.this.vehicleMapper.map(reader);
                    }
                });
                Cost cost = reader.readObject(RentalsAsRenter.FIELDS[6], new ResponseReader.ObjectReader<Cost>() {
                    @Override
                    public Cost read(ResponseReader reader) {
                        return RentalsAsRenterMapper.this.costMapper.map(reader);
                    }
                });
                PaymentMethod2 paymentMethod = reader.readObject(RentalsAsRenter.FIELDS[7], new ResponseReader.ObjectReader<PaymentMethod2>() {
                    @Override
                    public PaymentMethod2 read(ResponseReader reader) {
                        return RentalsAsRenterMapper.this.paymentMethodMapper.map(reader);
                    }
                });
                // Any required value still null at this point makes the constructor throw, so an
                // incomplete rental in the response stops the whole parse.
                return new RentalsAsRenter(typename, id, start, end, status, vehicle, cost, paymentMethod);
            }
        }
    }

    /**
     * Wraps the rental's cost: its __typename plus a fragments holder carrying the PriceFragment.
     * The marshaller and the mapper use only FIELDS[0].
     */
    public static class Cost {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;
        /**
         * Non-null after construction, holding the parsed PriceFragment.
         */
        private final CostFragments fragments;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Cost(String typename, CostFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // fragments gets the same Utils.checkNotNull check as typename. equals, hashCode and the
            // marshaller all dereference it without a null test.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public CostFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Cost.FIELDS[0], Cost.this.typename);
                    // The fragments marshaller is given the same writer right after __typename is
                    // written, so the price fields go into the cost object itself rather than into
                    // a nested object.
                    Cost.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Cost{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Cost) {
                Cost that = (Cost)o;
                // Both fields are non-null by construction, so they are compared without null
                // checks.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Two rounds: h = (1000003 ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(),
            // with int overflow wrapping.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Holds the single PriceFragment spread into the cost selection.
         */
        public static class CostFragments {
            final PriceFragment priceFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public CostFragments(PriceFragment priceFragment) {
                // A null fragment is rejected here, so a cost that the fragment mapper could not
                // read fails at construction.
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment's own marshaller writes the price fields through
                        // writeFragment.
                        writer.writeFragment(CostFragments.this.priceFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    // The label reads "Fragments", not the class name, in the printed text.
                    this.cachedToString = "Fragments{priceFragment=" + this.priceFragment + "}";
                }

                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof CostFragments) {
                    CostFragments that = (CostFragments)o;
                    // priceFragment is non-null by construction and is compared directly.
                    return this.priceFragment.equals(that.priceFragment);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                // One round: h = 1000003 ^ priceFragment.hashCode().
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.priceFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            /**
             * Its one forFragment entry is keyed on __typename and is passed to readFragment. The
             * PriceFragment mapper is created once and reused for each call.
             */
            public static final class CostFragmentsMapper implements ResponseFieldMapper<CostFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                public CostFragmentsMapper() {
                }

                @Override
                public CostFragments map(ResponseReader reader) {
                    // The reader handed to this ObjectReader is passed straight to
                    // PriceFragmentMapper, which reads the price fields from the cost object.
                    PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return CostFragmentsMapper.this.priceFragmentMapper.map(reader);
                        }
                    });
                    // A null fragment read is rejected by the CostFragments constructor.
                    return new CostFragments(priceFragment);
                }
            }
        }

        /**
         * Builds a Cost from one response object: first __typename, then the fragments read
         * through the same reader.
         */
        public static final class CostMapper implements ResponseFieldMapper<Cost> {
            final Cost.CostFragments.CostFragmentsMapper costFragmentsMapper = new Cost.CostFragments.CostFragmentsMapper();

            public CostMapper() {
            }

            @Override
            public Cost map(ResponseReader reader) {
                // Only FIELDS[0] is read, giving the __typename of the cost object.
                String typename = reader.readString(Cost.FIELDS[0]);
                // Fragments are read from the same response object.
                Cost.CostFragments costFragments = CostMapper.this.costFragmentsMapper.map(reader);
                // Either value being null makes the constructor throw.
                return new Cost(typename, costFragments);
            }
        }
    }

    /**
     * Wraps the rental's payment method: its __typename plus a holder for the
     * PaymentMethodFragment. Its structure, checks and caching match Cost.
     */
    public static class PaymentMethod2 {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;
        /**
         * Non-null after construction, holding the parsed PaymentMethodFragment.
         */
        private final PaymentMethodFragments fragments;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public PaymentMethod2(String typename, PaymentMethodFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public PaymentMethodFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PaymentMethod2.FIELDS[0], PaymentMethod2.this.typename);
                    // The fragment fields are written into the same object as __typename by
                    // passing the same writer on.
                    PaymentMethod2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // The label reads "PaymentMethod", not the class name.
                this.cachedString = "PaymentMethod{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PaymentMethod2) {
                PaymentMethod2 that = (PaymentMethod2)o;
                // Both fields are checked non-null in the constructor, so they are compared
                // directly.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Same two-round scheme as Cost: (1000003 ^ typename hash) * 1000003 ^ fragments hash.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Holds the single PaymentMethodFragment spread into the paymentMethod selection.
         */
        public static class PaymentMethodFragments {
            final PaymentMethodFragment paymentMethodFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public PaymentMethodFragments(PaymentMethodFragment paymentMethodFragment) {
                // A fragment that failed to read arrives as null and is rejected here.
                this.paymentMethodFragment = Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
            }

            public PaymentMethodFragment getPaymentMethodFragment() {
                return this.paymentMethodFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Delegates the field writing to the fragment's own marshaller through
                        // writeFragment.
                        writer.writeFragment(PaymentMethodFragments.this.paymentMethodFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    // The label reads "Fragments", like the other fragment holders in this file.
                    this.cachedToString = "Fragments{paymentMethodFragment=" + this.paymentMethodFragment + "}";
                }

                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof PaymentMethodFragments) {
                    PaymentMethodFragments that = (PaymentMethodFragments)o;
                    // The fragment is compared directly, because the constructor has already
                    // excluded null.
                    return this.paymentMethodFragment.equals(that.paymentMethodFragment);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                // One round: h = 1000003 ^ paymentMethodFragment.hashCode().
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.paymentMethodFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            /**
             * Reads the fragment with a single forFragment entry keyed on __typename, through one
             * reused PaymentMethodFragmentMapper.
             */
            public static final class PaymentMethodFragmentsMapper implements ResponseFieldMapper<PaymentMethodFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                final PaymentMethodFragment.PaymentMethodFragmentMapper paymentMethodFragmentMapper = new PaymentMethodFragment.PaymentMethodFragmentMapper();

                public PaymentMethodFragmentsMapper() {
                }

                @Override
                public PaymentMethodFragments map(ResponseReader reader) {
                    // The scoped reader is passed unchanged to PaymentMethodFragmentMapper.
                    PaymentMethodFragment paymentMethodFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PaymentMethodFragment>() {
                        @Override
                        public PaymentMethodFragment read(ResponseReader reader) {
                            return PaymentMethodFragmentsMapper.this.paymentMethodFragmentMapper.map(reader);
                        }
                    });
                    // The constructor rejects a null fragment.
                    return new PaymentMethodFragments(paymentMethodFragment);
                }
            }
        }

        /**
         * Builds a PaymentMethod2: reads __typename, then reads the fragments from the same
         * response object.
         */
        public static final class PaymentMethodMapper implements ResponseFieldMapper<PaymentMethod2> {
            final PaymentMethod2.PaymentMethodFragments.PaymentMethodFragmentsMapper paymentMethodFragmentsMapper = new PaymentMethod2.PaymentMethodFragments.PaymentMethodFragmentsMapper();

            public PaymentMethodMapper() {
            }

            @Override
            public PaymentMethod2 map(ResponseReader reader) {
                // Only FIELDS[0] is read here.
                String typename = reader.readString(PaymentMethod2.FIELDS[0]);
                // Fragments are read from the same response object.
                PaymentMethod2.PaymentMethodFragments paymentMethodFragments = PaymentMethodMapper.this.paymentMethodFragmentsMapper.map(reader);
                // Either value being null makes the constructor throw.
                return new PaymentMethod2(typename, paymentMethodFragments);
            }
        }
    }

    /**
     * A rental's vehicle: id, make, model, registration and a list of images that may be null. Its
     * FIELDS indices 0 to 5 are shared by the mapper and the marshaller, and only entry 1 is cast
     * to CustomTypeField.
     */
    public static class Vehicle2 {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forList("images", "images", null, true, Collections.emptyList()),
                ResponseField.forString("make", "make", null, false, Collections.emptyList()),
                ResponseField.forString("model", "model", null, false, Collections.emptyList()),
                ResponseField.forString("registration", "registration", null, false, Collections.emptyList())
        };
        final String typename;
        final String id;
        final List<Image> images;
        final String make;
        final String model;
        final String registration;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * images is the only argument stored without Utils.checkNotNull, and it is kept by
         * reference. The other five are checked in declaration order, so the first null decides
         * the message.
         */
        public Vehicle2(String typename, String id, List<Image> images, String make, String model, String registration) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.images = images;
            this.make = Utils.checkNotNull(make, "make == null");
            this.model = Utils.checkNotNull(model, "model == null");
            this.registration = Utils.checkNotNull(registration, "registration == null");
        }

        public List<Image> getImages() {
            return this.images;
        }

        public String getMake() {
            return this.make;
        }

        public String getModel() {
            return this.model;
        }

        public String getRegistration() {
            return this.registration;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Vehicle2.FIELDS[0], Vehicle2.this.typename);
                    // id is written through its custom type, the counterpart of the readCustomType
                    // call in the mapper.
                    writer.writeCustom((ResponseField.CustomTypeField)Vehicle2.FIELDS[1], Vehicle2.this.id);
                    // Images are written in list order, each through its own marshaller, using the
                    // same unchecked cast as the rental list in Me.
                    writer.writeList(Vehicle2.FIELDS[2], Vehicle2.this.images, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Image item : (List<Image>) value) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // The string fields are written in the same order in which FIELDS lists them.
                    writer.writeString(Vehicle2.FIELDS[3], Vehicle2.this.make);
                    writer.writeString(Vehicle2.FIELDS[4], Vehicle2.this.model);
                    writer.writeString(Vehicle2.FIELDS[5], Vehicle2.this.registration);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // The label reads "Vehicle", not the class name. The images list is printed
                // through its own toString when the cache is first filled.
                this.cachedString = "Vehicle{__typename=" + this.typename + ", id=" + this.id + ", images=" + this.images + ", make=" + this.make + ", model=" + this.model + ", registration=" + this.registration + "}";
            }

            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Vehicle2) {
                Vehicle2 that = (Vehicle2)o;
                // Only images is compared null-safely. The other fields are non-null by
                // construction.
                return this.typename.equals(that.typename) && this.id.equals(that.id) && (this.images == null ? that.images == null : this.images.equals(that.images)) && this.make.equals(that.make) && this.model.equals(that.model) && this.registration.equals(that.registration);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Six rounds in declaration order. A null images list contributes 0 in the third
            // round.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.images == null ? 0 : this.images.hashCode();
                h *= 1000003;
                h ^= this.make.hashCode();
                h *= 1000003;
                h ^= this.model.hashCode();
                h *= 1000003;
                h ^= this.registration.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * One shared ImageMapper is reused for every image of every vehicle this mapper reads.
         */
        public static final class VehicleMapper implements ResponseFieldMapper<Vehicle2> {
            final Image.ImageMapper imageMapper = new Image.ImageMapper();

            public VehicleMapper() {
            }

            @Override
            public Vehicle2 map(ResponseReader reader) {
                String typename = reader.readString(Vehicle2.FIELDS[0]);
                // The cast holds only if the adapters turn CustomType.ID into a String.
                String id = (String)reader.readCustomType((ResponseField.CustomTypeField)Vehicle2.FIELDS[1]);
                // Each list element is read as an object and handed to the shared ImageMapper. The
                // order of the resulting list follows the response.
                List<Image> images = reader.readList(Vehicle2.FIELDS[2], new ResponseReader.ListReader<Image>() {
                    @Override
                    public Image read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
                            @Override
                            public Image read(ResponseReader reader) {
                                return VehicleMapper.this.imageMapper.map(reader);
                            }
                        });
                    }
                });
                String make = reader.readString(Vehicle2.FIELDS[3]);
                String model = reader.readString(Vehicle2.FIELDS[4]);
                String registration = reader.readString(Vehicle2.FIELDS[5]);
                // A null typename, id, make, model or registration fails the constructor. A null
                // images list is accepted.
                return new Vehicle2(typename, id, images, make, model, registration);
            }
        }
    }

    /**
     * One vehicle image: its __typename plus a holder for VehiclePresentationImageFragment. It
     * follows the same pattern as Cost and PaymentMethod2.
     */
    public static class Image {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;
        /**
         * Non-null after construction, holding the parsed VehiclePresentationImageFragment.
         */
        private final ImageFragments fragments;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Image(String typename, ImageFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Both checks run before the object is usable, so equals, hashCode and the marshaller
            // can dereference the fields freely.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ImageFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Image.FIELDS[0], Image.this.typename);
                    // The fragment's fields go into the same image object, because the same writer
                    // is passed on.
                    Image.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Image{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Image) {
                Image that = (Image)o;
                // Both fields are non-null, so they are compared directly.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Two rounds: (1000003 ^ typename hash) * 1000003 ^ fragments hash.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Holds the single VehiclePresentationImageFragment spread into each image selection.
         */
        public static class ImageFragments {
            final VehiclePresentationImageFragment vehiclePresentationImageFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public ImageFragments(VehiclePresentationImageFragment vehiclePresentationImageFragment) {
                // A fragment that failed to read arrives as null and is rejected here, which also
                // stops the enclosing vehicle from being built.
                this.vehiclePresentationImageFragment = Utils.checkNotNull(vehiclePresentationImageFragment, "vehiclePresentationImageFragment == null");
            }

            public VehiclePresentationImageFragment getVehiclePresentationImageFragment() {
                return this.vehiclePresentationImageFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The image fields are written by the fragment's own marshaller through
                        // writeFragment.
                        writer.writeFragment(ImageFragments.this.vehiclePresentationImageFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    // The label reads "Fragments", as in the other holders.
                    this.cachedToString = "Fragments{vehiclePresentationImageFragment=" + this.vehiclePresentationImageFragment + "}";
                }

                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof ImageFragments) {
                    ImageFragments that = (ImageFragments)o;
                    // Compared directly, since the constructor has excluded null.
                    return this.vehiclePresentationImageFragment.equals(that.vehiclePresentationImageFragment);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                // One round: h = 1000003 ^ vehiclePresentationImageFragment.hashCode().
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.vehiclePresentationImageFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            /**
             * Reads the fragment through a single forFragment entry keyed on __typename, using one
             * reused VehiclePresentationImageFragmentMapper.
             */
            public static final class ImageFragmentsMapper implements ResponseFieldMapper<ImageFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                final VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper vehiclePresentationImageFragmentMapper = new VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper();

                public ImageFragmentsMapper() {
                }

                @Override
                public ImageFragments map(ResponseReader reader) {
                    // The scoped reader is handed unchanged to the fragment mapper, which reads
                    // the image fields from the current list element.
                    VehiclePresentationImageFragment vehiclePresentationImageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VehiclePresentationImageFragment>() {
                        @Override
                        public VehiclePresentationImageFragment read(ResponseReader reader) {
                            return ImageFragmentsMapper.this.vehiclePresentationImageFragmentMapper.map(reader);
                        }
                    });
                    return new ImageFragments(vehiclePresentationImageFragment);
                }
            }
        }

        /**
         * Builds an Image from one list element: __typename first, then the fragments from the
         * same reader.
         */
        public static final class ImageMapper implements ResponseFieldMapper<Image> {
            final Image.ImageFragments.ImageFragmentsMapper imageFragmentsMapper = new Image.ImageFragments.ImageFragmentsMapper();

            public ImageMapper() {
            }

            @Override
            public Image map(ResponseReader reader) {
                // Only FIELDS[0] is read here.
                String typename = reader.readString(Image.FIELDS[0]);
                // Fragments are read from the same response object.
                Image.ImageFragments imageFragments = ImageMapper.this.imageFragmentsMapper.map(reader);
                // Either value being null makes the constructor throw.
                return new Image(typename, imageFragments);
            }
        }
    }

    /**
     * Has no fields, because the query takes no variables. It exists so that callers can use the
     * same builder() call as for other operations.
     */
    public static final class Builder {
        /**
         * Package-private, so code in other packages obtains a Builder through
         * GetMyRentalsAsRenterQuery.builder().
         */
        Builder() {
        }

        public GetMyRentalsAsRenterQuery build() {
            // Each call returns a new query instance. All such instances share the same document,
            // name, id and empty variables.
            return new GetMyRentalsAsRenterQuery();
        }
    }
}
