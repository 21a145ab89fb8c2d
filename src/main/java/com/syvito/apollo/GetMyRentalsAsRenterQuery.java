package com.syvito.apollo;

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

/**
 * This is the operation class for the GetMyRentalsAsRenter query. The response classes nest as
 * Data, then Me, then RentalsAsRenter, which holds Vehicle2 (with its Image list), Cost and
 * PaymentMethod2. Each class has final fields, a FIELDS table, a marshaller that writes in table
 * order and a mapper that reads in the same order.
 */
public final class GetMyRentalsAsRenterQuery implements d6.n_2<GetMyRentalsAsRenterQuery.Data, GetMyRentalsAsRenterQuery.Data, d6.l_2.c_2> {
    /**
     * Every name in the FIELDS tables below must appear in this document at the same nesting, or
     * the mappers look for fields the response never carries. Each fragment spread used by the
     * operation is defined after it in the same string. __typename is selected at every object
     * level because each class reads it as FIELDS[0] and keeps it in a field the constructor
     * checks.
     */
    public static final String QUERY_DOCUMENT = f6.h_2.a(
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

    public static final d6.m_2 OPERATION = new d6.m_2() {
        @Override
        public String name() {
            // This must match the operation name declared in QUERY_DOCUMENT.
            return "GetMyRentalsAsRenter";
        }
    };
    /**
     * Every instance uses the same d6.l_2.b value, and f() returns it.
     */
    private final d6.l_2.c_2 responseNormalizer = d6.l_2.b;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public f6.j_2<Data> a() {
        return new Data.DataMapper();
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
                        ScalarTypeAdapters scalarTypeAdapters) {
        return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String d() {
        return "f4d6e1a4080d15fa0639c95354cf62087aef70c2f27977a8595e6dd861721305";
    }

    @Override
    public d6.l_2.c_2 f() {
        return responseNormalizer;
    }

    /**
     * The argument is returned unchanged, because Data is both the first and second type argument
     * of d6.n_2.
     */
    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public d6.m_2 name() {
        return OPERATION;
    }

    public static class Me {
        /**
         * The entries flagged true in these tables (me, rentalsAsRenter, vehicle, images) are
         * exactly the fields the constructors store without f6.o_2.b. They are also the only
         * fields equals and hashCode test for null. When a field's nullability changes, keep the
         * table, the constructor, equals and hashCode in step.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.f("rentalsAsRenter", "rentalsAsRenter", null, true, Collections.emptyList())
        };
        final String typename;
        final List<RentalsAsRenter> rentalsAsRenter;
        /**
         * These are caches for toString and hashCode. They are volatile so that a value stored by
         * one thread is seen by the others.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * typename goes through f6.o_2.b with a message naming it. rentalsAsRenter is stored by
         * reference, null included.
         */
        public Me(String typename, List<RentalsAsRenter> rentalsAsRenter) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.rentalsAsRenter = rentalsAsRenter;
        }

        public List<RentalsAsRenter> getRentalsAsRenter() {
            return this.rentalsAsRenter;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(Me.FIELDS[0], Me.this.typename);
                    writer.d(Me.FIELDS[1], Me.this.rentalsAsRenter, new f6.m_2.b_2() {
                        @Override
                        public void a(List value, f6.m_2.a_2 listItemWriter) {
                            // value is the rentalsAsRenter list handed to writer.d just above, so
                            // the unchecked cast matches. Items are written in list order.
                            for (RentalsAsRenter item : (List<RentalsAsRenter>) value) {
                                listItemWriter.c(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // The string is built on first use and then kept. Two threads may both build it, but
            // they produce equal text and the last write wins. If the list passed to the
            // constructor is changed later, the cached text does not show the change.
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
                return this.typename.equals(that.typename) && (this.rentalsAsRenter == null ? that.rentalsAsRenter == null : this.rentalsAsRenter.equals(that.rentalsAsRenter));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // The hash is computed once and kept. cachedHashCode is written before
            // hashCodeComputed, and both are volatile, so a thread that sees the flag set also
            // sees the stored value. Swapping those two writes would let another thread return 0.
            // Two threads racing here both compute from the same final fields and store the same
            // number, so no lock is taken.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // A null list and an empty list hash differently. Null adds 0, while an empty List
                // has hash code 1, which agrees with equals treating them as unequal. With t
                // standing for the typename hash and a null list, the result is ((1 * 1000003) ^
                // t) * 1000003 ^ 0, with int overflow wrapping.
                h ^= this.rentalsAsRenter == null ? 0 : this.rentalsAsRenter.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class MeMapper implements f6.j_2<Me> {
            /**
             * A single mapper instance serves every item in the list. It holds only its own final
             * sub-mappers, so no state carries over from one item to the next.
             */
            final RentalsAsRenter.RentalsAsRenterMapper rentalsAsRenterMapper = new RentalsAsRenter.RentalsAsRenterMapper();

            public MeMapper() {
            }

            @Override
            public Me a(f6.l_2 reader) throws IOException {
                String typename = reader.g(Me.FIELDS[0]);
                // A null list in the response stays null here, and the Me constructor accepts it.
                List<RentalsAsRenter> rentalsAsRenter = reader.h(Me.FIELDS[1], new f6.l_2.b_2<RentalsAsRenter>() {
                    @Override
                    public RentalsAsRenter a(f6.l_2.a_2 listItemReader) throws IOException {
                        return listItemReader.c(new f6.l_2.c_2<RentalsAsRenter>() {
                            @Override
                            public RentalsAsRenter a(f6.l_2 reader) throws IOException {
                                return MeMapper.this.rentalsAsRenterMapper.a(reader);
                            }
                        });
                    }
                });
                // typename must be present for the constructor to accept it; rentalsAsRenter may
                // be null.
                return new Me(typename, rentalsAsRenter);
            }
        }
    }

    public static class Data implements d6.l_2.b_2 {
        static final ResponseField[] FIELDS = {
                ResponseField.g("me", "me", null, true, Collections.emptyList())
        };
        final Me me;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(Me me) {
            this.me = me;
        }

        public Me getMe() {
            return this.me;
        }

        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    // A null me is written as null instead of a marshaller. This is the only null
                    // case Data has to handle.
                    writer.c(Data.FIELDS[0], Data.this.me != null ? Data.this.me.marshaller() : null);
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
                return this.me == null ? that.me == null : this.me.equals(that.me);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Worked example: with me null the result is 1 * 1000003 ^ 0 = 1000003, so every
                // Data without a me hashes to 1000003.
                h ^= this.me == null ? 0 : this.me.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class DataMapper implements f6.j_2<Data> {
            final Me.MeMapper meMapper = new Me.MeMapper();

            public DataMapper() {
            }

            @Override
            public Data a(f6.l_2 reader) throws IOException {
                Me me = reader.c(Data.FIELDS[0], new f6.l_2.c_2<Me>() {
                    @Override
                    public Me a(f6.l_2 reader) throws IOException {
                        return DataMapper.this.meMapper.a(reader);
                    }
                });
                return new Data(me);
            }
        }
    }

    public static class RentalsAsRenter {
        /**
         * The marshaller and mapper address these entries by index, so inserting or moving one
         * shifts FIELDS[1] to FIELDS[7] in both places. Entries 1 to 3 carry a CustomType (ID and
         * DATETIME) and are the ones cast to ResponseField.d_2 wherever they are read or written.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.b("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.b("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.h("status", "status", null, false, Collections.emptyList()),
                ResponseField.g("vehicle", "vehicle", null, true, Collections.emptyList()),
                ResponseField.g("cost", "cost", null, false, Collections.emptyList()),
                ResponseField.g("paymentMethod", "paymentMethod", null, false, Collections.emptyList())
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

        public RentalsAsRenter(String typename, String id, LocalDateTime start, LocalDateTime end, RentalStatus status, Vehicle2 vehicle, Cost cost, PaymentMethod2 paymentMethod) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.id = f6.o_2.b(id, "id == null");
            this.start = f6.o_2.b(start, "start == null");
            this.end = f6.o_2.b(end, "end == null");
            this.status = f6.o_2.b(status, "status == null");
            // vehicle is the only field of this class stored without f6.o_2.b.
            this.vehicle = vehicle;
            this.cost = f6.o_2.b(cost, "cost == null");
            this.paymentMethod = f6.o_2.b(paymentMethod, "paymentMethod == null");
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

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(RentalsAsRenter.FIELDS[0], RentalsAsRenter.this.typename);
                    writer.a((ResponseField.d_2)RentalsAsRenter.FIELDS[1], RentalsAsRenter.this.id);
                    writer.a((ResponseField.d_2)RentalsAsRenter.FIELDS[2], RentalsAsRenter.this.start);
                    writer.a((ResponseField.d_2)RentalsAsRenter.FIELDS[3], RentalsAsRenter.this.end);
                    // status, cost and paymentMethod are dereferenced here with no null test; only
                    // vehicle is tested. status goes out as its raw string, the same form the
                    // mapper turns back into a RentalStatus with safeValueOf.
                    writer.e(RentalsAsRenter.FIELDS[4], RentalsAsRenter.this.status.rawValue());
                    writer.c(RentalsAsRenter.FIELDS[5], RentalsAsRenter.this.vehicle != null ? RentalsAsRenter.this.vehicle.marshaller() : null);
                    writer.c(RentalsAsRenter.FIELDS[6], RentalsAsRenter.this.cost.marshaller());
                    writer.c(RentalsAsRenter.FIELDS[7], RentalsAsRenter.this.paymentMethod.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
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
                // Only vehicle is compared null-safely; every other field is called directly.
                return this.typename.equals(that.typename) && this.id.equals(that.id) && this.start.equals(that.start) && this.end.equals(that.end) && this.status.equals(that.status) && (this.vehicle == null ? that.vehicle == null : this.vehicle.equals(that.vehicle)) && this.cost.equals(that.cost) && this.paymentMethod.equals(that.paymentMethod);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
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
                // A null vehicle adds 0 here. The other seven fields are each mixed in by the same
                // multiply-then-xor step.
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

        public static final class RentalsAsRenterMapper implements f6.j_2<RentalsAsRenter> {
            final Vehicle2.VehicleMapper vehicleMapper = new Vehicle2.VehicleMapper();
            final Cost.CostMapper costMapper = new Cost.CostMapper();
            final PaymentMethod2.PaymentMethodMapper paymentMethodMapper = new PaymentMethod2.PaymentMethodMapper();

            public RentalsAsRenterMapper() {
            }

            @Override
            public RentalsAsRenter a(f6.l_2 reader) throws IOException {
                String typename = reader.g(RentalsAsRenter.FIELDS[0]);
                String id = (String)reader.d((ResponseField.d_2)RentalsAsRenter.FIELDS[1]);
                // This cast throws ClassCastException if the value produced for the DATETIME field
                // is not an org.threeten.bp LocalDateTime.
                LocalDateTime start = (LocalDateTime)reader.d((ResponseField.d_2)RentalsAsRenter.FIELDS[2]);
                LocalDateTime end = (LocalDateTime)reader.d((ResponseField.d_2)RentalsAsRenter.FIELDS[3]);
                String statusStr = reader.g(RentalsAsRenter.FIELDS[4]);
                // Only a present status string is converted. A missing one stays null and goes on
                // to the constructor, where it meets the f6.o_2.b check.
                RentalStatus status = statusStr != null ? RentalStatus.safeValueOf(statusStr) : null;
                Vehicle2 vehicle = reader.c(RentalsAsRenter.FIELDS[5], new f6.l_2.c_2<Vehicle2>() {
                    @Override
                    public Vehicle2 a(f6.l_2 reader) throws IOException {
                        return RentalsAsRenterMapper.this.vehicleMapper.a(reader);
                    }
                });
                Cost cost = reader.c(RentalsAsRenter.FIELDS[6], new f6.l_2.c_2<Cost>() {
                    @Override
                    public Cost a(f6.l_2 reader) throws IOException {
                        return RentalsAsRenterMapper.this.costMapper.a(reader);
                    }
                });
                PaymentMethod2 paymentMethod = reader.c(RentalsAsRenter.FIELDS[7], new f6.l_2.c_2<PaymentMethod2>() {
                    @Override
                    public PaymentMethod2 a(f6.l_2 reader) throws IOException {
                        return RentalsAsRenterMapper.this.paymentMethodMapper.a(reader);
                    }
                });
                return new RentalsAsRenter(typename, id, start, end, status, vehicle, cost, paymentMethod);
            }
        }
    }

    public static class Cost {
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;
        private final CostFragments fragments;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Cost(String typename, CostFragments fragments) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            // fragments gets the same f6.o_2.b check as typename. equals, hashCode and the
            // marshaller all dereference it without a null test.
            this.fragments = f6.o_2.b(fragments, "fragments == null");
        }

        public CostFragments getFragments() {
            return this.fragments;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    // The fragment marshaller writes into the same writer right after __typename,
                    // so the price fields land in the cost object itself. This mirrors CostMapper,
                    // which reads both from one reader.
                    writer.e(Cost.FIELDS[0], Cost.this.typename);
                    Cost.this.fragments.marshaller().a(writer);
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
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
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

        public static class CostFragments {
            final PriceFragment priceFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public CostFragments(PriceFragment priceFragment) {
                this.priceFragment = f6.o_2.b(priceFragment, "priceFragment == null");
            }

            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }

            public f6.k_2 marshaller() {
                return new f6.k_2() {
                    @Override
                    public void a(f6.m_2 writer) {
                        writer.b(CostFragments.this.priceFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    // The text begins with "Fragments{" rather than the class name, and the other
                    // fragment holders follow the same pattern.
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
                    return this.priceFragment.equals(that.priceFragment);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.priceFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            public static final class CostFragmentsMapper implements f6.j_2<CostFragments> {
                /**
                 * This table belongs to the mapper and is separate from Cost.FIELDS. The price
                 * fragment is read using its single __typename entry.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.d("__typename", "__typename", Collections.emptyList())
                };
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                public CostFragmentsMapper() {
                }

                @Override
                public CostFragments a(f6.l_2 reader) throws IOException {
                    PriceFragment priceFragment = reader.e(FIELDS[0], new f6.l_2.c_2<PriceFragment>() {
                        @Override
                        public PriceFragment a(f6.l_2 reader) throws IOException {
                            return CostFragmentsMapper.this.priceFragmentMapper.a(reader);
                        }
                    });
                    return new CostFragments(priceFragment);
                }
            }
        }

        public static final class CostMapper implements f6.j_2<Cost> {
            final Cost.CostFragments.CostFragmentsMapper costFragmentsMapper = new Cost.CostFragments.CostFragmentsMapper();

            public CostMapper() {
            }

            @Override
            public Cost a(f6.l_2 reader) throws IOException {
                String typename = reader.g(Cost.FIELDS[0]);
                // Fragments are read from the same response object.
                Cost.CostFragments costFragments = CostMapper.this.costFragmentsMapper.a(reader);
                return new Cost(typename, costFragments);
            }
        }
    }

    public static class PaymentMethod2 {
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;
        private final PaymentMethodFragments fragments;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public PaymentMethod2(String typename, PaymentMethodFragments fragments) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.fragments = f6.o_2.b(fragments, "fragments == null");
        }

        public PaymentMethodFragments getFragments() {
            return this.fragments;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(PaymentMethod2.FIELDS[0], PaymentMethod2.this.typename);
                    // As with Cost, the payment method fragment fields are written into this
                    // object itself, not into a nested one.
                    PaymentMethod2.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // This prints as "PaymentMethod{", not the class name, so a log search for
                // PaymentMethod2 will not find it.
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
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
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

        public static class PaymentMethodFragments {
            final PaymentMethodFragment paymentMethodFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public PaymentMethodFragments(PaymentMethodFragment paymentMethodFragment) {
                this.paymentMethodFragment = f6.o_2.b(paymentMethodFragment, "paymentMethodFragment == null");
            }

            public PaymentMethodFragment getPaymentMethodFragment() {
                return this.paymentMethodFragment;
            }

            public f6.k_2 marshaller() {
                return new f6.k_2() {
                    @Override
                    public void a(f6.m_2 writer) {
                        writer.b(PaymentMethodFragments.this.paymentMethodFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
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
                    return this.paymentMethodFragment.equals(that.paymentMethodFragment);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.paymentMethodFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            public static final class PaymentMethodFragmentsMapper implements f6.j_2<PaymentMethodFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.d("__typename", "__typename", Collections.emptyList())
                };
                final PaymentMethodFragment.PaymentMethodFragmentMapper paymentMethodFragmentMapper = new PaymentMethodFragment.PaymentMethodFragmentMapper();

                public PaymentMethodFragmentsMapper() {
                }

                @Override
                public PaymentMethodFragments a(f6.l_2 reader) throws IOException {
                    // The payment method fragment is read using this mapper's own single-entry
                    // table, not PaymentMethod2.FIELDS.
                    PaymentMethodFragment paymentMethodFragment = reader.e(FIELDS[0], new f6.l_2.c_2<PaymentMethodFragment>() {
                        @Override
                        public PaymentMethodFragment a(f6.l_2 reader) throws IOException {
                            return PaymentMethodFragmentsMapper.this.paymentMethodFragmentMapper.a(reader);
                        }
                    });
                    return new PaymentMethodFragments(paymentMethodFragment);
                }
            }
        }

        public static final class PaymentMethodMapper implements f6.j_2<PaymentMethod2> {
            final PaymentMethod2.PaymentMethodFragments.PaymentMethodFragmentsMapper paymentMethodFragmentsMapper = new PaymentMethod2.PaymentMethodFragments.PaymentMethodFragmentsMapper();

            public PaymentMethodMapper() {
            }

            @Override
            public PaymentMethod2 a(f6.l_2 reader) throws IOException {
                String typename = reader.g(PaymentMethod2.FIELDS[0]);
                // Fragments are read from the same response object.
                PaymentMethod2.PaymentMethodFragments paymentMethodFragments = PaymentMethodMapper.this.paymentMethodFragmentsMapper.a(reader);
                return new PaymentMethod2(typename, paymentMethodFragments);
            }
        }
    }

    public static class Vehicle2 {
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.f("images", "images", null, true, Collections.emptyList()),
                ResponseField.h("make", "make", null, false, Collections.emptyList()),
                ResponseField.h("model", "model", null, false, Collections.emptyList()),
                ResponseField.h("registration", "registration", null, false, Collections.emptyList())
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

        public Vehicle2(String typename, String id, List<Image> images, String make, String model, String registration) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.id = f6.o_2.b(id, "id == null");
            this.images = images;
            this.make = f6.o_2.b(make, "make == null");
            this.model = f6.o_2.b(model, "model == null");
            this.registration = f6.o_2.b(registration, "registration == null");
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

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(Vehicle2.FIELDS[0], Vehicle2.this.typename);
                    writer.a((ResponseField.d_2)Vehicle2.FIELDS[1], Vehicle2.this.id);
                    // images may be null. The callback casts each item to Image and writes the
                    // items in list order.
                    writer.d(Vehicle2.FIELDS[2], Vehicle2.this.images, new f6.m_2.b_2() {
                        @Override
                        public void a(List value, f6.m_2.a_2 listItemWriter) {
                            for (Image item : (List<Image>) value) {
                                listItemWriter.c(item.marshaller());
                            }
                        }
                    });
                    writer.e(Vehicle2.FIELDS[3], Vehicle2.this.make);
                    writer.e(Vehicle2.FIELDS[4], Vehicle2.this.model);
                    writer.e(Vehicle2.FIELDS[5], Vehicle2.this.registration);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // This prints as "Vehicle{", not the class name, so a log search for Vehicle2 will
                // not find it.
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
                // Only images is compared null-safely, matching the constructor, which stores it
                // unchecked.
                return this.typename.equals(that.typename) && this.id.equals(that.id) && (this.images == null ? that.images == null : this.images.equals(that.images)) && this.make.equals(that.make) && this.model.equals(that.model) && this.registration.equals(that.registration);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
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

        public static final class VehicleMapper implements f6.j_2<Vehicle2> {
            final Image.ImageMapper imageMapper = new Image.ImageMapper();

            public VehicleMapper() {
            }

            @Override
            public Vehicle2 a(f6.l_2 reader) throws IOException {
                String typename = reader.g(Vehicle2.FIELDS[0]);
                String id = (String)reader.d((ResponseField.d_2)Vehicle2.FIELDS[1]);
                // A null images list stays null. Each item is mapped by the one shared
                // imageMapper.
                List<Image> images = reader.h(Vehicle2.FIELDS[2], new f6.l_2.b_2<Image>() {
                    @Override
                    public Image a(f6.l_2.a_2 listItemReader) throws IOException {
                        return listItemReader.c(new f6.l_2.c_2<Image>() {
                            @Override
                            public Image a(f6.l_2 reader) throws IOException {
                                return VehicleMapper.this.imageMapper.a(reader);
                            }
                        });
                    }
                });
                String make = reader.g(Vehicle2.FIELDS[3]);
                String model = reader.g(Vehicle2.FIELDS[4]);
                String registration = reader.g(Vehicle2.FIELDS[5]);
                // make, model and registration are checked in the constructor, so a missing value
                // fails there and not here.
                return new Vehicle2(typename, id, images, make, model, registration);
            }
        }
    }

    public static class Image {
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;
        private final ImageFragments fragments;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Image(String typename, ImageFragments fragments) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.fragments = f6.o_2.b(fragments, "fragments == null");
        }

        public ImageFragments getFragments() {
            return this.fragments;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(Image.FIELDS[0], Image.this.typename);
                    // As with Cost, the image fragment fields are written into this object itself.
                    Image.this.fragments.marshaller().a(writer);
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
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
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

        public static class ImageFragments {
            final VehiclePresentationImageFragment vehiclePresentationImageFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public ImageFragments(VehiclePresentationImageFragment vehiclePresentationImageFragment) {
                this.vehiclePresentationImageFragment = f6.o_2.b(vehiclePresentationImageFragment, "vehiclePresentationImageFragment == null");
            }

            public VehiclePresentationImageFragment getVehiclePresentationImageFragment() {
                return this.vehiclePresentationImageFragment;
            }

            public f6.k_2 marshaller() {
                return new f6.k_2() {
                    @Override
                    public void a(f6.m_2 writer) {
                        writer.b(ImageFragments.this.vehiclePresentationImageFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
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
                    return this.vehiclePresentationImageFragment.equals(that.vehiclePresentationImageFragment);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.vehiclePresentationImageFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            public static final class ImageFragmentsMapper implements f6.j_2<ImageFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.d("__typename", "__typename", Collections.emptyList())
                };
                final VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper vehiclePresentationImageFragmentMapper = new VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper();

                public ImageFragmentsMapper() {
                }

                @Override
                public ImageFragments a(f6.l_2 reader) throws IOException {
                    // The image fragment is read using this mapper's own single-entry table, not
                    // Image.FIELDS.
                    VehiclePresentationImageFragment vehiclePresentationImageFragment = reader.e(FIELDS[0], new f6.l_2.c_2<VehiclePresentationImageFragment>() {
                        @Override
                        public VehiclePresentationImageFragment a(f6.l_2 reader) throws IOException {
                            return ImageFragmentsMapper.this.vehiclePresentationImageFragmentMapper.a(reader);
                        }
                    });
                    return new ImageFragments(vehiclePresentationImageFragment);
                }
            }
        }

        public static final class ImageMapper implements f6.j_2<Image> {
            final Image.ImageFragments.ImageFragmentsMapper imageFragmentsMapper = new Image.ImageFragments.ImageFragmentsMapper();

            public ImageMapper() {
            }

            @Override
            public Image a(f6.l_2 reader) throws IOException {
                String typename = reader.g(Image.FIELDS[0]);
                // Fragments are read from the same response object.
                Image.ImageFragments imageFragments = ImageMapper.this.imageFragmentsMapper.a(reader);
                return new Image(typename, imageFragments);
            }
        }
    }

    public static final class Builder {
        Builder() {
        }

        /**
         * build takes no arguments because the query declares no variables. Each call creates a
         * new instance.
         */
        public GetMyRentalsAsRenterQuery build() {
            return new GetMyRentalsAsRenterQuery();
        }
    }
}
