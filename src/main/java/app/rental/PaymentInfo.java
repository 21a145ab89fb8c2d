/*
 * Holds a payment card summary taken from a GraphQL response: a type name, the last four digits
 * and a card type, each tied by position to one entry of FIELDS. PaymentInfoMapper builds an
 * instance by reading those entries, and marshaller writes them back through the same entries,
 * turning the CardType into its raw string. Instances are immutable, so toString and hashCode are
 * computed once and then cached.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CardType;


import java.io.IOException;
import java.util.Collections;

public class PaymentInfo {
    /**
     * Mapper and marshaller address these entries by index: 0 is the type name, 1 the digits and 2
     * the card type. Only the type name is declared non-null.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("last4Digits", "last4Digits", null, true, Collections.emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Card number (last 4 digits)
     */
    final String last4Digits;

    /**
     * Payment card type
     */
    final CardType type;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * This flag is kept apart from hashCodeCache so that a real hash of 0 is not recomputed on
     * every call. Because the fields are final, two racing first calls store the same value.
     */
    private transient volatile boolean hashCodeComputed;

    public PaymentInfo(String typename, String last4Digits, CardType type) {
        // Only the type name is required. The digits and card type may be null, and equals,
        // hashCode and the marshaller test them for null.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.last4Digits = last4Digits;
        this.type = type;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], PaymentInfo.this.typename);
                writer.writeString(FIELDS[1], PaymentInfo.this.last4Digits);
                // The card type is sent as its raw string, and a null card type becomes a null
                // field value.
                writer.writeString(FIELDS[2], PaymentInfo.this.type != null ? PaymentInfo.this.type.rawValue() : null);
            }
        };
    }

    @Override
    public String toString() {
        if (this.toStringCache == null) {
            this.toStringCache = "PaymentInfo{"
                + "__typename=" + typename + ", "
                + "last4Digits=" + last4Digits + ", "
                + "type=" + type
                + "}";
        }
        return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentInfo) {
            PaymentInfo that = (PaymentInfo) o;
            return this.typename.equals(that.typename)
                && (this.last4Digits == null ? that.last4Digits == null : this.last4Digits.equals(that.last4Digits))
                && (this.type == null ? that.type == null : this.type.equals(that.type));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            // Each field is folded in by multiplying and then xoring, with int overflow wrapping.
            // With both optional fields null and a type-name hash t, the result is ((1000003 ^ t)
            // * 1000003) * 1000003.
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (this.last4Digits == null) ? 0 : this.last4Digits.hashCode();
            h *= 1000003;
            h ^= (this.type == null) ? 0 : this.type.hashCode();
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static final class PaymentInfoMapper implements ResponseFieldMapper<PaymentInfo> {
        @Override
        public PaymentInfo map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final String last4Digits = reader.readString(FIELDS[1]);
            final CardType type;
            String soutputValue = reader.readString(FIELDS[2]);
            // An absent card type stays null and is never passed to safeValueOf.
            type = soutputValue != null ? CardType.safeValueOf(soutputValue) : null;

            return new PaymentInfo(typename, last4Digits, type);
        }
    }
}
