/*
 * Reads one checkout response object into a tree of immutable value classes, and writes that tree
 * back out, using the Apollo ResponseReader and ResponseWriter APIs. Each class pairs a static
 * ResponseField array with a Mapper that reads those entries and a marshaller() that writes the
 * same entries by the same indices, so reading and writing both depend on that one array. Nested
 * objects are read by handing callbacks to readObject, and each callback calls the child mapper.
 * Most small wrapper classes read a typename and then pass the same reader to a Fragments mapper
 * that reads one fragment type at that level. Every value class compares field by field in equals,
 * and builds its hash code and string form on first use and keeps them in volatile fields.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.DistanceUnit;

import java.io.IOException;
import java.util.Collections;

import org.threeten.bp.LocalDateTime;

/**
 * Holds one checkout result. Four required parts (typename, id, cost, priceBreakdown) are checked
 * in the constructor, and seven optional ones are stored as given; two of the optional ones are
 * LocalDateTime values read through DATETIME custom scalars. Instances come from Mapper.map at the
 * end of the class and go back out through marshaller(). The nested static classes follow the same
 * pattern of fields array, Mapper, constructor, equals, cached hashCode and toString, and
 * marshaller.
 */
public class RentalCheckoutFragment {
    /**
     * Order here is a contract. The mapper and the marshaller address entries by index: 0
     * __typename, 1 id, 2 cost, 3 priceBreakdown, 4 paymentMethod, 5 selectedExtras, 6 vehicle, 7
     * extras, 8 depositToBeTaken, 9 depositPayment, 10 freeCancellationDueDate. Inserting,
     * removing or moving an entry shifts every later index, and both sides would then read or
     * write the wrong field. The fourth argument is false for exactly the four entries whose
     * constructor parameters go through Utils.checkNotNull, and true for the seven stored unchecked. Keep
     * that pairing when adding a field.
     */
    static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forObject("cost", "cost", null, false, Collections.emptyList()), ResponseField.forObject("priceBreakdown", "priceBreakdown", null, false, Collections.emptyList()), ResponseField.forObject("paymentMethod", "paymentMethod", null, true, Collections.emptyList()), ResponseField.forObject("selectedExtras", "selectedExtras", null, true, Collections.emptyList()), ResponseField.forObject("vehicle", "vehicle", null, true, Collections.emptyList()), ResponseField.forObject("extras", "extras", null, true, Collections.emptyList()), ResponseField.forCustomType("depositToBeTaken", "depositToBeTaken", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forObject("depositPayment", "depositPayment", null, true, Collections.emptyList()), ResponseField.forCustomType("freeCancellationDueDate", "freeCancellationDueDate", null, true, CustomType.DATETIME, Collections.emptyList())};
    /**
     * May be null, because the constructor stores it unchecked. equals, hashCode, toString and the
     * marshaller each test for null before touching it.
     */
    final DepositPayment depositPayment;
    /**
     * A threeten backport LocalDateTime read through the DATETIME custom type at index 8. It is
     * stored unchecked, so callers of getDepositToBeTaken must allow for null.
     */
    final LocalDateTime depositToBeTaken;
    /**
     * Built by the first toString call and reused after that; null means it has not been built
     * yet. volatile makes a string stored by one thread visible to the others. Two threads racing
     * here may each build it, and both produce the same text because every field it reads is
     * final.
     */
    private transient volatile String cachedToString;
    /**
     * Meaningful only once hashCodeComputed is true. A separate flag is needed because 0 is itself
     * a possible hash result, so the int alone cannot tell whether the hash has been computed.
     */
    private transient volatile int cachedHashCode;
    final Cost cost;
    /**
     * hashCode sets this after it writes cachedHashCode. Both are volatile, so a thread that reads
     * true here also sees the finished hash. Setting the flag first would let another thread read
     * a stale 0.
     */
    private transient volatile boolean hashCodeComputed;
    final Extras extras;
    final LocalDateTime freeCancellationDueDate;
    final String id;
    final PaymentMethod2 paymentMethod;
    final PriceBreakdown priceBreakdown;
    final SelectedExtras selectedExtras;
    final String typename;
    final Vehicle2 vehicle;

    /**
     * The four checkNotNull calls run in order, so when several arguments are null the
     * NullPointerException names the first one. For example, a null typename together with a null
     * cost reports "__typename == null". The ninth and eleventh parameters are both LocalDateTime,
     * so swapping them still compiles.
     */
    public RentalCheckoutFragment(String str, String iD, Cost cost, PriceBreakdown priceBreakdown, PaymentMethod2 paymentMethod2, SelectedExtras selectedExtras, Vehicle2 vehicle, Extras extras, LocalDateTime localDateTime, DepositPayment depositPayment, LocalDateTime localDateTime2) {
        this.typename = Utils.checkNotNull(str, "__typename == null");
        this.id = Utils.checkNotNull(iD, "id == null");
        this.cost = Utils.checkNotNull(cost, "cost == null");
        this.priceBreakdown = Utils.checkNotNull(priceBreakdown, "priceBreakdown == null");
        // From here on nothing is checked. The remaining seven fields may hold null, and every
        // method that reads them tests for it.
        this.paymentMethod = paymentMethod2;
        this.selectedExtras = selectedExtras;
        this.vehicle = vehicle;
        this.extras = extras;
        this.depositToBeTaken = localDateTime;
        this.depositPayment = depositPayment;
        this.freeCancellationDueDate = localDateTime2;
    }

    /**
     * The identity test returns at once when an object is compared with itself. Any argument that
     * is not a RentalCheckoutFragment falls through to the final false, and that includes null,
     * because instanceof is false for null.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return z;
        }
        if (obj instanceof RentalCheckoutFragment) {
            RentalCheckoutFragment rentalCheckoutFragment = (RentalCheckoutFragment) obj;
            // Compares the fields in declaration order and stops at the first mismatch. The four
            // checked fields use plain equals because the constructor rules out null. Each
            // optional field uses the form a != null ? a.equals(b) : b == null, so two nulls count
            // as equal, while a null and a value do not.
            if (this.typename.equals(rentalCheckoutFragment.typename) && this.id.equals(rentalCheckoutFragment.id) && this.cost.equals(rentalCheckoutFragment.cost) && this.priceBreakdown.equals(rentalCheckoutFragment.priceBreakdown) && (this.paymentMethod != null ? this.paymentMethod.equals(rentalCheckoutFragment.paymentMethod) : rentalCheckoutFragment.paymentMethod == null) && (this.selectedExtras != null ? this.selectedExtras.equals(rentalCheckoutFragment.selectedExtras) : rentalCheckoutFragment.selectedExtras == null) && (this.vehicle != null ? this.vehicle.equals(rentalCheckoutFragment.vehicle) : rentalCheckoutFragment.vehicle == null) && (this.extras != null ? this.extras.equals(rentalCheckoutFragment.extras) : rentalCheckoutFragment.extras == null) && (this.depositToBeTaken != null ? this.depositToBeTaken.equals(rentalCheckoutFragment.depositToBeTaken) : rentalCheckoutFragment.depositToBeTaken == null) && (this.depositPayment != null ? this.depositPayment.equals(rentalCheckoutFragment.depositPayment) : rentalCheckoutFragment.depositPayment == null)) {
                // The last field, freeCancellationDueDate, is tested outside the big condition.
                // Both null, or equal values, return true; every other path reaches the final
                // return false.
                if (this.freeCancellationDueDate == null) {
                    if (rentalCheckoutFragment.freeCancellationDueDate == null) {
                        return z;
                    }
                } else if (this.freeCancellationDueDate.equals(rentalCheckoutFragment.freeCancellationDueDate)) {
                    return z;
                }
            }
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals. It starts with typename's hash XOR 1000003,
     * then for each later field multiplies by 1000003 and XORs in that field's hash, using 0 for a
     * null optional field. int arithmetic wraps without error: 1000003 * 1000003 is 1000006000009,
     * which wraps to -721379959. Equal objects get equal hashes because exactly the fields equals
     * compares go into the fold.
     */
    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Covers ten fields. The final multiply by 1000003 prepares for
            // freeCancellationDueDate, which is XORed in below after its own null test.
            int hashCode = (((((((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.cost.hashCode()) * 1000003) ^ this.priceBreakdown.hashCode()) * 1000003) ^ (this.paymentMethod == null ? 0 : this.paymentMethod.hashCode())) * 1000003) ^ (this.selectedExtras == null ? 0 : this.selectedExtras.hashCode())) * 1000003) ^ (this.vehicle == null ? 0 : this.vehicle.hashCode())) * 1000003) ^ (this.extras == null ? 0 : this.extras.hashCode())) * 1000003) ^ (this.depositToBeTaken == null ? 0 : this.depositToBeTaken.hashCode())) * 1000003) ^ (this.depositPayment == null ? 0 : this.depositPayment.hashCode())) * 1000003;
            int i = 0;
            if (this.freeCancellationDueDate != null) {
                i = this.freeCancellationDueDate.hashCode();
            }
            // Keep this order: the value is written first and the flag second, so a thread that
            // sees the flag true reads the finished value.
            this.cachedHashCode = hashCode ^ i;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Built once. Each nested part contributes its own cached toString, and null optional
        // parts appear as the text null through string concatenation.
        if (this.cachedToString == null) {
            this.cachedToString = "RentalCheckoutFragment{__typename=" + this.typename + ", id=" + this.id + ", cost=" + this.cost + ", priceBreakdown=" + this.priceBreakdown + ", paymentMethod=" + this.paymentMethod + ", selectedExtras=" + this.selectedExtras + ", vehicle=" + this.vehicle + ", extras=" + this.extras + ", depositToBeTaken=" + this.depositToBeTaken + ", depositPayment=" + this.depositPayment + ", freeCancellationDueDate=" + this.freeCancellationDueDate + "}";
        }
        return this.cachedToString;
    }

    /**
     * Never null, because the constructor checks it.
     */
    public Cost getCost() {
        return this.cost;
    }

    /**
     * May be null.
     */
    public DepositPayment getDepositPayment() {
        return this.depositPayment;
    }

    /**
     * May be null. When present, it is the value read through the DATETIME custom type.
     */
    public LocalDateTime getDepositToBeTaken() {
        return this.depositToBeTaken;
    }

    /**
     * May be null. When present, its typename is never null, while each of its other parts may
     * still be null.
     */
    public Extras getExtras() {
        return this.extras;
    }

    /**
     * May be null. When present, it is read from index 10 through the same DATETIME custom type as
     * depositToBeTaken.
     */
    public LocalDateTime getFreeCancellationDueDate() {
        return this.freeCancellationDueDate;
    }

    /**
     * Never null. The Mapper reads it through the ID custom type and casts the result to String.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Returns a new marshaller on each call. The marshaller reads this object's final fields when
     * marshal runs and writes the eleven entries by the same indices the Mapper reads. Each nested
     * object is written by handing writeObject that child's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                // Entry 0 is a plain string entry, so writeString is used. Entries 1, 8 and 10 are
                // custom-typed and go through writeCustom instead.
                responseWriter.writeString(RentalCheckoutFragment.fields[0], RentalCheckoutFragment.this.typename);
                responseWriter.writeCustom((ResponseField.CustomTypeField) RentalCheckoutFragment.fields[1], RentalCheckoutFragment.this.id);
                // cost and priceBreakdown call marshaller() without a null test because the
                // constructor refuses null for both.
                responseWriter.writeObject(RentalCheckoutFragment.fields[2], RentalCheckoutFragment.this.cost.marshaller());
                responseWriter.writeObject(RentalCheckoutFragment.fields[3], RentalCheckoutFragment.this.priceBreakdown.marshaller());
                // For optional objects, a null field is passed as a null marshaller instead of
                // calling marshaller() on it, which would throw NullPointerException.
                responseWriter.writeObject(RentalCheckoutFragment.fields[4], RentalCheckoutFragment.this.paymentMethod != null ? RentalCheckoutFragment.this.paymentMethod.marshaller() : null);
                responseWriter.writeObject(RentalCheckoutFragment.fields[5], RentalCheckoutFragment.this.selectedExtras != null ? RentalCheckoutFragment.this.selectedExtras.marshaller() : null);
                responseWriter.writeObject(RentalCheckoutFragment.fields[6], RentalCheckoutFragment.this.vehicle != null ? RentalCheckoutFragment.this.vehicle.marshaller() : null);
                responseWriter.writeObject(RentalCheckoutFragment.fields[7], RentalCheckoutFragment.this.extras != null ? RentalCheckoutFragment.this.extras.marshaller() : null);
                // Dates and the id use the same ResponseField.CustomTypeField cast as in the Mapper, so the
                // entry at this index must stay a custom-typed one.
                responseWriter.writeCustom((ResponseField.CustomTypeField) RentalCheckoutFragment.fields[8], RentalCheckoutFragment.this.depositToBeTaken);
                responseWriter.writeObject(RentalCheckoutFragment.fields[9], RentalCheckoutFragment.this.depositPayment != null ? RentalCheckoutFragment.this.depositPayment.marshaller() : null);
                // The second DATETIME entry. The held LocalDateTime is handed over as is, null
                // included.
                responseWriter.writeCustom((ResponseField.CustomTypeField) RentalCheckoutFragment.fields[10], RentalCheckoutFragment.this.freeCancellationDueDate);
            }
        };
    }

    /**
     * Never null, because the constructor checks it.
     */
    public PriceBreakdown getPriceBreakdown() {
        return this.priceBreakdown;
    }

    /**
     * May be null. When present, its two seat counts are primitive ints and so are never null.
     */
    public SelectedExtras getSelectedExtras() {
        return this.selectedExtras;
    }

    /**
     * May be null. When present, its five string fields are never null.
     */
    public Vehicle2 getVehicle() {
        return this.vehicle;
    }

    /**
     * Two nullable Booleans and three nullable nested objects under a required typename.
     * Extras.Mapper builds it from the nested reader the root Mapper supplies, and marshaller()
     * writes it back in the same six-entry order.
     */
    public static class Extras {
        /**
         * Index order: 0 typename, 1 additionalDriverAvailable, 2 childSeat, 3 excess, 4
         * satNavAvailable, 5 toddlerSeat. Only index 0 is non-nullable, matching a constructor
         * that checks only typename.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("additionalDriverAvailable", "additionalDriverAvailable", null, true, Collections.emptyList()), ResponseField.forObject("childSeat", "childSeat", null, true, Collections.emptyList()), ResponseField.forObject("excess", "excess", null, true, Collections.emptyList()), ResponseField.forBoolean("satNavAvailable", "satNavAvailable", null, true, Collections.emptyList()), ResponseField.forObject("toddlerSeat", "toddlerSeat", null, true, Collections.emptyList())};
        /**
         * Boolean rather than boolean, so a missing value stays null instead of turning into
         * false.
         */
        final Boolean additionalDriverAvailable;
        final ChildSeat childSeat;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        final Excess excess;
        private transient volatile boolean hashCodeComputed;
        final Boolean satNavAvailable;
        final ToddlerSeat toddlerSeat;
        final String typename;

        /**
         * Holds no state apart from the three child mappers. These are created once per Mapper
         * instance and reused on every map call.
         */
        public static final class Mapper implements ResponseFieldMapper<Extras> {
            final ChildSeat.Mapper childSeatMapper = new ChildSeat.Mapper();
            final Excess.Mapper excessMapper = new Excess.Mapper();
            final ToddlerSeat.Mapper toddlerSeatMapper = new ToddlerSeat.Mapper();

            @Override
            public Extras map(ResponseReader responseReader) {
                // Arguments evaluate left to right, so the six fields are read in index order.
                // Each nested object is built through a callback handed to responseReader.readObject, which
                // delegates to the matching child mapper.
                return new Extras(responseReader.readString(Extras.fields[0]), responseReader.readBoolean(Extras.fields[1]), responseReader.readObject(Extras.fields[2], new ResponseReader.ObjectReader<ChildSeat>() {
                    @Override
                    public ChildSeat read(ResponseReader reader) {
                        // This callback receives a reader for the nested childSeat object and
                        // hands it to the ChildSeat mapper. The same pattern serves excess and
                        // toddlerSeat below.
                        return Mapper.this.childSeatMapper.map(reader);
                    }
                }), responseReader.readObject(Extras.fields[3], new ResponseReader.ObjectReader<Excess>() {
                    @Override
                    public Excess read(ResponseReader reader) {
                        return Mapper.this.excessMapper.map(reader);
                    }
                }), responseReader.readBoolean(Extras.fields[4]), responseReader.readObject(Extras.fields[5], new ResponseReader.ObjectReader<ToddlerSeat>() {
                    @Override
                    public ToddlerSeat read(ResponseReader reader) {
                        return Mapper.this.toddlerSeatMapper.map(reader);
                    }
                }));
            }

            /**
             * Empty constructor. All setup happens in the field initializers above.
             */
            public Mapper() {
            }
        }

        /**
         * Only str goes through Utils.checkNotNull. The two Booleans share a type and sit second and fifth,
         * so swapping them still compiles.
         */
        public Extras(String str, Boolean bool, ChildSeat childSeat, Excess excess, Boolean bool2, ToddlerSeat toddlerSeat) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.additionalDriverAvailable = bool;
            this.childSeat = childSeat;
            this.excess = excess;
            this.satNavAvailable = bool2;
            this.toddlerSeat = toddlerSeat;
        }

        /**
         * Uses the same field-by-field pattern as the outer class. typename is compared directly,
         * and the other five fields use the null-aware form. toddlerSeat, the last field, is
         * handled in the nested if.
         */
        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof Extras) {
                Extras extras = (Extras) obj;
                if (this.typename.equals(extras.typename) && (this.additionalDriverAvailable != null ? this.additionalDriverAvailable.equals(extras.additionalDriverAvailable) : extras.additionalDriverAvailable == null) && (this.childSeat != null ? this.childSeat.equals(extras.childSeat) : extras.childSeat == null) && (this.excess != null ? this.excess.equals(extras.excess) : extras.excess == null) && (this.satNavAvailable != null ? this.satNavAvailable.equals(extras.satNavAvailable) : extras.satNavAvailable == null)) {
                    if (this.toddlerSeat == null) {
                        if (extras.toddlerSeat == null) {
                            return z;
                        }
                    } else if (this.toddlerSeat.equals(extras.toddlerSeat)) {
                        return z;
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A six-field fold with multiplier 1000003, where a null field adds 0. A present
                // Boolean adds Boolean.hashCode, which is 1231 for true and 1237 for false, so
                // true, false and null each give a different contribution.
                int hashCode = ((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.additionalDriverAvailable == null ? 0 : this.additionalDriverAvailable.hashCode())) * 1000003) ^ (this.childSeat == null ? 0 : this.childSeat.hashCode())) * 1000003) ^ (this.excess == null ? 0 : this.excess.hashCode())) * 1000003) ^ (this.satNavAvailable == null ? 0 : this.satNavAvailable.hashCode())) * 1000003) ^ (this.toddlerSeat == null ? 0 : this.toddlerSeat.hashCode());
                this.cachedHashCode = hashCode;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Null Booleans and null nested objects print as null. Present nested objects
                // print through their own cached toString.
                this.cachedToString = "Extras{__typename=" + this.typename + ", additionalDriverAvailable=" + this.additionalDriverAvailable + ", childSeat=" + this.childSeat + ", excess=" + this.excess + ", satNavAvailable=" + this.satNavAvailable + ", toddlerSeat=" + this.toddlerSeat + "}";
            }
            return this.cachedToString;
        }

        /**
         * May be null. When present, its from, pricePerRental and to parts are never null.
         */
        public Excess getExcess() {
            return this.excess;
        }

        /**
         * Writes the six entries in index order. The two Booleans go straight to writeBoolean,
         * null included, and each nested object goes through its own marshaller or null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Extras.fields[0], Extras.this.typename);
                    responseWriter.writeBoolean(Extras.fields[1], Extras.this.additionalDriverAvailable);
                    responseWriter.writeObject(Extras.fields[2], Extras.this.childSeat != null ? Extras.this.childSeat.marshaller() : null);
                    responseWriter.writeObject(Extras.fields[3], Extras.this.excess != null ? Extras.this.excess.marshaller() : null);
                    responseWriter.writeBoolean(Extras.fields[4], Extras.this.satNavAvailable);
                    // The entry and the field are copied into locals before the null test. The
                    // result is the same as reading Extras.this.toddlerSeat twice, because the
                    // field is final.
                    ResponseField responseField = Extras.fields[5];
                    ToddlerSeat toddlerSeat = Extras.this.toddlerSeat;
                    responseWriter.writeObject(responseField, toddlerSeat != null ? toddlerSeat.marshaller() : null);
                }
            };
        }
    }

    /**
     * Wraps one VehicleLocationFragment under a typename. Nothing is read as a nested field for
     * the fragment: map passes the same reader it received to Fragments.Mapper, so the fragment's
     * fields are read from the same level as the typename.
     */
    public static class Location2 {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        /**
         * private, unlike most fields in this file. The marshaller reaches it through fragmentsOf,
         * and callers use getFragments.
         */
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<Location2> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Location2 map(ResponseReader responseReader) {
                // Reads typename first and then builds Fragments from the same reader. Both
                // results go to the two-argument constructor, which throws NullPointerException if
                // either is null.
                return new Location2(responseReader.readString(Location2.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds the fragment or fragments read at this level. Here that is exactly one
         * VehicleLocationFragment, which the constructor requires.
         */
        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final VehicleLocationFragment vehicleLocation;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Its own fields array, separate from the outer one. Its entry is built with
                 * ResponseField.forFragment and used only by this mapper.
                 */
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * One VehicleLocationFragment mapper per Fragments.Mapper, reused on every map
                 * call.
                 */
                final VehicleLocationFragment.Mapper vehicleLocationMapper = new VehicleLocationFragment.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The unqualified fields here resolves to Fragments.Mapper.fields, the
                    // forFragment entry, not Location2.fields. The callback passes its reader on
                    // to VehicleLocationFragment's mapper.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<VehicleLocationFragment>() {
                        @Override
                        public VehicleLocationFragment read(ResponseReader reader) {
                            return Mapper.this.vehicleLocationMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(VehicleLocationFragment vehicleLocationFragment) {
                // The one field goes through Utils.checkNotNull with the message shown.
                this.vehicleLocation = Utils.checkNotNull(vehicleLocationFragment, "vehicleLocationFragment == null");
            }

            /**
             * Compares only the wrapped fragment, because a Fragments object carries no typename
             * of its own.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.vehicleLocation.equals(((Fragments) obj).vehicleLocation);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field form of the fold: fragment hash XOR 1000003. A fragment
                    // hash of 5 gives 1000006, and a fragment hash of exactly 1000003 gives 0, so
                    // 0 is a real result here. That is why the separate flag exists.
                    this.cachedHashCode = this.vehicleLocation.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    // The label reads vehicleLocationFragment while the field is vehicleLocation,
                    // so the printed name differs from the field name.
                    this.cachedToString = "Fragments{vehicleLocationFragment=" + this.vehicleLocation + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // writeFragment takes the fragment's own marshaller with no field entry.
                        // The fragment's fields therefore land in the current object beside
                        // typename, not under a key of their own, mirroring readFragment on the
                        // read side.
                        responseWriter.writeFragment(Fragments.this.vehicleLocation.marshaller());
                    }
                };
            }

            /**
             * Never null, because the Fragments constructor checks it.
             */
            public VehicleLocationFragment getVehicleLocation() {
                return this.vehicleLocation;
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public Location2(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof Location2) {
                Location2 location2 = (Location2) obj;
                // Both parts are non-null after construction, so no null tests are needed. Any
                // mismatch sets z to false.
                if (!this.typename.equals(location2.typename) || !this.fragments.equals(location2.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A two-field fold: ((typename hash ^ 1000003) * 1000003) ^ fragments hash. A
                // typename hash of 3 gives 3 ^ 1000003 = 1000000; multiplied by 1000003 that is
                // 1000003000000, which wraps to -724379968 before the fragments hash is XORed in.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The label reads Location, not Location2, so the printed text does not show the
                // class name.
                stringBuilder.append("Location{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        /**
         * Static accessor the marshaller below uses to read the private fragments field.
         */
        static Fragments fragmentsOf(Location2 location2) {
            return location2.fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes typename at entry 0, then runs the fragment marshaller directly against the same
         * writer instead of through writeObject. This matches how map reads both values from one
         * reader.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Location2.fields[0], Location2.this.typename);
                    Location2.fragmentsOf(Location2.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * One vehicle: five required strings and three nullable nested objects. The id travels as an
     * ID custom scalar and is held as a String; location, price and settings may each be null.
     */
    public static class Vehicle2 {
        /**
         * Index order: 0 typename, 1 id (CustomType.ID), 2 make, 3 model, 4 registration, 5
         * location, 6 price, 7 settings. The first five are non-nullable and match the
         * constructor's five checks; the three objects are nullable.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("make", "make", null, false, Collections.emptyList()), ResponseField.forString("model", "model", null, false, Collections.emptyList()), ResponseField.forString("registration", "registration", null, false, Collections.emptyList()), ResponseField.forObject("location", "location", null, true, Collections.emptyList()), ResponseField.forObject("price", "price", null, true, Collections.emptyList()), ResponseField.forObject("settings", "settings", null, true, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        final String id;
        final Location2 location;
        final String make;
        final String model;
        private transient volatile boolean hashCodeComputed;
        final Price price;
        final String registration;
        final Settings2 settings;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<Vehicle2> {
            /**
             * Three child mappers, created once per Vehicle2.Mapper and reused for every vehicle
             * it maps.
             */
            final Location2.Mapper locationMapper = new Location2.Mapper();
            final Price.Mapper priceMapper = new Price.Mapper();
            final Settings2.Mapper settingsMapper = new Settings2.Mapper();

            @Override
            public Vehicle2 map(ResponseReader responseReader) {
                // Arguments are evaluated left to right, so the eight entries are read in index
                // order. The (String) cast on the id requires the ID custom type to come back as a
                // String, or it throws ClassCastException. The three callbacks build Location2,
                // Price and Settings2 from nested readers.
                return new Vehicle2(responseReader.readString(Vehicle2.fields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Vehicle2.fields[1]), responseReader.readString(Vehicle2.fields[2]), responseReader.readString(Vehicle2.fields[3]), responseReader.readString(Vehicle2.fields[4]), responseReader.readObject(Vehicle2.fields[5], new ResponseReader.ObjectReader<Location2>() {
                    @Override
                    public Location2 read(ResponseReader reader) {
                        return Mapper.this.locationMapper.map(reader);
                    }
                }), responseReader.readObject(Vehicle2.fields[6], new ResponseReader.ObjectReader<Price>() {
                    @Override
                    public Price read(ResponseReader reader) {
                        return Mapper.this.priceMapper.map(reader);
                    }
                }), responseReader.readObject(Vehicle2.fields[7], new ResponseReader.ObjectReader<Settings2>() {
                    @Override
                    public Settings2 read(ResponseReader reader) {
                        return Mapper.this.settingsMapper.map(reader);
                    }
                }));
            }

            public Mapper() {
            }
        }

        /**
         * Five String parameters in a row: typename, id, make, model, registration. Swapping any
         * two still compiles. All five go through Utils.checkNotNull; the three nested objects do not.
         */
        public Vehicle2(String str, String str2, String str3, String str4, String str5, Location2 location2, Price price, Settings2 settings2) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.id = Utils.checkNotNull(str2, "id == null");
            this.make = Utils.checkNotNull(str3, "make == null");
            this.model = Utils.checkNotNull(str4, "model == null");
            this.registration = Utils.checkNotNull(str5, "registration == null");
            // From here the three nested objects are stored unchecked and may be null.
            this.location = location2;
            this.price = price;
            this.settings = settings2;
        }

        /**
         * Strings compare with String.equals, so case and whitespace both count. location and
         * price are null-aware inside the big condition, and settings is handled in the nested if.
         */
        @Override
        public boolean equals(Object object) {
            boolean z = true;
            if (object == this) {
                return z;
            }
            if (object instanceof Vehicle2) {
                Vehicle2 vehicle2 = (Vehicle2) object;
                if (this.typename.equals(vehicle2.typename) && this.id.equals(vehicle2.id) && this.make.equals(vehicle2.make) && this.model.equals(vehicle2.model) && this.registration.equals(vehicle2.registration) && (this.location != null ? this.location.equals(vehicle2.location) : vehicle2.location == null) && (this.price != null ? this.price.equals(vehicle2.price) : vehicle2.price == null)) {
                    if (this.settings == null) {
                        if (vehicle2.settings == null) {
                            return z;
                        }
                    } else if (this.settings.equals(vehicle2.settings)) {
                        return z;
                    }
                }
            }
            return false;
        }

        /**
         * The same fold as elsewhere, split into steps. i covers typename through location and is
         * already multiplied for the next field. i2 is price's hash or 0, i3 folds price in and
         * multiplies again, and i4 is settings' hash or 0.
         */
        @Override
        public int hashCode() {
            int i;
            if (!this.hashCodeComputed) {
                int i2;
                i = (((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.make.hashCode()) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.registration.hashCode()) * 1000003) ^ (this.location == null ? 0 : this.location.hashCode())) * 1000003;
                if (this.price == null) {
                    i2 = 0;
                } else {
                    i2 = this.price.hashCode();
                }
                int i3 = (i ^ i2) * 1000003;
                int i4 = 0;
                if (this.settings != null) {
                    i4 = this.settings.hashCode();
                }
                // The final XOR adds settings. The hash is then stored before the flag is set, the
                // same order used in the other classes.
                this.cachedHashCode = i3 ^ i4;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The label reads Vehicle, not Vehicle2.
                this.cachedToString = "Vehicle{__typename=" + this.typename + ", id=" + this.id + ", make=" + this.make + ", model=" + this.model + ", registration=" + this.registration + ", location=" + this.location + ", price=" + this.price + ", settings=" + this.settings + "}";
            }
            return this.cachedToString;
        }

        /**
         * Never null. It is the String produced by the ID custom type read at index 1.
         */
        public String getId() {
            return this.id;
        }

        /**
         * May be null. When present, it always carries a VehicleLocationFragment.
         */
        public Location2 getLocation() {
            return this.location;
        }

        /**
         * Writes the five scalar entries first, then the three objects. The local responseField is
         * reassigned for each object entry, so each writeObject call must stay paired with the
         * index that matches the value beside it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Vehicle2.fields[0], Vehicle2.this.typename);
                    // The id entry at index 1 needs the ResponseField.CustomTypeField cast here, the same as
                    // when reading.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) Vehicle2.fields[1], Vehicle2.this.id);
                    responseWriter.writeString(Vehicle2.fields[2], Vehicle2.this.make);
                    responseWriter.writeString(Vehicle2.fields[3], Vehicle2.this.model);
                    responseWriter.writeString(Vehicle2.fields[4], Vehicle2.this.registration);
                    // Reads the entry and the field into locals and then tests the field for null,
                    // so an absent location is written as a null marshaller.
                    ResponseField responseField = Vehicle2.fields[5];
                    Location2 location2 = Vehicle2.this.location;
                    responseWriter.writeObject(responseField, location2 != null ? location2.marshaller() : null);
                    responseField = Vehicle2.fields[6];
                    Price price = Vehicle2.this.price;
                    responseWriter.writeObject(responseField, price != null ? price.marshaller() : null);
                    responseField = Vehicle2.fields[7];
                    Settings2 settings2 = Vehicle2.this.settings;
                    responseWriter.writeObject(responseField, settings2 != null ? settings2.marshaller() : null);
                }
            };
        }

        /**
         * May be null. When present, its day and hour parts are never null.
         */
        public Price getPrice() {
            return this.price;
        }

        /**
         * Never null, because the constructor checks it.
         */
        public String getRegistration() {
            return this.registration;
        }
    }

    /**
     * Holds a nullable Integer allowance and a nullable unit under a required typename. The unit
     * travels as a string in the response but is held as a DistanceUnit: safeValueOf converts it
     * on read and rawValue converts it back on write.
     */
    public static class Settings2 {
        /**
         * Entry 2 is a plain forString entry, not a custom type, so the conversion to DistanceUnit
         * happens in Mapper.map, not in the reader.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("allowancePerDay", "allowancePerDay", null, true, Collections.emptyList()), ResponseField.forString("allowanceUnit", "allowanceUnit", null, true, Collections.emptyList())};
        final Integer allowancePerDay;
        final DistanceUnit allowanceUnit;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<Settings2> {
            @Override
            public Settings2 map(ResponseReader responseReader) {
                String typename = responseReader.readString(Settings2.fields[0]);
                Integer allowancePerDay = responseReader.readInt(Settings2.fields[1]);
                // The raw text is read first and converted only when present. A null string stays
                // a null unit instead of being passed to safeValueOf.
                String unitValue = responseReader.readString(Settings2.fields[2]);
                return new Settings2(typename, allowancePerDay, unitValue != null ? DistanceUnit.safeValueOf(unitValue) : null);
            }
        }

        /**
         * Only str goes through Utils.checkNotNull; a null count or unit is stored as given.
         */
        public Settings2(String str, Integer num, DistanceUnit distanceUnit) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.allowancePerDay = num;
            this.allowanceUnit = distanceUnit;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof Settings2) {
                Settings2 settings2 = (Settings2) obj;
                // allowancePerDay compares with Integer.equals, which matches by value, so two
                // separately boxed 100s are equal.
                if (this.typename.equals(settings2.typename) && (this.allowancePerDay != null ? this.allowancePerDay.equals(settings2.allowancePerDay) : settings2.allowancePerDay == null)) {
                    // The unit, the last field, is compared in the nested if: both null, or equal
                    // units, give true.
                    if (this.allowanceUnit == null) {
                        if (settings2.allowanceUnit == null) {
                            return z;
                        }
                    } else if (this.allowanceUnit.equals(settings2.allowanceUnit)) {
                        return z;
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A three-field fold. An Integer's hash is its own int value, so an allowance of
                // 100 XORs in 100, and null adds 0.
                int hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.allowancePerDay == null ? 0 : this.allowancePerDay.hashCode())) * 1000003) ^ (this.allowanceUnit == null ? 0 : this.allowanceUnit.hashCode());
                this.cachedHashCode = hashCode;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // allowanceUnit prints through DistanceUnit's own toString, which need not match
                // the raw string written by the marshaller.
                this.cachedToString = "Settings{__typename=" + this.typename + ", allowancePerDay=" + this.allowancePerDay + ", allowanceUnit=" + this.allowanceUnit + "}";
            }
            return this.cachedToString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Settings2.fields[0], Settings2.this.typename);
                    // writeInt takes the Integer as is, null included.
                    responseWriter.writeInt(Settings2.fields[1], Settings2.this.allowancePerDay);
                    ResponseField responseField = Settings2.fields[2];
                    DistanceUnit distanceUnit = Settings2.this.allowanceUnit;
                    // rawValue turns the unit back into the string the entry expects, and a null
                    // unit is written as null. The write side therefore mirrors the read side of
                    // Mapper.map.
                    responseWriter.writeString(responseField, distanceUnit != null ? distanceUnit.rawValue() : null);
                }
            };
        }
    }

    /**
     * A required typename, a nullable Boolean available, and three required nested objects: from,
     * pricePerRental and to, each a wrapper around one PriceFragment.
     */
    public static class Excess {
        /**
         * Entries 2 to 4 are non-nullable, matching the checkNotNull calls on from, pricePerRental
         * and to. Only entry 1 may be null.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("available", "available", null, true, Collections.emptyList()), ResponseField.forObject("from", "from", null, false, Collections.emptyList()), ResponseField.forObject("pricePerRental", "pricePerRental", null, false, Collections.emptyList()), ResponseField.forObject("to", "to", null, false, Collections.emptyList())};
        final Boolean available;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        final From from;
        private transient volatile boolean hashCodeComputed;
        final PricePerRental pricePerRental;
        final To to;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<Excess> {
            final From.Mapper fromMapper = new From.Mapper();
            final PricePerRental.Mapper pricePerRentalMapper = new PricePerRental.Mapper();
            final To.Mapper toMapper = new To.Mapper();

            @Override
            public Excess map(ResponseReader responseReader) {
                // A null from any of the three readObject calls reaches the constructor, which
                // throws NullPointerException naming that part, for example "from == null". All
                // five entries are read before that check runs.
                return new Excess(responseReader.readString(Excess.fields[0]), responseReader.readBoolean(Excess.fields[1]), responseReader.readObject(Excess.fields[2], new ResponseReader.ObjectReader<From>() {
                    @Override
                    public From read(ResponseReader reader) {
                        return Mapper.this.fromMapper.map(reader);
                    }
                }), responseReader.readObject(Excess.fields[3], new ResponseReader.ObjectReader<PricePerRental>() {
                    @Override
                    public PricePerRental read(ResponseReader reader) {
                        return Mapper.this.pricePerRentalMapper.map(reader);
                    }
                }), responseReader.readObject(Excess.fields[4], new ResponseReader.ObjectReader<To>() {
                    @Override
                    public To read(ResponseReader reader) {
                        return Mapper.this.toMapper.map(reader);
                    }
                }));
            }

            public Mapper() {
            }
        }

        /**
         * Four of the five parameters go through Utils.checkNotNull; only the Boolean available may be null.
         */
        public Excess(String str, Boolean bool, From from, PricePerRental pricePerRental, To to) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.available = bool;
            this.from = Utils.checkNotNull(from, "from == null");
            this.pricePerRental = Utils.checkNotNull(pricePerRental, "pricePerRental == null");
            this.to = Utils.checkNotNull(to, "to == null");
        }

        @Override
        public boolean equals(Object object) {
            boolean z = true;
            if (object == this) {
                return z;
            }
            if (object instanceof Excess) {
                Excess excess = (Excess) object;
                // from, pricePerRental and to skip null tests because the constructor guarantees
                // them. Only available uses the null-aware form.
                if (this.typename.equals(excess.typename) && (this.available != null ? this.available.equals(excess.available) : excess.available == null) && this.from.equals(excess.from) && this.pricePerRental.equals(excess.pricePerRental) && this.to.equals(excess.to)) {
                    return z;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A five-field fold in which only available can add 0 for null. The three required
                // parts always contribute their own hashes.
                this.cachedHashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.available == null ? 0 : this.available.hashCode())) * 1000003) ^ this.from.hashCode()) * 1000003) ^ this.pricePerRental.hashCode()) * 1000003) ^ this.to.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Excess{__typename=" + this.typename + ", available=" + this.available + ", from=" + this.from + ", pricePerRental=" + this.pricePerRental + ", to=" + this.to + "}";
            }
            return this.cachedToString;
        }

        public From getFrom() {
            return this.from;
        }

        /**
         * Writes the five entries in index order. The three required objects call marshaller()
         * with no null test, which the constructor's checks allow.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Excess.fields[0], Excess.this.typename);
                    // A null available is written as null, not as false.
                    responseWriter.writeBoolean(Excess.fields[1], Excess.this.available);
                    responseWriter.writeObject(Excess.fields[2], Excess.this.from.marshaller());
                    responseWriter.writeObject(Excess.fields[3], Excess.this.pricePerRental.marshaller());
                    responseWriter.writeObject(Excess.fields[4], Excess.this.to.marshaller());
                }
            };
        }

        /**
         * Never null, because the constructor checks it.
         */
        public PricePerRental getPricePerRental() {
            return this.pricePerRental;
        }

        public To getTo() {
            return this.to;
        }
    }

    /**
     * Wraps one PriceFragment under a typename, and Excess holds one as its required to part. Like
     * Location2, it reads the fragment from the same reader as the typename.
     */
    public static class To {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<To> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public To map(ResponseReader responseReader) {
                // Reads typename before the fragment. Both results go to the constructor, which
                // refuses null for either.
                return new To(responseReader.readString(To.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds the single PriceFragment read at the To level. The constructor requires it.
         */
        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final PriceFragment priceFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * PriceFragment supplies its mapper as the nested class PriceFragmentMapper. One
                 * instance is kept per Fragments.Mapper.
                 */
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The bare fields name resolves to this Mapper's own forFragment array, not
                    // To.fields, because a member of the enclosing Mapper class is found first.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return Mapper.this.priceFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * The wrapped fragment is required. Every Fragments class in this file applies the
             * same check to its one field.
             */
            public Fragments(PriceFragment priceFragment) {
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Equality rests entirely on PriceFragment.equals.
                    return this.priceFragment.equals(((Fragments) obj).priceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold. A fragment hash of -1 gives -1 ^ 1000003 = -1000004,
                    // since XOR with -1 flips every bit.
                    this.cachedHashCode = this.priceFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{priceFragment=" + this.priceFragment + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the PriceFragment fields into the current object through
                        // writeFragment, matching readFragment on the read side.
                        responseWriter.writeFragment(Fragments.this.priceFragment.marshaller());
                    }
                };
            }

            /**
             * Never null, because the constructor checks it.
             */
            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public To(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof To) {
                To to = (To) obj;
                // Both parts are required, so a single combined test covers the whole comparison.
                if (!this.typename.equals(to.typename) || !this.fragments.equals(to.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A two-field fold over typename and fragments, with no null cases.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The label To matches the class name, unlike Location2 and Vehicle2.
                stringBuilder.append("To{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        /**
         * Static accessor the marshaller uses to reach the private fragments field.
         */
        static Fragments fragmentsOf(To to) {
            return to.fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(To.fields[0], To.this.typename);
                    // The fragment's fields are written straight into the same writer after
                    // typename, so To's output is one flat object.
                    To.fragmentsOf(To.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * Same layout as To, wrapping one PriceFragment. Excess holds one as its required
     * pricePerRental part.
     */
    public static class PricePerRental {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<PricePerRental> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public PricePerRental map(ResponseReader responseReader) {
                // Reads typename, then the fragment from the same reader, in that order. Either
                // result being null makes the constructor throw.
                return new PricePerRental(responseReader.readString(PricePerRental.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final PriceFragment priceFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * One PriceFragmentMapper, kept per Fragments.Mapper and reused.
                 */
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // fields here is the Mapper's own forFragment array. The callback passes its
                    // reader on to the PriceFragment mapper.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return Mapper.this.priceFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(PriceFragment priceFragment) {
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Compares only the wrapped PriceFragment.
                    return this.priceFragment.equals(((Fragments) obj).priceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold. A fragment hash of 0 gives 1000003.
                    this.cachedHashCode = this.priceFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{priceFragment=" + this.priceFragment + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.priceFragment.marshaller());
                    }
                };
            }

            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public PricePerRental(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof PricePerRental) {
                PricePerRental pricePerRental = (PricePerRental) obj;
                if (!this.typename.equals(pricePerRental.typename) || !this.fragments.equals(pricePerRental.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds typename and fragments; neither can be null here.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The label matches the class name PricePerRental.
                stringBuilder.append("PricePerRental{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        static Fragments fragmentsOf(PricePerRental pricePerRental) {
            return pricePerRental.fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(PricePerRental.fields[0], PricePerRental.this.typename);
                    // Writes typename, then the fragment's fields into the same writer, mirroring
                    // map.
                    PricePerRental.fragmentsOf(PricePerRental.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * Same layout as To and PricePerRental, wrapping one PriceFragment. Excess holds one as its
     * required from part.
     */
    public static class From {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<From> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public From map(ResponseReader responseReader) {
                // Reads typename, then the fragment from the same reader. The constructor rejects
                // null for either.
                return new From(responseReader.readString(From.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final PriceFragment priceFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Resolves fields to this Mapper's own forFragment array and reads the
                    // PriceFragment through the shared mapper.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return Mapper.this.priceFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(PriceFragment priceFragment) {
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Compares only the wrapped PriceFragment.
                    return this.priceFragment.equals(((Fragments) obj).priceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold: fragment hash XOR 1000003.
                    this.cachedHashCode = this.priceFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{priceFragment=" + this.priceFragment + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.priceFragment.marshaller());
                    }
                };
            }

            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public From(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof From) {
                From from = (From) obj;
                if (!this.typename.equals(from.typename) || !this.fragments.equals(from.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The extra outer parentheses do not change the value. The result is the same
                // two-field fold used by To and PricePerRental.
                this.cachedHashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("From{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        static Fragments fragmentsOf(From from) {
            return from.fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(From.fields[0], From.this.typename);
                    // Writes typename first, then the fragment fields into the same writer.
                    From.fragmentsOf(From.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * Wraps a PriceBreakdownFragment rather than a PriceFragment. The root holds one as its
     * required priceBreakdown part.
     */
    public static class PriceBreakdown {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<PriceBreakdown> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public PriceBreakdown map(ResponseReader responseReader) {
                // Reads typename, then the PriceBreakdownFragment from the same reader, and passes
                // both to the constructor.
                return new PriceBreakdown(responseReader.readString(PriceBreakdown.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final PriceBreakdownFragment priceBreakdownFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Uses PriceBreakdownFragment's nested mapper, so the fragment type read here
                 * differs from the price wrappers around it.
                 */
                final PriceBreakdownFragment.PriceBreakdownFragmentMapper priceBreakdownFragmentMapper = new PriceBreakdownFragment.PriceBreakdownFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // fields[0] is this Mapper's forFragment entry. The callback builds the
                    // PriceBreakdownFragment from the reader it receives.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<PriceBreakdownFragment>() {
                        @Override
                        public PriceBreakdownFragment read(ResponseReader reader) {
                            return Mapper.this.priceBreakdownFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(PriceBreakdownFragment priceBreakdownFragment) {
                this.priceBreakdownFragment = Utils.checkNotNull(priceBreakdownFragment, "priceBreakdownFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Compares only the wrapped PriceBreakdownFragment.
                    return this.priceBreakdownFragment.equals(((Fragments) obj).priceBreakdownFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold over the PriceBreakdownFragment's hash.
                    this.cachedHashCode = this.priceBreakdownFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{priceBreakdownFragment=" + this.priceBreakdownFragment + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.priceBreakdownFragment.marshaller());
                    }
                };
            }

            /**
             * Never null, because the constructor checks it.
             */
            public PriceBreakdownFragment getPriceBreakdownFragment() {
                return this.priceBreakdownFragment;
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public PriceBreakdown(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof PriceBreakdown) {
                PriceBreakdown priceBreakdown = (PriceBreakdown) obj;
                if (!this.typename.equals(priceBreakdown.typename) || !this.fragments.equals(priceBreakdown.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A two-field fold, the same form as the other wrappers.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("PriceBreakdown{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        static Fragments fragmentsOf(PriceBreakdown priceBreakdown) {
            return priceBreakdown.fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(PriceBreakdown.fields[0], PriceBreakdown.this.typename);
                    // Writes typename, then the PriceBreakdownFragment's fields into the same
                    // writer.
                    PriceBreakdown.fragmentsOf(PriceBreakdown.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * A required typename plus required day and hour objects, each a wrapper around one
     * PriceFragment. Vehicle2 holds a Price as an optional part.
     */
    public static class Price {
        /**
         * All three entries are non-nullable, matching the three checkNotNull calls in the
         * constructor.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("day", "day", null, false, Collections.emptyList()), ResponseField.forObject("hour", "hour", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        final Day day;
        private transient volatile boolean hashCodeComputed;
        final Hour hour;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<Price> {
            /**
             * Two child mappers, created once per Price.Mapper and reused.
             */
            final Day.Mapper dayMapper = new Day.Mapper();
            final Hour.Mapper hourMapper = new Hour.Mapper();

            @Override
            public Price map(ResponseReader responseReader) {
                // Reads typename, then day and hour through nested readers, in index order. A null
                // day or hour is refused by the constructor, for example with "day == null".
                return new Price(responseReader.readString(Price.fields[0]), responseReader.readObject(Price.fields[1], new ResponseReader.ObjectReader<Day>() {
                    @Override
                    public Day read(ResponseReader reader) {
                        return Mapper.this.dayMapper.map(reader);
                    }
                }), responseReader.readObject(Price.fields[2], new ResponseReader.ObjectReader<Hour>() {
                    @Override
                    public Hour read(ResponseReader reader) {
                        return Mapper.this.hourMapper.map(reader);
                    }
                }));
            }

            public Mapper() {
            }
        }

        /**
         * All three arguments go through Utils.checkNotNull.
         */
        public Price(String str, Day day, Hour hour) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.day = Utils.checkNotNull(day, "day == null");
            this.hour = Utils.checkNotNull(hour, "hour == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof Price) {
                Price price = (Price) obj;
                // The first mismatch among typename, day and hour sets z to false. All three are
                // non-null after construction, so no null tests are needed.
                if (!this.typename.equals(price.typename) || !this.day.equals(price.day) || !this.hour.equals(price.hour)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A three-field fold with no null cases. With hashes t, d and h it is ((((t ^
                // 1000003) * 1000003) ^ d) * 1000003) ^ h.
                this.cachedHashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.day.hashCode()) * 1000003) ^ this.hour.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The label Price matches the class name.
                stringBuilder.append("Price{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", day=");
                stringBuilder.append(this.day);
                stringBuilder.append(", hour=");
                stringBuilder.append(this.hour);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        /**
         * Never null, because the constructor checks it.
         */
        public Day getDay() {
            return this.day;
        }

        public Hour getHour() {
            return this.hour;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Price.fields[0], Price.this.typename);
                    // No null tests: day and hour are required, so both marshallers always exist.
                    responseWriter.writeObject(Price.fields[1], Price.this.day.marshaller());
                    responseWriter.writeObject(Price.fields[2], Price.this.hour.marshaller());
                }
            };
        }
    }

    /**
     * Wraps one PriceFragment under a typename, and Price holds one as its required day part.
     */
    public static class Day {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<Day> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Day map(ResponseReader responseReader) {
                // Reads typename, then the fragment from the same reader.
                return new Day(responseReader.readString(Day.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final PriceFragment priceFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads the fragment through this Mapper's own forFragment entry and the
                    // shared PriceFragment mapper.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return Mapper.this.priceFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(PriceFragment priceFragment) {
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Compares only the wrapped PriceFragment.
                    return this.priceFragment.equals(((Fragments) obj).priceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold: fragment hash XOR 1000003.
                    this.cachedHashCode = this.priceFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{priceFragment=" + this.priceFragment + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.priceFragment.marshaller());
                    }
                };
            }

            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public Day(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof Day) {
                Day day = (Day) obj;
                if (!this.typename.equals(day.typename) || !this.fragments.equals(day.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A two-field fold over typename and fragments.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Day{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        static Fragments fragmentsOf(Day day) {
            return day.fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Day.fields[0], Day.this.typename);
                    // Writes typename, then the fragment fields into the same writer.
                    Day.fragmentsOf(Day.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * Wraps one PriceFragment under a typename, and Price holds one as its required hour part.
     */
    public static class Hour {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<Hour> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Hour map(ResponseReader responseReader) {
                // Reads typename, then the fragment from the same reader.
                return new Hour(responseReader.readString(Hour.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final PriceFragment priceFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads the fragment through this Mapper's own forFragment entry.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return Mapper.this.priceFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(PriceFragment priceFragment) {
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Compares only the wrapped PriceFragment.
                    return this.priceFragment.equals(((Fragments) obj).priceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold over the PriceFragment's hash.
                    this.cachedHashCode = this.priceFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{priceFragment=" + this.priceFragment + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.priceFragment.marshaller());
                    }
                };
            }

            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public Hour(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof Hour) {
                Hour hour = (Hour) obj;
                if (!this.typename.equals(hour.typename) || !this.fragments.equals(hour.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A two-field fold over typename and fragments.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Hour{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        static Fragments fragmentsOf(Hour hour) {
            return hour.fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Hour.fields[0], Hour.this.typename);
                    // Writes typename, then the fragment fields into the same writer.
                    Hour.fragmentsOf(Hour.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * Wraps a PaymentMethodFragment under a typename. The root holds one as its optional
     * paymentMethod part.
     */
    public static class PaymentMethod2 {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<PaymentMethod2> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public PaymentMethod2 map(ResponseReader responseReader) {
                // Reads typename, then the PaymentMethodFragment from the same reader.
                return new PaymentMethod2(responseReader.readString(PaymentMethod2.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final PaymentMethodFragment paymentMethodFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * PaymentMethodFragment supplies its mapper as the nested class
                 * PaymentMethodFragmentMapper, kept once per Fragments.Mapper.
                 */
                final PaymentMethodFragment.PaymentMethodFragmentMapper paymentMethodFragmentMapper = new PaymentMethodFragment.PaymentMethodFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads through this Mapper's own forFragment entry. A null result is refused
                    // by the constructor with "paymentMethodFragment == null".
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<PaymentMethodFragment>() {
                        @Override
                        public PaymentMethodFragment read(ResponseReader reader) {
                            return Mapper.this.paymentMethodFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(PaymentMethodFragment paymentMethodFragment) {
                this.paymentMethodFragment = Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Compares only the wrapped PaymentMethodFragment.
                    return this.paymentMethodFragment.equals(((Fragments) obj).paymentMethodFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold over the PaymentMethodFragment's hash.
                    this.cachedHashCode = this.paymentMethodFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{paymentMethodFragment=" + this.paymentMethodFragment + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.paymentMethodFragment.marshaller());
                    }
                };
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public PaymentMethod2(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof PaymentMethod2) {
                PaymentMethod2 paymentMethod2 = (PaymentMethod2) obj;
                if (!this.typename.equals(paymentMethod2.typename) || !this.fragments.equals(paymentMethod2.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A two-field fold over typename and fragments.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The label reads PaymentMethod, not PaymentMethod2.
                stringBuilder.append("PaymentMethod{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        static Fragments fragmentsOf(PaymentMethod2 paymentMethod2) {
            return paymentMethod2.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(PaymentMethod2.fields[0], PaymentMethod2.this.typename);
                    // Writes typename, then the PaymentMethodFragment's fields into the same
                    // writer.
                    PaymentMethod2.fragmentsOf(PaymentMethod2.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * A required typename, a nullable Integer count, two nullable Booleans, two required int
     * counts and two nullable reduced-excess objects. The required counts are held as primitive
     * int, so once built they cannot be null.
     */
    public static class SelectedExtras {
        /**
         * Entries 2 (boosterSeats) and 5 (toddlerSeats) are non-nullable ints. Entry 1
         * (additionalDrivers) is a nullable int, matching its Integer field type.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("additionalDrivers", "additionalDrivers", null, true, Collections.emptyList()), ResponseField.forInt("boosterSeats", "boosterSeats", null, false, Collections.emptyList()), ResponseField.forBoolean("reducedExcess", "reducedExcess", null, true, Collections.emptyList()), ResponseField.forBoolean("satNavAdded", "satNavAdded", null, true, Collections.emptyList()), ResponseField.forInt("toddlerSeats", "toddlerSeats", null, false, Collections.emptyList()), ResponseField.forObject("reducedExcessFrom", "reducedExcessFrom", null, true, Collections.emptyList()), ResponseField.forObject("reducedExcessTo", "reducedExcessTo", null, true, Collections.emptyList())};
        final Integer additionalDrivers;
        /**
         * A primitive int, so 0 here is a real count and does not mean the value is missing.
         */
        final int boosterSeats;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final ReducedExcessFrom reducedExcessFrom;
        final ReducedExcessTo reducedExcessTo;
        final Boolean reducedExcess;
        final Boolean satNavAdded;
        final int toddlerSeats;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<SelectedExtras> {
            /**
             * Two child mappers, created once per SelectedExtras.Mapper and reused.
             */
            final ReducedExcessFrom.Mapper reducedExcessFromMapper = new ReducedExcessFrom.Mapper();
            final ReducedExcessTo.Mapper reducedExcessToMapper = new ReducedExcessTo.Mapper();

            @Override
            public SelectedExtras map(ResponseReader responseReader) {
                // intValue() unboxes the two required counts, so a null from readInt at entry 2 or
                // 5 throws NullPointerException before the constructor runs. Entry 1 stays an
                // Integer and may be null. The remaining entries are read in index order.
                return new SelectedExtras(responseReader.readString(SelectedExtras.fields[0]), responseReader.readInt(SelectedExtras.fields[1]), responseReader.readInt(SelectedExtras.fields[2]).intValue(), responseReader.readBoolean(SelectedExtras.fields[3]), responseReader.readBoolean(SelectedExtras.fields[4]), responseReader.readInt(SelectedExtras.fields[5]).intValue(), responseReader.readObject(SelectedExtras.fields[6], new ResponseReader.ObjectReader<ReducedExcessFrom>() {
                    @Override
                    public ReducedExcessFrom read(ResponseReader reader) {
                        return Mapper.this.reducedExcessFromMapper.map(reader);
                    }
                }), responseReader.readObject(SelectedExtras.fields[7], new ResponseReader.ObjectReader<ReducedExcessTo>() {
                    @Override
                    public ReducedExcessTo read(ResponseReader reader) {
                        return Mapper.this.reducedExcessToMapper.map(reader);
                    }
                }));
            }

            public Mapper() {
            }
        }

        /**
         * Two int parameters (third and sixth) and two Boolean parameters (fourth and fifth) share
         * types, so swapping either pair still compiles. Only str goes through Utils.checkNotNull.
         */
        public SelectedExtras(String str, Integer num, int i, Boolean bool, Boolean bool2, int i2, ReducedExcessFrom reducedExcessFrom, ReducedExcessTo reducedExcessTo) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.additionalDrivers = num;
            this.boosterSeats = i;
            this.reducedExcess = bool;
            this.satNavAdded = bool2;
            this.toddlerSeats = i2;
            this.reducedExcessFrom = reducedExcessFrom;
            this.reducedExcessTo = reducedExcessTo;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof SelectedExtras) {
                SelectedExtras selectedExtras = (SelectedExtras) obj;
                // boosterSeats and toddlerSeats compare with == because they are primitives. The
                // Integer and the two Booleans use the null-aware form.
                if (this.typename.equals(selectedExtras.typename) && (this.additionalDrivers != null ? this.additionalDrivers.equals(selectedExtras.additionalDrivers) : selectedExtras.additionalDrivers == null) && this.boosterSeats == selectedExtras.boosterSeats && (this.reducedExcess != null ? this.reducedExcess.equals(selectedExtras.reducedExcess) : selectedExtras.reducedExcess == null) && (this.satNavAdded != null ? this.satNavAdded.equals(selectedExtras.satNavAdded) : selectedExtras.satNavAdded == null) && this.toddlerSeats == selectedExtras.toddlerSeats && (this.reducedExcessFrom != null ? this.reducedExcessFrom.equals(selectedExtras.reducedExcessFrom) : selectedExtras.reducedExcessFrom == null)) {
                    if (this.reducedExcessTo == null) {
                        if (selectedExtras.reducedExcessTo == null) {
                            return z;
                        }
                    } else if (this.reducedExcessTo.equals(selectedExtras.reducedExcessTo)) {
                        return z;
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The fold is split across two statements. Each primitive int is XORed in as its
                // own value, so 2 booster seats adds 2, the same result Integer.hashCode would
                // give.
                int hashCode = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.additionalDrivers == null ? 0 : this.additionalDrivers.hashCode())) * 1000003) ^ this.boosterSeats) * 1000003) ^ (this.reducedExcess == null ? 0 : this.reducedExcess.hashCode())) * 1000003;
                hashCode = (((((hashCode ^ (this.satNavAdded == null ? 0 : this.satNavAdded.hashCode())) * 1000003) ^ this.toddlerSeats) * 1000003) ^ (this.reducedExcessFrom == null ? 0 : this.reducedExcessFrom.hashCode())) * 1000003;
                // reducedExcessTo, the last field, is XORed in after its null test.
                int hashCode2 = this.reducedExcessTo == null ? 0 : this.reducedExcessTo.hashCode();
                this.cachedHashCode = hashCode ^ hashCode2;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // append(int) prints the counts as digits, while null Integer or Boolean values
                // print as null.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SelectedExtras{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", additionalDrivers=");
                stringBuilder.append(this.additionalDrivers);
                stringBuilder.append(", boosterSeats=");
                stringBuilder.append(this.boosterSeats);
                stringBuilder.append(", reducedExcess=");
                stringBuilder.append(this.reducedExcess);
                stringBuilder.append(", satNavAdded=");
                stringBuilder.append(this.satNavAdded);
                stringBuilder.append(", toddlerSeats=");
                stringBuilder.append(this.toddlerSeats);
                stringBuilder.append(", reducedExcessFrom=");
                stringBuilder.append(this.reducedExcessFrom);
                stringBuilder.append(", reducedExcessTo=");
                stringBuilder.append(this.reducedExcessTo);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        /**
         * May be null, unlike the two primitive counts.
         */
        public Integer getAdditionalDrivers() {
            return this.additionalDrivers;
        }

        public int getBoosterSeats() {
            return this.boosterSeats;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(SelectedExtras.fields[0], SelectedExtras.this.typename);
                    responseWriter.writeInt(SelectedExtras.fields[1], SelectedExtras.this.additionalDrivers);
                    // Integer.valueOf boxes the primitive counts because writeInt takes an
                    // Integer. The nullable count on the line above is passed as is.
                    responseWriter.writeInt(SelectedExtras.fields[2], Integer.valueOf(SelectedExtras.this.boosterSeats));
                    responseWriter.writeBoolean(SelectedExtras.fields[3], SelectedExtras.this.reducedExcess);
                    responseWriter.writeBoolean(SelectedExtras.fields[4], SelectedExtras.this.satNavAdded);
                    responseWriter.writeInt(SelectedExtras.fields[5], Integer.valueOf(SelectedExtras.this.toddlerSeats));
                    // Reads the entry and the field into locals before the null test. The same
                    // local is reused for entry 7 below.
                    ResponseField responseField = SelectedExtras.fields[6];
                    ReducedExcessFrom reducedExcessFrom = SelectedExtras.this.reducedExcessFrom;
                    responseWriter.writeObject(responseField, reducedExcessFrom != null ? reducedExcessFrom.marshaller() : null);
                    responseField = SelectedExtras.fields[7];
                    ReducedExcessTo reducedExcessTo = SelectedExtras.this.reducedExcessTo;
                    responseWriter.writeObject(responseField, reducedExcessTo != null ? reducedExcessTo.marshaller() : null);
                }
            };
        }

        public Boolean getSatNavAdded() {
            return this.satNavAdded;
        }

        public int getToddlerSeats() {
            return this.toddlerSeats;
        }
    }

    /**
     * Wraps one PriceFragment under a typename. SelectedExtras holds one as its optional
     * reducedExcessTo part.
     */
    public static class ReducedExcessTo {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<ReducedExcessTo> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public ReducedExcessTo map(ResponseReader responseReader) {
                // Reads typename, then the fragment from the same reader.
                return new ReducedExcessTo(responseReader.readString(ReducedExcessTo.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final PriceFragment priceFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads the fragment through this Mapper's own forFragment entry and the
                    // shared PriceFragment mapper.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return Mapper.this.priceFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(PriceFragment priceFragment) {
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Compares only the wrapped PriceFragment.
                    return this.priceFragment.equals(((Fragments) obj).priceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold: fragment hash XOR 1000003.
                    this.cachedHashCode = this.priceFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{priceFragment=" + this.priceFragment + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.priceFragment.marshaller());
                    }
                };
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public ReducedExcessTo(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof ReducedExcessTo) {
                ReducedExcessTo reducedExcessTo = (ReducedExcessTo) obj;
                if (!this.typename.equals(reducedExcessTo.typename) || !this.fragments.equals(reducedExcessTo.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A two-field fold over typename and fragments.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ReducedExcessTo{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        static Fragments fragmentsOf(ReducedExcessTo reducedExcessTo) {
            return reducedExcessTo.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(ReducedExcessTo.fields[0], ReducedExcessTo.this.typename);
                    // Writes typename, then the fragment fields into the same writer.
                    ReducedExcessTo.fragmentsOf(ReducedExcessTo.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * Wraps one PriceFragment under a typename. SelectedExtras holds one as its optional
     * reducedExcessFrom part.
     */
    public static class ReducedExcessFrom {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<ReducedExcessFrom> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public ReducedExcessFrom map(ResponseReader responseReader) {
                // Reads typename, then the fragment from the same reader.
                return new ReducedExcessFrom(responseReader.readString(ReducedExcessFrom.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final PriceFragment priceFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads the fragment through this Mapper's own forFragment entry.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return Mapper.this.priceFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(PriceFragment priceFragment) {
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Compares only the wrapped PriceFragment.
                    return this.priceFragment.equals(((Fragments) obj).priceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold over the PriceFragment's hash.
                    this.cachedHashCode = this.priceFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{priceFragment=" + this.priceFragment + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.priceFragment.marshaller());
                    }
                };
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public ReducedExcessFrom(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof ReducedExcessFrom) {
                ReducedExcessFrom reducedExcessFrom = (ReducedExcessFrom) obj;
                if (!this.typename.equals(reducedExcessFrom.typename) || !this.fragments.equals(reducedExcessFrom.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A two-field fold over typename and fragments.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ReducedExcessFrom{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        static Fragments fragmentsOf(ReducedExcessFrom reducedExcessFrom) {
            return reducedExcessFrom.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(ReducedExcessFrom.fields[0], ReducedExcessFrom.this.typename);
                    // Writes typename, then the fragment fields into the same writer.
                    ReducedExcessFrom.fragmentsOf(ReducedExcessFrom.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * Wraps one PriceFragment under a typename. The root holds one as its optional depositPayment
     * part.
     */
    public static class DepositPayment {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<DepositPayment> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public DepositPayment map(ResponseReader responseReader) {
                // Reads typename, then the fragment from the same reader.
                return new DepositPayment(responseReader.readString(DepositPayment.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final PriceFragment priceFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads the fragment through this Mapper's own forFragment entry.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return Mapper.this.priceFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(PriceFragment priceFragment) {
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Compares only the wrapped PriceFragment.
                    return this.priceFragment.equals(((Fragments) obj).priceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold: fragment hash XOR 1000003.
                    this.cachedHashCode = this.priceFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{priceFragment=" + this.priceFragment + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.priceFragment.marshaller());
                    }
                };
            }

            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public DepositPayment(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof DepositPayment) {
                DepositPayment depositPayment = (DepositPayment) obj;
                if (!this.typename.equals(depositPayment.typename) || !this.fragments.equals(depositPayment.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A two-field fold over typename and fragments.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("DepositPayment{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        static Fragments fragmentsOf(DepositPayment depositPayment) {
            return depositPayment.fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(DepositPayment.fields[0], DepositPayment.this.typename);
                    // Writes typename, then the fragment fields into the same writer.
                    DepositPayment.fragmentsOf(DepositPayment.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * Wraps a SeatExtra fragment under a typename. Extras holds one as its optional childSeat
     * part.
     */
    public static class ChildSeat {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<ChildSeat> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public ChildSeat map(ResponseReader responseReader) {
                // Reads typename, then the SeatExtra fragment from the same reader.
                return new ChildSeat(responseReader.readString(ChildSeat.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final SeatExtra seatExtra;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * SeatExtra supplies its mapper as the nested class SeatExtraMapper, kept once per
                 * Fragments.Mapper.
                 */
                final SeatExtra.SeatExtraMapper seatExtraMapper = new SeatExtra.SeatExtraMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads through this Mapper's own forFragment entry. A null result is refused
                    // with "seatExtra == null".
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<SeatExtra>() {
                        @Override
                        public SeatExtra read(ResponseReader reader) {
                            return Mapper.this.seatExtraMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(SeatExtra seatExtra) {
                this.seatExtra = Utils.checkNotNull(seatExtra, "seatExtra == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Compares only the wrapped SeatExtra.
                    return this.seatExtra.equals(((Fragments) obj).seatExtra);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold over the SeatExtra's hash.
                    this.cachedHashCode = this.seatExtra.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{seatExtra=" + this.seatExtra + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.seatExtra.marshaller());
                    }
                };
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public ChildSeat(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof ChildSeat) {
                ChildSeat childSeat = (ChildSeat) obj;
                if (!this.typename.equals(childSeat.typename) || !this.fragments.equals(childSeat.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A two-field fold over typename and fragments.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ChildSeat{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        static Fragments fragmentsOf(ChildSeat childSeat) {
            return childSeat.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(ChildSeat.fields[0], ChildSeat.this.typename);
                    // Writes typename, then the SeatExtra fields into the same writer.
                    ChildSeat.fragmentsOf(ChildSeat.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * Same layout as ChildSeat, wrapping a SeatExtra fragment. Extras holds one as its optional
     * toddlerSeat part.
     */
    public static class ToddlerSeat {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<ToddlerSeat> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public ToddlerSeat map(ResponseReader responseReader) {
                // Reads typename, then the SeatExtra fragment from the same reader.
                return new ToddlerSeat(responseReader.readString(ToddlerSeat.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final SeatExtra seatExtra;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final SeatExtra.SeatExtraMapper seatExtraMapper = new SeatExtra.SeatExtraMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads through this Mapper's own forFragment entry and its own
                    // SeatExtraMapper.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<SeatExtra>() {
                        @Override
                        public SeatExtra read(ResponseReader reader) {
                            return Mapper.this.seatExtraMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(SeatExtra seatExtra) {
                this.seatExtra = Utils.checkNotNull(seatExtra, "seatExtra == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Compares only the wrapped SeatExtra.
                    return this.seatExtra.equals(((Fragments) obj).seatExtra);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold over the SeatExtra's hash.
                    this.cachedHashCode = this.seatExtra.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{seatExtra=" + this.seatExtra + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.seatExtra.marshaller());
                    }
                };
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public ToddlerSeat(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof ToddlerSeat) {
                ToddlerSeat toddlerSeat = (ToddlerSeat) obj;
                if (!this.typename.equals(toddlerSeat.typename) || !this.fragments.equals(toddlerSeat.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A two-field fold over typename and fragments.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ToddlerSeat{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        static Fragments fragmentsOf(ToddlerSeat toddlerSeat) {
            return toddlerSeat.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(ToddlerSeat.fields[0], ToddlerSeat.this.typename);
                    // Writes typename, then the SeatExtra fields into the same writer.
                    ToddlerSeat.fragmentsOf(ToddlerSeat.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * Wraps one PriceFragment under a typename. The root holds one as its required cost part.
     */
    public static class Cost {
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<Cost> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Cost map(ResponseReader responseReader) {
                // Reads typename, then the fragment from the same reader. A null from either makes
                // the constructor throw.
                return new Cost(responseReader.readString(Cost.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final PriceFragment priceFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads the fragment through this Mapper's own forFragment entry and the
                    // shared PriceFragment mapper.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return Mapper.this.priceFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(PriceFragment priceFragment) {
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Compares only the wrapped PriceFragment.
                    return this.priceFragment.equals(((Fragments) obj).priceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field fold: fragment hash XOR 1000003.
                    this.cachedHashCode = this.priceFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{priceFragment=" + this.priceFragment + "}";
                }
                return this.cachedToString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.priceFragment.marshaller());
                    }
                };
            }

            /**
             * Never null, because the constructor checks it.
             */
            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }
        }

        /**
         * Both arguments go through Utils.checkNotNull.
         */
        public Cost(String str, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return z;
            }
            if (obj instanceof Cost) {
                Cost cost = (Cost) obj;
                if (!this.typename.equals(cost.typename) || !this.fragments.equals(cost.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A two-field fold over typename and fragments.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Cost{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        static Fragments fragmentsOf(Cost cost) {
            return cost.fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Cost.fields[0], Cost.this.typename);
                    // Writes typename, then the PriceFragment fields into the same writer.
                    Cost.fragmentsOf(Cost.this).marshaller().marshal(responseWriter);
                }
            };
        }
    }

    /**
     * Entry point for reading a whole checkout object. Seven child mappers are created once per
     * Mapper and reused. map reads the eleven root entries in index order into locals, then calls
     * the constructor once, and that is where the four required values are checked.
     */
    public static final class Mapper implements ResponseFieldMapper<RentalCheckoutFragment> {
        final Cost.Mapper costMapper = new Cost.Mapper();
        final PriceBreakdown.Mapper priceBreakdownMapper = new PriceBreakdown.Mapper();
        final PaymentMethod2.Mapper paymentMethodMapper = new PaymentMethod2.Mapper();
        final SelectedExtras.Mapper selectedExtrasMapper = new SelectedExtras.Mapper();
        final Vehicle2.Mapper vehicleMapper = new Vehicle2.Mapper();
        final Extras.Mapper extrasMapper = new Extras.Mapper();
        final DepositPayment.Mapper depositPaymentMapper = new DepositPayment.Mapper();

        @Override
        public RentalCheckoutFragment map(ResponseReader responseReader) {
            // Local alias for the root array. Each read's index must match the constructor
            // argument it feeds.
            ResponseField[] rootFields = RentalCheckoutFragment.fields;
            String typename = responseReader.readString(rootFields[0]);
            // The cast presumes fields[1], built with ResponseField.forCustomType and CustomType.ID, is a
            // ResponseField.CustomTypeField; any other kind of entry there makes it throw ClassCastException.
            // The value read back must also be a String for the outer cast.
            String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) rootFields[1]);
            // If cost comes back null, nothing fails until the constructor's checkNotNull, and by
            // then every later entry has already been read.
            Cost cost = responseReader.readObject(rootFields[2], new ResponseReader.ObjectReader<Cost>() {
                @Override
                public Cost read(ResponseReader reader) {
                    return Mapper.this.costMapper.map(reader);
                }
            });
            PriceBreakdown priceBreakdown = responseReader.readObject(rootFields[3], new ResponseReader.ObjectReader<PriceBreakdown>() {
                @Override
                public PriceBreakdown read(ResponseReader reader) {
                    return Mapper.this.priceBreakdownMapper.map(reader);
                }
            });
            // paymentMethod is optional, so a null result here passes through to the constructor
            // unchanged.
            PaymentMethod2 paymentMethod = responseReader.readObject(rootFields[4], new ResponseReader.ObjectReader<PaymentMethod2>() {
                @Override
                public PaymentMethod2 read(ResponseReader reader) {
                    return Mapper.this.paymentMethodMapper.map(reader);
                }
            });
            SelectedExtras selectedExtras = responseReader.readObject(rootFields[5], new ResponseReader.ObjectReader<SelectedExtras>() {
                @Override
                public SelectedExtras read(ResponseReader reader) {
                    return Mapper.this.selectedExtrasMapper.map(reader);
                }
            });
            Vehicle2 vehicle = responseReader.readObject(rootFields[6], new ResponseReader.ObjectReader<Vehicle2>() {
                @Override
                public Vehicle2 read(ResponseReader reader) {
                    return Mapper.this.vehicleMapper.map(reader);
                }
            });
            Extras extras = responseReader.readObject(rootFields[7], new ResponseReader.ObjectReader<Extras>() {
                @Override
                public Extras read(ResponseReader reader) {
                    return Mapper.this.extrasMapper.map(reader);
                }
            });
            // The (LocalDateTime) cast requires the DATETIME custom type to produce LocalDateTime
            // objects. A null value passes the cast unchanged.
            LocalDateTime depositToBeTaken = (LocalDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) rootFields[8]);
            DepositPayment depositPayment = responseReader.readObject(rootFields[9], new ResponseReader.ObjectReader<DepositPayment>() {
                @Override
                public DepositPayment read(ResponseReader reader) {
                    return Mapper.this.depositPaymentMapper.map(reader);
                }
            });
            LocalDateTime freeCancellationDueDate = (LocalDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) rootFields[10]);
            // Arguments follow the constructor's order. The two LocalDateTime values sit ninth and
            // eleventh, on either side of depositPayment, and swapping them would still compile.
            return new RentalCheckoutFragment(typename, id, cost, priceBreakdown, paymentMethod, selectedExtras, vehicle, extras, depositToBeTaken, depositPayment, freeCancellationDueDate);
        }
    }
}
