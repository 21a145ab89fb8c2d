/*
 * Holds one GraphQL response object (type name, message, status and an optional payload) and
 * converts it to and from Apollo's response format. OtpResponseMapper reads the values in FIELDS
 * order from a ResponseReader and passes the nested payload to Payload.PayloadMapper. That mapper
 * hands the same reader to Fragments.FragmentsMapper, which builds the OtpPayload fragment.
 * marshaller() walks the same chain in reverse, writing each value against its matching FIELDS
 * entry. Instances are immutable, so equals, hashCode and toString cache their results in
 * transient volatile fields after first use.
 */
package app.rental;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.Status;

import java.util.Collections;

public class OtpResponse  {

	/**
	 * marshaller() and OtpResponseMapper both index this array by position. status is declared as
	 * a string because the enum is written through rawValue() and read back from a string. Only
	 * payload is marked nullable.
	 */
	static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forString("message", "message", null, false, Collections.emptyList()),
			ResponseField.forString("status", "status", null, false, Collections.emptyList()),
			ResponseField.forObject("payload", "payload", null, true, Collections.emptyList()) };

	final String typename;

	final String message;

	final Status status;

	final Payload payload;

	/**
	 * These are lazy caches. transient keeps them out of Java serialization, and volatile makes a
	 * filled value visible to other threads. Threads that race here compute the same result,
	 * because every field the result is built from is final.
	 */
	private transient volatile String toString;

	private transient volatile int hashCode;

	/**
	 * hashCode needs its own flag because 0 is a legal hash value and so cannot mean "not yet
	 * computed".
	 */
	private transient volatile boolean hashCodeMemoized;

	/**
	 * typename, message and status must be non-null, or checkNotNull throws with the given
	 * message. payload may be null.
	 */
	public OtpResponse(String typename, String message, Status status, Payload payload) {
		this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
		this.message = com.apollographql.apollo.api.internal.Utils.checkNotNull(message, "message == null");
		this.status = com.apollographql.apollo.api.internal.Utils.checkNotNull(status, "status == null");
		this.payload = payload;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof OtpResponse) {
			OtpResponse that = (OtpResponse) o;
			// payload is the only optional field, so it is the only one compared null-safely.
			return this.typename.equals(that.typename) && this.message.equals(that.message) && this.status.equals(that.status)
					&& (this.payload == null ? that.payload == null : this.payload.equals(that.payload));
		}
		return false;
	}

	@Override
	public int hashCode() {
		if (!hashCodeMemoized) {
			// Each step multiplies the running value by 1000003 and XORs in one field's hash, so
			// the order of fields affects the result. Starting from 1, the first multiply gives
			// 1000003 before typename's hash is mixed in. A null payload contributes 0.
			int h = 1;
			h *= 1000003;
			h ^= typename.hashCode();
			h *= 1000003;
			h ^= message.hashCode();
			h *= 1000003;
			h ^= status.hashCode();
			h *= 1000003;
			h ^= (payload == null) ? 0 : payload.hashCode();
			// The value is stored before the flag is set, so a thread that sees hashCodeMemoized
			// as true also sees the finished hash.
			hashCode = h;
			hashCodeMemoized = true;
		}
		return hashCode;
	}

	@Override
	public String toString() {
		if (toString == null) {
			toString = "OtpResponse{" + "__typename=" + typename + ", " + "message=" + message + ", " + "status=" + status + ", " + "payload="
					+ payload + "}";
		}
		return toString;
	}

	public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
		return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
			@Override
			public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
				writer.writeString(FIELDS[0], typename);
				writer.writeString(FIELDS[1], message);
				// The enum goes out as its raw string, matching the string field declared at
				// FIELDS[2].
				writer.writeString(FIELDS[2], status.rawValue());
				writer.writeObject(FIELDS[3], payload != null ? payload.marshaller() : null);
			}
		};
	}

	public String getMessage() {
		return message;
	}

	public Payload getPayload() {
		return payload;
	}

	public Status getStatus() {
		return status;
	}

	public static final class OtpResponseMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<OtpResponse> {
		/**
		 * One payload mapper is created per OtpResponseMapper and reused on every map call.
		 */
		final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

		@Override
		public OtpResponse map(com.apollographql.apollo.api.internal.ResponseReader reader) {
			final String typename = reader.readString(FIELDS[0]);
			final String message = reader.readString(FIELDS[1]);
			final String _status = reader.readString(FIELDS[2]);
			// A missing status stays null here, and the OtpResponse constructor then rejects it
			// with an exception. A missing __typename or message is rejected the same way.
			final Status status = _status != null ? Status.safeValueOf(_status) : null;
			// The nested object is parsed by giving the reader that this callback receives to
			// payloadMapper.
			final Payload payload = reader.readObject(FIELDS[3], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Payload>() {
				@Override
				public Payload read(com.apollographql.apollo.api.internal.ResponseReader reader) {
					return payloadMapper.map(reader);
				}
			});
			return new OtpResponse(typename, message, status, payload);
		}
	}

	/**
	 * Wraps the payload's type name together with its fragment data. Unlike the payload reference
	 * in the outer response, both parts are mandatory here.
	 */
	public static class Payload {

		static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };

		final String typename;

		private final Payload.Fragments fragments;

		private transient volatile String toString;

		private transient volatile int hashCode;

		private transient volatile boolean hashCodeMemoized;

		public Payload(String typename, Payload.Fragments fragments) {
			this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
			this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Payload) {
				Payload that = (Payload) o;
				return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= fragments.hashCode();
				hashCode = h;
				hashCodeMemoized = true;
			}
			return hashCode;
		}

		@Override
		public String toString() {
			if (toString == null) {
				toString = "Payload{" + "__typename=" + typename + ", " + "fragments=" + fragments + "}";
			}
			return toString;
		}

		public Payload.Fragments getFragments() {
			return fragments;
		}

		public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
			return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
				@Override
				public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					// The fragment's fields are written into the same writer as __typename, so
					// they sit at this object's level rather than under a nested key.
					fragments.marshaller().marshal(writer);
				}
			};
		}

		public static final class PayloadMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Payload> {
			final Payload.Fragments.FragmentsMapper fragmentsMapper = new Payload.Fragments.FragmentsMapper();

			@Override
			public Payload map(com.apollographql.apollo.api.internal.ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				// Fragments are read from the same reader as typename, not from a sub-object,
				// which mirrors how marshaller() writes them flat.
				final Payload.Fragments fragments = fragmentsMapper.map(reader);
				return new Payload(typename, fragments);
			}
		}

		/**
		 * Carries the OtpPayload fragment spread on the payload object; otpPayload may never be
		 * null.
		 */
		public static class Fragments {

			final OtpPayload otpPayload;

			private transient volatile String toString;

			private transient volatile int hashCode;

			private transient volatile boolean hashCodeMemoized;

			public Fragments(OtpPayload otpPayload) {
				this.otpPayload = com.apollographql.apollo.api.internal.Utils.checkNotNull(otpPayload, "otpPayload == null");
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				}
				if (o instanceof Fragments) {
					Fragments that = (Fragments) o;
					return this.otpPayload.equals(that.otpPayload);
				}
				return false;
			}

			@Override
			public int hashCode() {
				if (!hashCodeMemoized) {
					int h = 1;
					h *= 1000003;
					h ^= otpPayload.hashCode();
					hashCode = h;
					hashCodeMemoized = true;
				}
				return hashCode;
			}

			@Override
			public String toString() {
				if (toString == null) {
					toString = "Fragments{" + "otpPayload=" + otpPayload + "}";
				}
				return toString;
			}

			public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
				return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
					@Override
					public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
						writer.writeFragment(otpPayload.marshaller());
					}
				};
			}

			public OtpPayload getOtpPayload() {
				return otpPayload;
			}

			public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Payload.Fragments> {
				/**
				 * FragmentsMapper keeps its own one-entry FIELDS array, separate from
				 * Payload.FIELDS, and uses it to call readFragment.
				 */
				static final ResponseField[] FIELDS = { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

				final OtpPayload.OtpPayloadMapper otpPayloadMapper = new OtpPayload.OtpPayloadMapper();

				@Override
				public Payload.Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
					final OtpPayload otpPayload = reader.readFragment(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<OtpPayload>() {
						@Override
						public OtpPayload read(com.apollographql.apollo.api.internal.ResponseReader reader) {
							return otpPayloadMapper.map(reader);
						}
					});
					// If readFragment yields null, this constructor throws, because otpPayload is
					// mandatory.
					return new Payload.Fragments(otpPayload);
				}
			}
		}
	}
}
