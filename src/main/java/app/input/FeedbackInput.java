/*
 * Carries user feedback for a GraphQL mutation: one required satisfaction rating plus five
 * optional fields, two free-text messages and three enum choices. The Builder collects the values,
 * wrapping each optional one in an Input so that fields never set stay absent, and build checks
 * only the rating. marshaller then writes the rating and every defined optional field, converting
 * enums to their raw strings. equals and the memoized hashCode compare all six fields, including
 * whether each optional one was set.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.FeedbackType;
import com.syvito.apollo.type.RentingFeedbackReason;
import com.syvito.apollo.type.Satisfaction;
import com.syvito.apollo.type.SharingFeedbackReason;

import java.io.IOException;

public final class FeedbackInput implements InputType
{
    /**
     * Required; build rejects a null rating, so marshal, equals and hashCode dereference it
     * without a check.
     */
    private final Satisfaction satisfaction;
    private final Input<String> message;
    private final Input<String> feedbackMessage;
    private final Input<FeedbackType> feedbackType;
    private final Input<SharingFeedbackReason> sharingFeedbackReason;
    private final Input<RentingFeedbackReason> rentingFeedbackReason;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeComputed;

    FeedbackInput(Satisfaction satisfaction, Input<String> message, Input<String> feedbackMessage, Input<FeedbackType> feedbackType, Input<SharingFeedbackReason> sharingFeedbackReason, Input<RentingFeedbackReason> rentingFeedbackReason)
    {
        this.satisfaction = satisfaction;
        this.message = message;
        this.feedbackMessage = feedbackMessage;
        this.feedbackType = feedbackType;
        this.sharingFeedbackReason = sharingFeedbackReason;
        this.rentingFeedbackReason = rentingFeedbackReason;
    }

    @Override
    public InputFieldMarshaller marshaller()
    {
        return new InputFieldMarshaller() {

            @Override
            public void marshal(InputFieldWriter writer) throws IOException
            {
                // The rating is written first and unconditionally; the optional keys follow in
                // declaration order.
                writer.writeString("satisfaction", satisfaction.rawValue());
                // Text fields are written as given, so a field set to null goes out as an explicit
                // null string instead of being omitted.
                if ( message.defined )
                {
                    writer.writeString("message", message.value);
                }
                if ( feedbackMessage.defined )
                {
                    writer.writeString("feedbackMessage", feedbackMessage.value);
                }
                if ( feedbackType.defined )
                {
                    // Enum fields need the null guard because rawValue cannot be called on a null
                    // value; a defined-but-null enum becomes a null string.
                    writer.writeString("feedbackType", feedbackType.value != null ? feedbackType.value.rawValue() : null);
                }
                if ( sharingFeedbackReason.defined )
                {
                    writer.writeString("sharingFeedbackReason", sharingFeedbackReason.value != null ? sharingFeedbackReason.value.rawValue() : null);
                }
                if ( rentingFeedbackReason.defined )
                {
                    writer.writeString("rentingFeedbackReason", rentingFeedbackReason.value != null ? rentingFeedbackReason.value.rawValue() : null);
                }
            }

        };
    }

    public static Builder builder()
    {
        return new Builder();
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (o instanceof FeedbackInput)
        {
            FeedbackInput that = (FeedbackInput)o;
            // All six fields must match; the && chain stops at the first mismatch, and
            // satisfaction is compared first because it is never null.
            return satisfaction.equals(that.satisfaction) && message.equals(that.message) && feedbackMessage.equals(that.feedbackMessage) && feedbackType.equals(that.feedbackType) && sharingFeedbackReason.equals(that.sharingFeedbackReason) && rentingFeedbackReason.equals(that.rentingFeedbackReason);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Computed lazily once; with six fields the result is h = (((1·1000003 ^ s)·1000003 ^
        // m)…)·1000003 ^ r, where int overflow is part of the mixing.
        if (!hashCodeComputed)
        {
            int h = 1;
            h *= 1000003;
            h ^= satisfaction.hashCode();
            h *= 1000003;
            h ^= message.hashCode();
            h *= 1000003;
            h ^= feedbackMessage.hashCode();
            h *= 1000003;
            h ^= feedbackType.hashCode();
            h *= 1000003;
            h ^= sharingFeedbackReason.hashCode();
            h *= 1000003;
            h ^= rentingFeedbackReason.hashCode();
            hashCodeValue = h;
            // The flag is set after hashCodeValue so any reader that sees true also sees the
            // finished value; two threads racing here just compute the same number twice.
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    public static final class Builder
    {
        private Satisfaction satisfaction;
        /**
         * Optional builder fields start absent, so unset ones are left out of the request.
         */
        private Input<String> message = Input.absent();
        private Input<String> feedbackMessage = Input.absent();
        private Input<FeedbackType> feedbackType = Input.absent();
        private Input<SharingFeedbackReason> sharingFeedbackReason = Input.absent();
        private Input<RentingFeedbackReason> rentingFeedbackReason = Input.absent();

        Builder()
        {
        }

        public Builder setSatisfaction(Satisfaction satisfaction)
        {
            this.satisfaction = satisfaction;
            return this;
        }

        public Builder setMessage(String message)
        {
            // fromNullable marks the field as set even when passed null, which is how a caller
            // sends an explicit null.
            this.message = Input.fromNullable(message);
            return this;
        }

        public Builder setFeedbackMessage(String feedbackMessage)
        {
            this.feedbackMessage = Input.fromNullable(feedbackMessage);
            return this;
        }

        public Builder setFeedbackType(FeedbackType feedbackType)
        {
            this.feedbackType = Input.fromNullable(feedbackType);
            return this;
        }

        public Builder setSharingFeedbackReason(SharingFeedbackReason sharingFeedbackReason)
        {
            this.sharingFeedbackReason = Input.fromNullable(sharingFeedbackReason);
            return this;
        }

        public Builder setRentingFeedbackReason(RentingFeedbackReason rentingFeedbackReason)
        {
            this.rentingFeedbackReason = Input.fromNullable(rentingFeedbackReason);
            return this;
        }

        public FeedbackInput build()
        {
            // satisfaction is the only required field; the other five may be left unset.
            Utils.checkNotNull(satisfaction, "satisfaction == null");
            return new FeedbackInput(satisfaction, message, feedbackMessage, feedbackType, sharingFeedbackReason, rentingFeedbackReason);
        }
    }
}
