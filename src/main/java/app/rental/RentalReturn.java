/*
 * Models a rental return read from a GraphQL response: whether a condition report was submitted, a
 * maximum distance as a double, a required return location and three optional Boolean capture
 * flags. RentalReturn.Mapper reads the fields in FIELDS order and passes the nested location
 * object to ReturnLocation.Mapper, which reads the type name and then hands the same reader to
 * Fragments.Mapper to build a PickupLocationFragment. marshaller() mirrors that path on the write
 * side, writing the fragment into the location's own object rather than under a separate key.
 * Every class here is immutable and caches its toString() and hashCode() results.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;


import java.io.IOException;
import java.util.Collections;

public class RentalReturn {
    final String typename;

    final boolean conditionReportSubmitted;

    /**
     * The response key, the accessor and the constructor parameter all use the spelling
     * maximumDistananceFromReturnLocation. Only the key in FIELDS decides which response field is
     * read and written.
     */
    final double maximumDistanceFromReturnLocation;

    final ReturnLocation returnLocation;

    /**
     * May be null, meaning the response gave no value, which is different from false. The same
     * holds for the two flags below.
     */
    final Boolean mileageCaptured;

    final Boolean fuelLevelCaptured;

    final Boolean mileageAndFuelLevelDashboardImageUploaded;

    // Lazily built toString() and hashCode() results.
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * The indexes 0 to 6 follow the constructor's parameter order. Entries 0 to 3 pass false and
     * are required; entries 4 to 6 pass true and are optional, matching the Boolean wrapper
     * fields. marshaller() and Mapper both address fields by these indexes.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("conditionReportSubmitted", "conditionReportSubmitted", null, false, Collections.emptyList()), ResponseField.forDouble("maximumDistananceFromReturnLocation", "maximumDistananceFromReturnLocation", null, false, Collections.emptyList()), ResponseField.forObject("returnLocation", "returnLocation", null, false, Collections.emptyList()), ResponseField.forBoolean("mileageCaptured", "mileageCaptured", null, true, Collections.emptyList()), ResponseField.forBoolean("fuelLevelCaptured", "fuelLevelCaptured", null, true, Collections.emptyList()), ResponseField.forBoolean("mileageAndFuelLevelDashboardImageUploaded", "mileageAndFuelLevelDashboardImageUploaded", null, true, Collections.emptyList())};

    /**
     * Only typename and returnLocation are null-checked. The three Boolean flags are stored as
     * given, null included.
     */
    public RentalReturn(String typename, boolean conditionReportSubmitted, double maximumDistananceFromReturnLocation, ReturnLocation returnLocation, Boolean mileageCaptured, Boolean fuelLevelCaptured, Boolean mileageAndFuelLevelDashboardImageUploaded) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.conditionReportSubmitted = conditionReportSubmitted;
        this.maximumDistanceFromReturnLocation = maximumDistananceFromReturnLocation;
        this.returnLocation = Utils.checkNotNull(returnLocation, "returnLocation == null");
        this.mileageCaptured = mileageCaptured;
        this.fuelLevelCaptured = fuelLevelCaptured;
        this.mileageAndFuelLevelDashboardImageUploaded = mileageAndFuelLevelDashboardImageUploaded;
    }

    public boolean conditionReportSubmitted() {
        return this.conditionReportSubmitted;
    }

    public double maximumDistananceFromReturnLocation() {
        return this.maximumDistanceFromReturnLocation;
    }

    public Boolean mileageCaptured() {
        return this.mileageCaptured;
    }

    public Boolean fuelLevelCaptured() {
        return this.fuelLevelCaptured;
    }

    public Boolean mileageAndFuelLevelDashboardImageUploaded() {
        return this.mileageAndFuelLevelDashboardImageUploaded;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], typename);
                writer.writeBoolean(FIELDS[1], conditionReportSubmitted);
                writer.writeDouble(FIELDS[2], maximumDistanceFromReturnLocation);
                // The location writes itself as a nested object through its own marshaller.
                writer.writeObject(FIELDS[3], returnLocation.marshaller());
                // writeBoolean receives the Boolean as it is, so a null flag is passed to the
                // writer as null.
                writer.writeBoolean(FIELDS[4], mileageCaptured);
                writer.writeBoolean(FIELDS[5], fuelLevelCaptured);
                writer.writeBoolean(FIELDS[6], mileageAndFuelLevelDashboardImageUploaded);
            }
        };
    }

    @Override public String toString() {
        if (this.stringCache == null) {
            this.stringCache = "RentalReturn{" +
                    "__typename=" + this.typename + ", " +
                    "conditionReportSubmitted=" + this.conditionReportSubmitted + ", " +
                    "maximumDistananceFromReturnLocation=" + this.maximumDistanceFromReturnLocation + ", " +
                    "returnLocation=" + this.returnLocation + ", " +
                    "mileageCaptured=" + this.mileageCaptured + ", " +
                    "fuelLevelCaptured=" + this.fuelLevelCaptured + ", " +
                    "mileageAndFuelLevelDashboardImageUploaded=" + this.mileageAndFuelLevelDashboardImageUploaded +
                    "}";
        }
        return this.stringCache;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RentalReturn) {
            RentalReturn that = (RentalReturn) o;
            // Checks the same seven fields that hashCode mixes, in the same order.
            return this.typename.equals(that.typename)
                    && this.conditionReportSubmitted == that.conditionReportSubmitted
                    && Double.doubleToLongBits(this.maximumDistanceFromReturnLocation) == Double.doubleToLongBits(that.maximumDistanceFromReturnLocation)
                    && this.returnLocation.equals(that.returnLocation)
                    && ((this.mileageCaptured == null) ? (that.mileageCaptured == null) : this.mileageCaptured.equals(that.mileageCaptured))
                    && ((this.fuelLevelCaptured == null) ? (that.fuelLevelCaptured == null) : this.fuelLevelCaptured.equals(that.fuelLevelCaptured))
                    && ((this.mileageAndFuelLevelDashboardImageUploaded == null) ? (that.mileageAndFuelLevelDashboardImageUploaded == null) : this.mileageAndFuelLevelDashboardImageUploaded.equals(that.mileageAndFuelLevelDashboardImageUploaded));
        }
        return false;
    }

    @Override public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.conditionReportSubmitted).hashCode();
            h *= 1000003;
            // Double.hashCode folds the 64-bit pattern into an int as bits XOR (bits >>> 32),
            // which is consistent with the bit comparison in equals.
            h ^= Double.valueOf(this.maximumDistanceFromReturnLocation).hashCode();
            h *= 1000003;
            h ^= this.returnLocation.hashCode();
            h *= 1000003;
            // A null flag contributes 0, while true and false contribute 1231 and 1237, so null,
            // true and false each hash differently.
            h ^= (this.mileageCaptured == null) ? 0 : this.mileageCaptured.hashCode();
            h *= 1000003;
            h ^= (this.fuelLevelCaptured == null) ? 0 : this.fuelLevelCaptured.hashCode();
            h *= 1000003;
            h ^= (this.mileageAndFuelLevelDashboardImageUploaded == null) ? 0 : this.mileageAndFuelLevelDashboardImageUploaded.hashCode();
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    /**
     * Pairs the location's type name with its fragment data. Both are required at construction.
     */
    public static class ReturnLocation {
        final String typename;

        private final Fragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Index 0 is the entry read and written as the location's type name.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public ReturnLocation(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Runs after the type name is written. The fragment's fields go into this same
                    // writer, so they appear as fields of the location object and not under a
                    // nested key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "ReturnLocation{" +
                        "__typename=" + this.typename + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.stringCache;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReturnLocation) {
                ReturnLocation that = (ReturnLocation) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<ReturnLocation> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override public ReturnLocation map(ResponseReader reader) {
                // The constructor rejects a null type name, so a location cannot be built without
                // one.
                final String typename = reader.readString(FIELDS[0]);

                // The fragments are read from the same reader as the enclosing object.
                final Fragments fragments = fragmentsFieldMapper.map(reader);

                return new ReturnLocation(typename, fragments);
            }
        }

        /**
         * Holds the single pickup-location fragment spread into ReturnLocation. It has no type
         * name of its own; its descriptor lives in its Mapper.
         */
        public static class Fragments {
            final PickupLocationFragment pickupLocation;

            private transient volatile String stringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(PickupLocationFragment pickupLocation) {
                // A missing fragment is rejected here, so every Fragments instance carries a
                // pickupLocation.
                this.pickupLocation = Utils.checkNotNull(pickupLocation, "pickupLocation == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's marshalled fields into the current
                        // object.
                        writer.writeFragment(pickupLocation.marshaller());
                    }
                };
            }

            @Override public String toString() {
                if (this.stringCache == null) {
                    this.stringCache = "Fragments{" +
                            "pickupLocation=" + this.pickupLocation +
                            "}";
                }
                return this.stringCache;
            }

            @Override public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.pickupLocation.equals(that.pickupLocation);
                }
                return false;
            }

            @Override public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.pickupLocation.hashCode();
                    this.hashCodeCache = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment descriptor keyed on __typename with no type conditions attached. It
                 * belongs to this Mapper, not to the Fragments class.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final PickupLocationFragment.Mapper pickupLocationFragmentMapper = new PickupLocationFragment.Mapper();

                @Override public Fragments map(ResponseReader reader) {
                    // If readFragment yields null, the Fragments constructor rejects it, so a
                    // location without this fragment cannot be built.
                    PickupLocationFragment pickupLocation = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PickupLocationFragment>() {
                        @Override public PickupLocationFragment read(ResponseReader reader) {
                            return pickupLocationFragmentMapper.map(reader);
                        }
                    });

                    return new Fragments(pickupLocation);
                }
            }
        }
    }

    public static final class Mapper implements ResponseFieldMapper<RentalReturn> {
        /**
         * Created once per Mapper and reused for every RentalReturn it maps.
         */
        final ReturnLocation.Mapper returnLocationFieldMapper = new ReturnLocation.Mapper();

        @Override public RentalReturn map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);

            final boolean conditionReportSubmitted = reader.readBoolean(FIELDS[1]);

            // Read into a primitive double, which relies on the field being required.
            final double maximumDistananceFromReturnLocation = reader.readDouble(FIELDS[2]);

            // The nested object gets its own reader, which ReturnLocation.Mapper and then
            // Fragments.Mapper both read from.
            final ReturnLocation returnLocation = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ReturnLocation>() {
                @Override public ReturnLocation read(ResponseReader reader) {
                    return returnLocationFieldMapper.map(reader);
                }
            });

            // Optional flags are kept as Boolean, so a missing value stays null instead of
            // becoming false.
            final Boolean mileageCaptured = reader.readBoolean(FIELDS[4]);

            final Boolean fuelLevelCaptured = reader.readBoolean(FIELDS[5]);

            final Boolean mileageAndFuelLevelDashboardImageUploaded = reader.readBoolean(FIELDS[6]);

            // The arguments follow the constructor's order, which matches the FIELDS order.
            return new RentalReturn(typename, conditionReportSubmitted, maximumDistananceFromReturnLocation, returnLocation, mileageCaptured, fuelLevelCaptured, mileageAndFuelLevelDashboardImageUploaded);
        }
    }
}
