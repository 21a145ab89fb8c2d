/*
 * Holds one payment-method record from a GraphQL response and converts it to and from Apollo's
 * response format. StripePaymentMethodMapper reads eight values in FIELDS order, turning the id
 * and created entries into a String and a LocalDateTime through Apollo's custom-type handling.
 * marshaller() writes the values back in the same order. Only __typename is required, and every
 * other value may be null. Instances are immutable, and equals, hashCode and toString are each
 * built once and then cached.
 */
package app.rental;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;

import java.util.Collections;

import org.threeten.bp.LocalDateTime;

public class StripePaymentMethod {
	
	/**
	 * The marshaller and the mapper both index this array by position, so reordering or inserting
	 * entries changes which value goes to which key. Entries 2 and 3 must stay ResponseField.CustomTypeField,
	 * or the casts below throw ClassCastException.
	 */
	static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forString("card", "card", null, true, Collections.emptyList()),
			ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
			ResponseField.forCustomType("created", "created", null, true, CustomType.DATETIME, Collections.emptyList()),
			ResponseField.forString("customer", "customer", null, true, Collections.emptyList()),
			ResponseField.forBoolean("livemode", "livemode", null, true, Collections.emptyList()),
			ResponseField.forString("object", "object", null, true, Collections.emptyList()),
			ResponseField.forString("type", "type", null, true, Collections.emptyList()) };

	final String typename;

	final String card;

	final String id;

	/**
	 * The LocalDateTime comes from whichever adapter the Apollo client uses for
	 * CustomType.DATETIME.
	 */
	final LocalDateTime created;

	final String customer;

	final Boolean livemode;

	final String object;

	final String type;

	private transient volatile String toString;

	private transient volatile int hashCode;

	private transient volatile boolean hashCodeMemoized;

	public StripePaymentMethod(String typename, String card, String id, LocalDateTime created, String customer, Boolean livemode, String object,
			String type) {
		// Only __typename is checked, and a null there throws. Every other argument is stored as
		// given, including null.
		this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
		this.card = card;
		this.id = id;
		this.created = created;
		this.customer = customer;
		this.livemode = livemode;
		this.object = object;
		this.type = type;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof StripePaymentMethod) {
			StripePaymentMethod that = (StripePaymentMethod) o;
			// Every field after typename is compared null-safely, so two records that both lack a
			// value are still equal.
			return this.typename.equals(that.typename) && (this.card == null ? that.card == null : this.card.equals(that.card))
					&& (this.id == null ? that.id == null : this.id.equals(that.id))
					&& (this.created == null ? that.created == null : this.created.equals(that.created))
					&& (this.customer == null ? that.customer == null : this.customer.equals(that.customer))
					&& (this.livemode == null ? that.livemode == null : this.livemode.equals(that.livemode))
					&& (this.object == null ? that.object == null : this.object.equals(that.object))
					&& (this.type == null ? that.type == null : this.type.equals(that.type));
		}
		return false;
	}

	@Override
	public int hashCode() {
		if (!hashCodeMemoized) {
			// This uses the same multiply-then-XOR scheme as OtpResponse. A null field contributes
			// 0 but still triggers a multiply, so where a value sits changes the result.
			int h = 1;
			h *= 1000003;
			h ^= typename.hashCode();
			h *= 1000003;
			h ^= (card == null) ? 0 : card.hashCode();
			h *= 1000003;
			h ^= (id == null) ? 0 : id.hashCode();
			h *= 1000003;
			h ^= (created == null) ? 0 : created.hashCode();
			h *= 1000003;
			h ^= (customer == null) ? 0 : customer.hashCode();
			h *= 1000003;
			h ^= (livemode == null) ? 0 : livemode.hashCode();
			h *= 1000003;
			h ^= (object == null) ? 0 : object.hashCode();
			h *= 1000003;
			h ^= (type == null) ? 0 : type.hashCode();
			hashCode = h;
			// The hash is stored before the flag is set, so any thread that sees the flag as true
			// also reads the finished value.
			hashCodeMemoized = true;
		}
		return hashCode;
	}

	@Override
	public String toString() {
		if (toString == null) {
			toString = "StripePaymentMethod{" + "__typename=" + typename + ", " + "card=" + card + ", " + "id=" + id + ", " + "created=" + created
					+ ", " + "customer=" + customer + ", " + "livemode=" + livemode + ", " + "object=" + object + ", " + "type=" + type + "}";
		}
		return toString;
	}

	public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
		return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
			@Override
			public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
				writer.writeString(FIELDS[0], typename);
				writer.writeString(FIELDS[1], card);
				// The cast is needed because writeCustom takes a CustomTypeField. The registered
				// adapter for CustomType.ID turns id into its wire form.
				writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], id);
				writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], created);
				writer.writeString(FIELDS[4], customer);
				writer.writeBoolean(FIELDS[5], livemode);
				writer.writeString(FIELDS[6], object);
				writer.writeString(FIELDS[7], type);
			}
		};
	}

	public static final class StripePaymentMethodMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<StripePaymentMethod> {

		@Override
		public StripePaymentMethod map(com.apollographql.apollo.api.internal.ResponseReader reader) {
			final String typename = reader.readString(FIELDS[0]);
			final String card = reader.readString(FIELDS[1]);
			// readCustomType is generic, so its result type is inferred from the variable it is
			// assigned to. If the adapter for a custom type yields another type, a
			// ClassCastException is thrown at this assignment.
			final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
			final LocalDateTime created = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
			final String customer = reader.readString(FIELDS[4]);
			final Boolean livemode = reader.readBoolean(FIELDS[5]);
			final String object = reader.readString(FIELDS[6]);
			final String type = reader.readString(FIELDS[7]);
			// Nothing is validated before this call except __typename, which the constructor
			// checks.
			return new StripePaymentMethod(typename, card, id, created, customer, livemode, object, type);
		}
	}
}
