/*
 * Represents a rental payment response and converts it to and from an Apollo response. The
 * response holds a typename, a booking reference, a stripeToken string and an optional
 * RefundResult. RentalPayPayloadMapper reads the three strings and then hands the nested refund
 * object to RefundResultMapper, and marshaller() writes the same four fields in the same order.
 * The three strings are required, while refundResult and every RefundResult field except its
 * typename may be null; equals and hashCode treat null as a distinct value. toString and hashCode
 * results are computed once and cached.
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

public class RentalPayPayload {
    /**
     * Index 3 is the only entry flagged optional (true), matching the constructor, which leaves
     * refundResult unchecked.
     */
    static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("bookingReference", "bookingReference", null, false, Collections.emptyList()), ResponseField.forString("stripeToken", "stripeToken", null, false, Collections.emptyList()), ResponseField.forObject("refundResult", "refundResult", null, true, Collections.emptyList())};
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    final String bookingReference;
    final RefundResult refundResult;
    final String stripeToken;
    final String typename;

    public RentalPayPayload(String typename, String bookingReference, String stripeToken, RefundResult refundResult) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.bookingReference = Utils.checkNotNull(bookingReference, "bookingReference == null");
        this.stripeToken = Utils.checkNotNull(stripeToken, "stripeToken == null");
        // refundResult may be null, matching its optional descriptor.
        this.refundResult = refundResult;
    }

    public String stripeToken() {
        return this.stripeToken;
    }

    public RefundResult refundResult() {
        return this.refundResult;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(RentalPayPayload.responseFields[0], RentalPayPayload.this.typename);
                writer.writeString(RentalPayPayload.responseFields[1], RentalPayPayload.this.bookingReference);
                writer.writeString(RentalPayPayload.responseFields[2], RentalPayPayload.this.stripeToken);
                // When refundResult is null, null is handed to the writer instead of calling
                // marshaller() on a null reference.
                writer.writeObject(RentalPayPayload.responseFields[3], RentalPayPayload.this.refundResult != null ? RentalPayPayload.this.refundResult.marshaller() : null);
            }
        };
    }

    public String toString() {
        if (this.$toString == null) {
            this.$toString = "RentalPayPayload{__typename=" + this.typename + ", bookingReference=" + this.bookingReference + ", stripeToken=" + this.stripeToken + ", refundResult=" + this.refundResult + "}";
        }
        return this.$toString;
    }

    public boolean equals(Object o) {
        // z starts true and is cleared only at the end. refundResult counts as equal when both
        // sides are null or when this side's equals accepts the other: null against null gives
        // true, and null against a RefundResult gives false.
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof RentalPayPayload)) {
            return false;
        }
        RentalPayPayload that = (RentalPayPayload) o;
        if (!(this.typename.equals(that.typename) && this.bookingReference.equals(that.bookingReference) && this.stripeToken.equals(that.stripeToken))) {
            return false;
        }
        if (this.refundResult != null) {
            if (this.refundResult.equals(that.refundResult)) {
                return z;
            }
        } else if (that.refundResult == null) {
            return z;
        }
        z = false;
        return z;
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Chains four values with 1000003, starting from (typename ^ 1000003) * 1000003. A
            // null refundResult contributes 0, which keeps two payloads with null refunds equal in
            // hash as they are in equals.
            int h = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.bookingReference.hashCode()) * 1000003) ^ this.stripeToken.hashCode()) * 1000003) ^ (this.refundResult == null ? 0 : this.refundResult.hashCode());
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public static final class RentalPayPayloadMapper implements ResponseFieldMapper<RentalPayPayload> {
        /**
         * Created once per payload mapper and reused by every map call.
         */
        final RefundResult.RefundResultMapper refundResultMapper = new RefundResult.RefundResultMapper();

        public RentalPayPayload map(ResponseReader reader) {
            // Left-to-right argument evaluation makes the reads follow descriptor indices 0 to 3.
            // The callback builds the nested refund object; a null result is passed straight to
            // the constructor, which accepts it.
            return new RentalPayPayload(reader.readString(RentalPayPayload.responseFields[0]), reader.readString(RentalPayPayload.responseFields[1]), reader.readString(RentalPayPayload.responseFields[2]), reader.readObject(RentalPayPayload.responseFields[3], new ResponseReader.ObjectReader<RefundResult>() {
                public RefundResult read(ResponseReader reader) {
                    return RentalPayPayloadMapper.this.refundResultMapper.map(reader);
                }
            }));
        }
    }

    public static class RefundResult {
        /**
         * Only __typename is required; refundId, refundMessage and refundStatus are flagged
         * optional and are stored without null checks.
         */
        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("refundId", "refundId", null, true, Collections.emptyList()), ResponseField.forString("refundMessage", "refundMessage", null, true, Collections.emptyList()), ResponseField.forString("refundStatus", "refundStatus", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String refundId;
        final String refundMessage;
        final String refundStatus;
        final String typename;

        public RefundResult(String typename, String refundId, String refundMessage, String refundStatus) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.refundId = refundId;
            this.refundMessage = refundMessage;
            this.refundStatus = refundStatus;
        }

        public String refundMessage() {
            return this.refundMessage;
        }

        public String refundStatus() {
            return this.refundStatus;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RefundResult.responseFields[0], RefundResult.this.typename);
                    writer.writeString(RefundResult.responseFields[1], RefundResult.this.refundId);
                    writer.writeString(RefundResult.responseFields[2], RefundResult.this.refundMessage);
                    // The optional strings are written even when null, in the same order the
                    // mapper reads them.
                    writer.writeString(RefundResult.responseFields[3], RefundResult.this.refundStatus);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RefundResult{__typename=" + this.typename + ", refundId=" + this.refundId + ", refundMessage=" + this.refundMessage + ", refundStatus=" + this.refundStatus + "}";
            }
            return this.$toString;
        }

        /**
         * Compares the typename, then each optional string null-safely: two nulls match, and a
         * null against a value does not. z stays false when the typename differs; z2 turns false
         * only when refundStatus differs after the earlier fields have matched.
         */
        public boolean equals(Object o) {
            boolean z = false;
            boolean z2 = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof RefundResult)) {
                return false;
            }
            RefundResult that = (RefundResult) o;
            if (this.typename.equals(that.typename)) {
                if (this.refundId == null) {
                    if (that.refundId != null) {
                        return false;
                    }
                } else if (!this.refundId.equals(that.refundId)) {
                    return false;
                }
                if (this.refundMessage == null) {
                    if (that.refundMessage != null) {
                        return false;
                    }
                } else if (!this.refundMessage.equals(that.refundMessage)) {
                    return false;
                }
                if (this.refundStatus == null) {
                    if (that.refundStatus != null) {
                        return false;
                    }
                } else if (!this.refundStatus.equals(that.refundStatus)) {
                    z2 = false;
                }
                z = z2;
            }
            return z;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each null optional string contributes 0 to the fold, so a null and a string
                // whose hash is 0 fold identically; equals still tells them apart.
                this.$hashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.refundId == null ? 0 : this.refundId.hashCode())) * 1000003) ^ (this.refundMessage == null ? 0 : this.refundMessage.hashCode())) * 1000003) ^ (this.refundStatus == null ? 0 : this.refundStatus.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class RefundResultMapper implements ResponseFieldMapper<RefundResult> {
            public RefundResult map(ResponseReader reader) {
                // Reads the four strings in descriptor order; the optional ones may come back null
                // and are passed through unchanged.
                return new RefundResult(reader.readString(RefundResult.responseFields[0]), reader.readString(RefundResult.responseFields[1]), reader.readString(RefundResult.responseFields[2]), reader.readString(RefundResult.responseFields[3]));
            }
        }
    }
}
