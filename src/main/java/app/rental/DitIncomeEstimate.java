/*
 * Holds a pair of daily income figures, one for weekdays and one for weekends, and converts them
 * to and from an Apollo response. Each figure carries a typename plus a PriceFragment.
 * DitIncomeEstimateMapper reads the typename and the two nested objects in responseFields order,
 * passing each object to the weekday or weekend mapper. Those mappers read their own typename and
 * hand the same reader to a fragments mapper, which builds the PriceFragment. marshaller() walks
 * the same tree the other way, writing fields in matching order, and every class caches its
 * toString and hashCode results in volatile fields.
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

public class DitIncomeEstimate {
    /**
     * Field descriptors by position: 0 is the typename, 1 the weekday object, 2 the weekend
     * object. The mapper and the marshaller both refer to them by these indices, so reordering the
     * array changes which value lands in which field. The false flag marks each entry as
     * non-optional, matching the null checks in the constructor.
     */
    static final ResponseField[] responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("weekdayDailyIncome", "weekdayDailyIncome", null, false, Collections.emptyList()), ResponseField.forObject("weekendDailyIncome", "weekendDailyIncome", null, false, Collections.emptyList()) };

    /**
     * Cached toString result, null until the first call; transient keeps the cache out of Java
     * serialization.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    final WeekdayDailyIncome weekdayDailyIncome;
    final WeekendDailyIncome weekendDailyIncome;
    final String typename;

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                // Writes in index order 0, 1, 2. Each nested object is passed as its own
                // marshaller, which the writer runs for the child object; neither can be null
                // because the constructor rejects null.
                writer.writeString(DitIncomeEstimate.responseFields[0], DitIncomeEstimate.this.typename);
                writer.writeObject(DitIncomeEstimate.responseFields[1], DitIncomeEstimate.this.weekdayDailyIncome.marshaller());
                writer.writeObject(DitIncomeEstimate.responseFields[2], DitIncomeEstimate.this.weekendDailyIncome.marshaller());
            }
        };
    }

    @Override
    public String toString() {
        // Two threads may both build the string at once; either result may be the one kept, and
        // the fields it is built from are final.
        if (this.$toString == null) {
            this.$toString = "DitIncomeEstimate{__typename=" + this.typename + ", weekdayDailyIncome=" + this.weekdayDailyIncome + ", weekendDailyIncome=" + this.weekendDailyIncome + "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DitIncomeEstimate) {
            DitIncomeEstimate that = (DitIncomeEstimate) o;
            // No null checks are needed here because the constructor guarantees all three fields
            // are non-null; the nested values are compared through their own equals.
            return this.typename.equals(that.typename) && this.weekdayDailyIncome.equals(that.weekdayDailyIncome) && this.weekendDailyIncome.equals(that.weekendDailyIncome);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // $hashCode is written before the flag and both are volatile, so a thread that sees the
        // flag true also sees the stored hash. Swapping the two writes could let a caller read a
        // stale 0.
        if (!this.$hashCodeMemoized) {
            // Folds the three hashes with the multiplier 1000003: start from 1 * 1000003, XOR the
            // typename hash, multiply, XOR the weekday hash, multiply, XOR the weekend hash. For
            // example, a typename hash of 5 gives 1000003 ^ 5 = 1000006 after the first step. Int
            // overflow during the multiplications simply wraps.
            this.$hashCode = ((((1 * 1000003) ^ this.typename.hashCode()) * 1000003) ^ this.weekdayDailyIncome.hashCode()) * 1000003 ^ this.weekendDailyIncome.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Utils.checkNotNull throws with the given message for a null argument, so a missing value
     * fails here rather than later in equals, hashCode or marshalling.
     */
    public DitIncomeEstimate(String typename, WeekdayDailyIncome weekdayDailyIncome, WeekendDailyIncome weekendDailyIncome) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.weekdayDailyIncome = Utils.checkNotNull(weekdayDailyIncome, "weekdayDailyIncome == null");
        this.weekendDailyIncome = Utils.checkNotNull(weekendDailyIncome, "weekendDailyIncome == null");
    }

    public WeekdayDailyIncome weekdayDailyIncome() {
        return this.weekdayDailyIncome;
    }

    public WeekdayDailyIncome getWeekdayDailyIncome() {
      return weekdayDailyIncome();
    }

    public WeekendDailyIncome weekendDailyIncome() {
        return this.weekendDailyIncome;
    }

    public WeekendDailyIncome getWeekendDailyIncome() {
      return weekendDailyIncome();
    }

    /**
     * Weekday figure: a typename plus the fields of a PriceFragment spread into the same response
     * object.
     */
    public static class WeekdayDailyIncome {

        /**
         * Only index 0 is read or written by this class; the fragment's own fields are handled
         * through WeekdayDailyIncomeFragments.
         */
        static final ResponseField[] responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };

        private transient volatile String $toString;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private final WeekdayDailyIncomeFragments fragments;

        final String typename;

        public WeekdayDailyIncome(String typename, WeekdayDailyIncomeFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(WeekdayDailyIncome.responseFields[0], WeekdayDailyIncome.this.typename);
                    // The fragments marshaller writes into the same writer rather than a nested
                    // object, so the PriceFragment fields sit alongside __typename. The order
                    // matches the order in which WeekdayDailyIncomeMapper reads them.
                    WeekdayDailyIncome.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "WeekdayDailyIncome{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WeekdayDailyIncome) {
                WeekdayDailyIncome that = (WeekdayDailyIncome) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starts from the typename hash rather than from 1 as DitIncomeEstimate does:
                // (typename ^ 1000003) * 1000003, then XOR the fragments hash.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public WeekdayDailyIncomeFragments fragments() {
            return this.fragments;
        }

        public WeekdayDailyIncomeFragments getFragments() {
          return fragments();
        }

        public final static class WeekdayDailyIncomeMapper implements ResponseFieldMapper<WeekdayDailyIncome> {

            /**
             * Created once per mapper instance and reused for every map call.
             */
            final WeekdayDailyIncomeFragments.WeekdayDailyIncomeFragmentsMapper weekdayDailyIncomeFragmentsMapper = new WeekdayDailyIncomeFragments.WeekdayDailyIncomeFragmentsMapper();

            @Override
            public WeekdayDailyIncome map(ResponseReader responseReader) {
                // Java evaluates arguments left to right, so the typename is read before the
                // fragment. The same reader is passed on, so the fragment's fields are taken from
                // this same object.
                return new WeekdayDailyIncome(responseReader.readString(WeekdayDailyIncome.responseFields[0]), weekdayDailyIncomeFragmentsMapper.map(responseReader));
            }
        }


        /**
         * Wrapper for the fragment spread into WeekdayDailyIncome; it holds one required
         * PriceFragment.
         */
        public static class WeekdayDailyIncomeFragments {

            final PriceFragment priceFragment;
            private transient volatile String $toString;

            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public WeekdayDailyIncomeFragments(PriceFragment priceFragment) {
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the PriceFragment's fields into the enclosing
                        // object instead of nesting them under a key.
                        writer.writeFragment(WeekdayDailyIncomeFragments.this.priceFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    // Prints as Fragments{...} without the enclosing class name, so weekday and
                    // weekend fragments look alike in output.
                    this.$toString = "Fragments{" +
                            "priceFragment=" + this.priceFragment +
                            "}";
                }
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof WeekdayDailyIncomeFragments) {
                    WeekdayDailyIncomeFragments that = (WeekdayDailyIncomeFragments) o;
                    return this.priceFragment.equals(that.priceFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // The result is 1000003 ^ priceFragment.hashCode(); for example, a fragment
                    // hash of 0 gives 1000003.
                    h ^= this.priceFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }

            public static final class WeekdayDailyIncomeFragmentsMapper implements ResponseFieldMapper<WeekdayDailyIncomeFragments> {

                /**
                 * Descriptor consumed only by readFragment below, with no type conditions
                 * attached.
                 */
                static final ResponseField[] responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public WeekdayDailyIncomeFragments map(ResponseReader responseReader) {
                    // readFragment calls back with a reader over the current object, and the
                    // PriceFragment mapper builds from it. If null comes back, the constructor's
                    // null check throws.
                    return new WeekdayDailyIncomeFragments(responseReader.readFragment(responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return priceFragmentMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Mirrors WeekdayDailyIncome member for member, with its own types.
     */
    public static class WeekendDailyIncome {

        static final ResponseField[] responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };

        private transient volatile String $toString;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private final WeekendDailyIncomeFragments fragments;

        final String typename;

        public WeekendDailyIncome(String typename, WeekendDailyIncomeFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "WeekendDailyIncome{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WeekendDailyIncome) {
                WeekendDailyIncome that = (WeekendDailyIncome) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same formula as the weekday class. A weekday object and a weekend object with an
                // equal typename and equal fragment hashes get the same hash, though equals still
                // tells them apart by class.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public WeekendDailyIncomeFragments fragments() {
            return this.fragments;
        }

        public WeekendDailyIncomeFragments getFragments() {
          return fragments();
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The unqualified responseFields resolves to this nested class's own array,
                    // which hides DitIncomeEstimate's array of the same name.
                    writer.writeString(responseFields[0], WeekendDailyIncome.this.typename);
                    WeekendDailyIncome.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public final static class WeekendDailyIncomeMapper implements ResponseFieldMapper<WeekendDailyIncome> {

            final WeekendDailyIncomeFragments.WeekendDailyIncomeFragmentsMapper weekendDailyIncomeFragmentsMapper = new WeekendDailyIncomeFragments.WeekendDailyIncomeFragmentsMapper();

            @Override
            public WeekendDailyIncome map(ResponseReader responseReader) {
                // Same read order as the weekday mapper: the typename first, then the fragments
                // from the same reader.
                return new WeekendDailyIncome(responseReader.readString(WeekendDailyIncome.responseFields[0]), weekendDailyIncomeFragmentsMapper.map(responseReader));
            }
        }

        public static class WeekendDailyIncomeFragments {
            final PriceFragment priceFragment;
            private transient volatile String $toString;

            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public WeekendDailyIncomeFragments(PriceFragment priceFragment) {
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" +
                            "priceFragment=" + this.priceFragment +
                            "}";
                }
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof WeekendDailyIncomeFragments) {
                    WeekendDailyIncomeFragments that = (WeekendDailyIncomeFragments) o;
                    return this.priceFragment.equals(that.priceFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Gives 1000003 ^ priceFragment.hashCode(), the same value as the weekday
                    // fragments' hash for an equal PriceFragment.
                    h ^= this.priceFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(WeekendDailyIncomeFragments.this.priceFragment.marshaller());
                    }
                };
            }

            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }

            public static final class WeekendDailyIncomeFragmentsMapper implements ResponseFieldMapper<WeekendDailyIncomeFragments> {
                /**
                 * This class's own descriptor array, with the same single entry as the weekday
                 * fragments mapper's.
                 */
                static final ResponseField[] responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
                /**
                 * Created once per mapper instance and reused for every map call.
                 */
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public WeekendDailyIncomeFragments map(ResponseReader responseReader) {
                    return new WeekendDailyIncomeFragments(responseReader.readFragment(responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return priceFragmentMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Entry point that builds a DitIncomeEstimate from a reader positioned on the estimate object.
     */
    public final static class DitIncomeEstimateMapper implements ResponseFieldMapper<DitIncomeEstimate> {
        /**
         * Child mappers are created once per DitIncomeEstimateMapper and reused across map calls.
         */
        final WeekdayDailyIncome.WeekdayDailyIncomeMapper weekdayMapper = new WeekdayDailyIncome.WeekdayDailyIncomeMapper();
        final WeekendDailyIncome.WeekendDailyIncomeMapper weekendMapper  = new WeekendDailyIncome.WeekendDailyIncomeMapper();

        public DitIncomeEstimate map(ResponseReader reader) {
            // Arguments are evaluated left to right, so the reads follow indices 0, 1, 2. Each
            // readObject hands its callback a reader scoped to the nested object. Both objects are
            // non-optional, so a null result makes the constructor throw.
            return new DitIncomeEstimate(reader.readString(DitIncomeEstimate.responseFields[0]), reader.readObject(DitIncomeEstimate.responseFields[1], new ResponseReader.ObjectReader<WeekdayDailyIncome>() {
                public WeekdayDailyIncome read(ResponseReader reader) {
                    return weekdayMapper.map(reader);
                }
            }), reader.readObject(DitIncomeEstimate.responseFields[2], new ResponseReader.ObjectReader<WeekendDailyIncome>() {
                public WeekendDailyIncome read(ResponseReader reader) {
                    return weekendMapper.map(reader);
                }
            }));
        }
    }

}
