/*
 * Represents a stored payment method from a GraphQL response: a type name, an ID-typed method id,
 * a card type and the last four digits. PaymentMethodFragmentMapper reads the four FIELDS entries
 * by index into the constructor, and marshaller writes the same entries back, so both depend on
 * the FIELDS order. The id travels as the CustomType.ID scalar rather than a plain string, and the
 * card type travels as its raw string. Instances are immutable, and toString and hashCode are
 * built once and then cached.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CardType;
import com.syvito.apollo.type.CustomType;


import java.io.IOException;
import java.util.Collections;

public class PaymentMethodFragment {
    /**
     * Index order is the contract with mapper and marshaller: 0 is the type name, 1 the method id,
     * 2 the type and 3 the last four digits. Here the type comes before the digits, unlike in
     * PaymentInfo.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("stripePaymentMethodId", "stripePaymentMethodId", null, true, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.emptyList()),
        ResponseField.forString("last4Digits", "last4Digits", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Stripe payment method id
     */
    final String stripePaymentMethodId;

    /**
     * Payment method type
     */
    final CardType type;

    /**
     * Last 4 digits of credit card
     */
    final String last4Digits;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * This flag is separate so that a computed hash of 0 still counts as cached. Concurrent first
     * calls may both compute the hash, but they get the same value from the final fields.
     */
    private transient volatile boolean hashCodeComputed;

    public PaymentMethodFragment(String typename, String stripePaymentMethodId, CardType type, String last4Digits) {
        // The type name is the only required value, and the other three may be null.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.stripePaymentMethodId = stripePaymentMethodId;
        this.type = type;
        this.last4Digits = last4Digits;
    }

    /**
     * Stripe payment method id
     */
    public String stripePaymentMethodId() {
        return this.stripePaymentMethodId;
    }

    /**
     * Payment method type
     */
    public CardType type() {
        return this.type;
    }

    /**
     * Last 4 digits of credit card
     */
    public String last4Digits() {
        return this.last4Digits;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], PaymentMethodFragment.this.typename);
                // FIELDS[1] was built with forCustomType, so the cast holds, and the writer
                // handles the id as the ID custom scalar.
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], PaymentMethodFragment.this.stripePaymentMethodId);
                writer.writeString(FIELDS[2], PaymentMethodFragment.this.type != null ? PaymentMethodFragment.this.type.rawValue() : null);
                writer.writeString(FIELDS[3], PaymentMethodFragment.this.last4Digits);
            }
        };
    }

    @Override
    public String toString() {
        if (this.toStringCache == null) {
            this.toStringCache = "PaymentMethodFragment{"
                + "__typename=" + typename + ", "
                + "stripePaymentMethodId=" + stripePaymentMethodId + ", "
                + "type=" + type + ", "
                + "last4Digits=" + last4Digits
                + "}";
        }
        return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentMethodFragment) {
            PaymentMethodFragment that = (PaymentMethodFragment) o;
            // Optional fields that are both null compare as equal. So two instances that both lack
            // a method id and digits match on type name and card type alone.
            return this.typename.equals(that.typename)
                && (this.stripePaymentMethodId == null ? that.stripePaymentMethodId == null : this.stripePaymentMethodId.equals(that.stripePaymentMethodId))
                && (this.type == null ? that.type == null : this.type.equals(that.type))
                && (this.last4Digits == null ? that.last4Digits == null : this.last4Digits.equals(that.last4Digits));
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
            // A null optional field contributes 0 before the next multiply, which agrees with
            // equals treating two nulls as equal.
            h ^= (this.stripePaymentMethodId == null) ? 0 : this.stripePaymentMethodId.hashCode();
            h *= 1000003;
            h ^= (this.type == null) ? 0 : this.type.hashCode();
            h *= 1000003;
            h ^= (this.last4Digits == null) ? 0 : this.last4Digits.hashCode();
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static final class PaymentMethodFragmentMapper implements ResponseFieldMapper<PaymentMethodFragment> {
        @Override
        public PaymentMethodFragment map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            // readCustomType returns Object for the ID scalar, and the cast to String matches this
            // field's declared type.
            final String stripePaymentMethodId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final CardType type;
            String soutputValue = reader.readString(FIELDS[2]);
            // A missing type string yields null without calling safeValueOf.
            type = soutputValue != null ? CardType.safeValueOf(soutputValue) : null;

            final String last4Digits = reader.readString(FIELDS[3]);

            return new PaymentMethodFragment(typename, stripePaymentMethodId, type, last4Digits);
        }
    }
}
