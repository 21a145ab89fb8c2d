/*
 * Builds the input for sending a message: a required body plus three optional IDs linking it to a
 * parking, a rental or a vehicle. The Builder wraps each link in an Input, absent by default, and
 * build insists only on the body. marshaller writes each defined link through the ID custom scalar
 * and then the body as a plain string. equals and the cached hashCode use all four fields.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;

import java.io.IOException;

public final class MessageInput implements InputType
{
    /**
     * The three link IDs are held as strings and are only typed as IDs when written.
     */
    private final Input<String> linkedParkingId;
    private final Input<String> linkedRentalId;
    private final Input<String> linkedVehicleId;
    private final String messageBody;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeComputed;

    MessageInput(Input<String> linkedParkingId, Input<String> linkedRentalId, Input<String> linkedVehicleId, String messageBody)
    {
        this.linkedParkingId = linkedParkingId;
        this.linkedRentalId = linkedRentalId;
        this.linkedVehicleId = linkedVehicleId;
        this.messageBody = messageBody;
    }

    @Override
    public InputFieldMarshaller marshaller()
    {
        return new InputFieldMarshaller() {

            @Override
            public void marshal(InputFieldWriter writer) throws IOException
            {
                // Links are written only when a setter was called for them; unset links never
                // appear in the request.
                if ( linkedParkingId.defined )
                {
                    // writeCustom sends the string typed as the ID scalar instead of as a plain
                    // string; a link set to null is written as null.
                    writer.writeCustom("linkedParkingId", CustomType.ID, linkedParkingId.value != null ? linkedParkingId.value : null);
                }
                if ( linkedRentalId.defined )
                {
                    writer.writeCustom("linkedRentalId", CustomType.ID, linkedRentalId.value != null ? linkedRentalId.value : null);
                }
                if ( linkedVehicleId.defined )
                {
                    writer.writeCustom("linkedVehicleId", CustomType.ID, linkedVehicleId.value != null ? linkedVehicleId.value : null);
                }
                // The body is written last and unconditionally, relying on build having rejected a
                // null body.
                writer.writeString("messageBody", messageBody);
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
        if (o instanceof MessageInput)
        {
            MessageInput that = (MessageInput)o;
            // messageBody is dereferenced directly because build made it non-null; the optional
            // fields compare as whole Input objects.
            return linkedParkingId.equals(that.linkedParkingId) && linkedRentalId.equals(that.linkedRentalId) && linkedVehicleId.equals(that.linkedVehicleId) && messageBody.equals(that.messageBody);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Computed once; the result is stored before the volatile flag is raised, so readers never
        // see the flag without the value.
        if (!hashCodeComputed)
        {
            int h = 1;
            h *= 1000003;
            h ^= linkedParkingId.hashCode();
            h *= 1000003;
            h ^= linkedRentalId.hashCode();
            h *= 1000003;
            h ^= linkedVehicleId.hashCode();
            h *= 1000003;
            h ^= messageBody.hashCode();
            hashCodeValue = h;
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    public static final class Builder
    {
        private Input<String> linkedParkingId = Input.absent();
        private Input<String> linkedRentalId = Input.absent();
        private Input<String> linkedVehicleId = Input.absent();
        private String messageBody;

        Builder()
        {
        }

        public Builder setLinkedParkingId(String linkedParkingId)
        {
            this.linkedParkingId = Input.fromNullable(linkedParkingId);
            return this;
        }

        public Builder setLinkedRentalId(String linkedRentalId)
        {
            this.linkedRentalId = Input.fromNullable(linkedRentalId);
            return this;
        }

        public Builder setLinkedVehicleId(String linkedVehicleId)
        {
            this.linkedVehicleId = Input.fromNullable(linkedVehicleId);
            return this;
        }

        public Builder setMessageBody(String messageBody)
        {
            this.messageBody = messageBody;
            return this;
        }

        public MessageInput build()
        {
            // A message with no body fails here; the three links are all optional and may each be
            // left absent.
            Utils.checkNotNull(messageBody, "messageBody == null");
            return new MessageInput(linkedParkingId, linkedRentalId, linkedVehicleId, messageBody);
        }
    }
}
