/*
 * Holds one account transaction from a GraphQL response: a creation time string, a double amount,
 * a transaction type, a currency, a status, a balance type and an optional note.
 * TransactionFragmentMapper reads the eight FIELDS entries by index and converts the four enum
 * fields from their raw strings. It passes them to the constructor, which rejects null for every
 * field except the note. marshaller writes the same entries back, turning the enums into raw
 * strings. The object is immutable, so toString and hashCode are cached after first use.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.BalanceType;
import com.syvito.apollo.type.CurrencyCode;
import com.syvito.apollo.type.TransactionStatus;
import com.syvito.apollo.type.TransactionType;


import java.io.IOException;
import java.util.Collections;

public class TransactionFragment {
    /**
     * Index order is shared with mapper and marshaller: 0 type name, 1 created, 2 amount, 3 type,
     * 4 currency, 5 status, 6 note, 7 balance type. The note is the only nullable entry.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("created", "created", null, false, Collections.emptyList()),
        ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.emptyList()),
        ResponseField.forString("currencyCode", "currencyCode", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forString("note", "note", null, true, Collections.emptyList()),
        ResponseField.forString("balanceType", "balanceType", null, false, Collections.emptyList())
    };

    final String typename;

    final String created;

    /**
     * This is a primitive double, so it cannot hold an absent amount.
     */
    final double amount;

    final TransactionType type;

    final CurrencyCode currencyCode;

    final TransactionStatus status;

    final String note;

    /**
     * Type of balance related to transaction
     */
    final BalanceType balanceType;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * This flag is separate so that a hash which happens to be 0 is not recomputed. The fields are
     * final, so racing first calls store the same value.
     */
    private transient volatile boolean hashCodeComputed;

    public TransactionFragment(String typename, String created, double amount, TransactionType type, CurrencyCode currencyCode, TransactionStatus status, String note, BalanceType balanceType) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        // Every field except the note is checked here, so the marshaller, equals and hashCode can
        // dereference them directly.
        this.created = Utils.checkNotNull(created, "created == null");
        this.amount = amount;
        this.type = Utils.checkNotNull(type, "type == null");
        this.currencyCode = Utils.checkNotNull(currencyCode, "currencyCode == null");
        this.status = Utils.checkNotNull(status, "status == null");
        // The note may be null, and it is the one field that is compared and hashed with null
        // checks.
        this.note = note;
        this.balanceType = Utils.checkNotNull(balanceType, "balanceType == null");
    }

    public String created() {
        return this.created;
    }

    /**
     * Amount of transaction
     */
    public double amount() {
        return this.amount;
    }

    public TransactionType type() {
        return this.type;
    }

    /**
     * Currency code associated with transaction
     */
    public CurrencyCode currencyCode() {
        return this.currencyCode;
    }

    /**
     * Status of transaction
     */
    public TransactionStatus status() {
        return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], TransactionFragment.this.typename);
                writer.writeString(FIELDS[1], TransactionFragment.this.created);
                writer.writeDouble(FIELDS[2], TransactionFragment.this.amount);
                // rawValue() is called without null checks because the constructor guarantees that
                // all four enums are set.
                writer.writeString(FIELDS[3], TransactionFragment.this.type.rawValue());
                writer.writeString(FIELDS[4], TransactionFragment.this.currencyCode.rawValue());
                writer.writeString(FIELDS[5], TransactionFragment.this.status.rawValue());
                // A null note is written as a null string value.
                writer.writeString(FIELDS[6], TransactionFragment.this.note);
                writer.writeString(FIELDS[7], TransactionFragment.this.balanceType.rawValue());
            }
        };
    }

    @Override
    public String toString() {
        if (this.toStringCache == null) {
            // The string is built on the first call and then reused. The amount is appended in
            // Double's string form, for example 12.5 or 1.0E7.
            this.toStringCache = "TransactionFragment{"
                + "__typename=" + typename + ", "
                + "created=" + created + ", "
                + "amount=" + amount + ", "
                + "type=" + type + ", "
                + "currencyCode=" + currencyCode + ", "
                + "status=" + status + ", "
                + "note=" + note + ", "
                + "balanceType=" + balanceType
                + "}";
        }
        return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransactionFragment) {
            TransactionFragment that = (TransactionFragment) o;
            return this.typename.equals(that.typename)
                && this.created.equals(that.created)
                && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount)
                && this.type.equals(that.type)
                && this.currencyCode.equals(that.currencyCode)
                && this.status.equals(that.status)
                && (this.note == null ? that.note == null : this.note.equals(that.note))
                && this.balanceType.equals(that.balanceType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.created.hashCode();
            h *= 1000003;
            // Double.hashCode folds the 64 bits as high xor low. For 1.0 (bits 0x3FF0000000000000)
            // that gives 0x3FF00000.
            h ^= Double.valueOf(this.amount).hashCode();
            h *= 1000003;
            h ^= this.type.hashCode();
            h *= 1000003;
            h ^= this.currencyCode.hashCode();
            h *= 1000003;
            h ^= this.status.hashCode();
            h *= 1000003;
            h ^= (this.note == null) ? 0 : this.note.hashCode();
            h *= 1000003;
            h ^= this.balanceType.hashCode();
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static final class TransactionFragmentMapper implements ResponseFieldMapper<TransactionFragment> {
        @Override
        public TransactionFragment map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final String created = reader.readString(FIELDS[1]);
            final double amount = reader.readDouble(FIELDS[2]);
            final TransactionType type;
            String soutputValue = reader.readString(FIELDS[3]);
            // Each enum follows the same pattern: a null string gives null, which the constructor
            // then rejects because every enum field is required.
            type = soutputValue != null ? TransactionType.safeValueOf(soutputValue) : null;

            final CurrencyCode currencyCode;
            String coutputValue = reader.readString(FIELDS[4]);
            currencyCode = coutputValue != null ? CurrencyCode.safeValueOf(coutputValue) : null;

            final TransactionStatus status;
            String goutputValue = reader.readString(FIELDS[5]);
            status = goutputValue != null ? TransactionStatus.safeValueOf(goutputValue) : null;

            // The note is the only value here that may come back null without the constructor
            // rejecting it.
            final String note = reader.readString(FIELDS[6]);
            final BalanceType balanceType;
            String boutputValue = reader.readString(FIELDS[7]);
            balanceType = boutputValue != null ? BalanceType.safeValueOf(boutputValue) : null;

            return new TransactionFragment(typename, created, amount, type, currencyCode, status, note, balanceType);
        }
    }
}
