/*
 * Wraps a single required rental checkout identifier so it can be sent as a GraphQL input object.
 * The Builder collects the string, build rejects null, and marshaller writes it as the ID custom
 * scalar. Equality and hashing use only that string.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;

import java.io.IOException;

public final class RentalCheckoutIdInput implements InputType
{
    private final String rentalCheckoutId;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeComputed;

    RentalCheckoutIdInput(String rentalCheckoutId)
    {
        this.rentalCheckoutId = rentalCheckoutId;
    }

    @Override
    public InputFieldMarshaller marshaller()
    {
        return new InputFieldMarshaller() {

            @Override
            public void marshal(InputFieldWriter writer) throws IOException
            {
                // The value goes through writeCustom with CustomType.ID instead of writeString, so
                // it is typed as an ID in the request.
                writer.writeCustom("rentalCheckoutId", CustomType.ID, rentalCheckoutId);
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
        if (o instanceof RentalCheckoutIdInput)
        {
            RentalCheckoutIdInput that = (RentalCheckoutIdInput)o;
            // Plain String equality, so two inputs match only on identical text, with letter case
            // counting.
            return rentalCheckoutId.equals(that.rentalCheckoutId);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        if (!hashCodeComputed)
        {
            // Example: the hash is 1000003 XOR the string's hash, computed on the first call and
            // then reused.
            int h = 1;
            h *= 1000003;
            h ^= rentalCheckoutId.hashCode();
            hashCodeValue = h;
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    public static final class Builder
    {
        private String rentalCheckoutId;

        Builder()
        {
        }

        public Builder setRentalCheckoutId(String rentalCheckoutId)
        {
            this.rentalCheckoutId = rentalCheckoutId;
            return this;
        }

        public RentalCheckoutIdInput build()
        {
            // An empty string passes this check; only null is rejected.
            Utils.checkNotNull(rentalCheckoutId, "rentalCheckoutId == null");
            return new RentalCheckoutIdInput(rentalCheckoutId);
        }
    }
}
