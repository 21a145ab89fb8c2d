/*
 * Immutable value of a typename and three boolean flags, read from and written to a GraphQL
 * response through Apollo. FIELDS fixes the order: the marshaller writes and AccountChecksMapper
 * reads the same four entries by index, so all three must change together. toString and hashCode
 * compute once and keep their results in volatile fields.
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

public  class AccountChecks {
    /**
     * Each entry is non-optional (false) with no arguments or conditions; indexes 0 to 3 match
     * typename, drivingLicence, email and phoneNumber.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("drivingLicence", "drivingLicence", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("phoneNumber", "phoneNumber", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    final boolean drivingLicence;

    final boolean email;

    final boolean phoneNumber;

    private transient volatile String stringCache;

    /**
     * hashComputed is kept apart from hashCache because a computed hash may be 0, which could not
     * then mark an empty cache.
     */
    private transient volatile int hashCache;

    private transient volatile boolean hashComputed;

    /**
     * Only typename is null-checked; the flags are primitives and cannot be null.
     */
    public AccountChecks(final String typename, final boolean drivingLicence, final boolean email, final boolean phoneNumber) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.drivingLicence = drivingLicence;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    public boolean getDrivingLicence() {
        return this.drivingLicence;
    }

    public boolean getEmail() {
        return this.email;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(final ResponseWriter writer) {
                writer.writeString(AccountChecks.FIELDS[0], AccountChecks.this.typename);
                writer.writeBoolean(AccountChecks.FIELDS[1], AccountChecks.this.drivingLicence);
                writer.writeBoolean(AccountChecks.FIELDS[2], AccountChecks.this.email);
                writer.writeBoolean(AccountChecks.FIELDS[3], AccountChecks.this.phoneNumber);
            }
        };
    }

    public boolean getPhoneNumber() {
        return this.phoneNumber;
    }

    public String toString() {
        // Two threads may both build the string at once; either result is the same, since every
        // field it reads is final.
        if (this.stringCache == null) {
            this.stringCache = "AccountChecks{__typename=" + this.typename + ", " + "drivingLicence=" + this.drivingLicence + ", " + "email=" + this.email + ", " + "phoneNumber=" + this.phoneNumber + "}";
        }
        return this.stringCache;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AccountChecks) {
            final AccountChecks that = (AccountChecks)o;
            return this.typename.equals(that.typename) && this.drivingLicence == that.drivingLicence && this.email == that.email && this.phoneNumber == that.phoneNumber;
        }
        return false;
    }

    /**
     * Each step multiplies by 1000003 and XORs in one field; Boolean hashes are 1231 for true and
     * 1237 for false, so flipping any flag changes the result.
     */
    public int hashCode() {
        if (!this.hashComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.drivingLicence).hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.email).hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.phoneNumber).hashCode();
            this.hashCache = h;
            this.hashComputed = true;
        }
        return this.hashCache;
    }

    public static final class AccountChecksMapper implements ResponseFieldMapper<AccountChecks> {
        /**
         * Reads in FIELDS order and builds through the constructor, so a null typename from the
         * reader fails the constructor's null check.
         */
        public AccountChecks map(final ResponseReader reader) {
            final String __typename = reader.readString(AccountChecks.FIELDS[0]);
            final boolean drivingLicence = reader.readBoolean(AccountChecks.FIELDS[1]);
            final boolean email = reader.readBoolean(AccountChecks.FIELDS[2]);
            final boolean phoneNumber = reader.readBoolean(AccountChecks.FIELDS[3]);
            return new AccountChecks(__typename, drivingLicence, email, phoneNumber);
        }
    }
}
