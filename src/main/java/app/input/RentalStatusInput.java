/*
 * Reports a rental's current state: a required rental ID plus optional mileage, fuel level and
 * rental phase. The Builder wraps the optional values in Input, absent by default, and build
 * checks only the ID. marshaller writes the ID as the ID custom scalar, then each optional field
 * only when it was set, with the phase as its raw string. equals and the cached hashCode compare
 * all four fields.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.RentalPhase;

import java.io.IOException;

public final class RentalStatusInput implements InputType
{
    private final String rentalId;
    /**
     * Mileage and fuel level are nullable Integers so a caller can send an explicit null; no range
     * is enforced here.
     */
    private final Input<Integer> mileage;
    private final Input<Integer> fuelLevel;
    private final Input<RentalPhase> rentalPhase;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeComputed;

    RentalStatusInput(String rentalId, Input<Integer> mileage, Input<Integer> fuelLevel, Input<RentalPhase> rentalPhase)
    {
        this.rentalId = rentalId;
        this.mileage = mileage;
        this.fuelLevel = fuelLevel;
        this.rentalPhase = rentalPhase;
    }

    @Override
    public InputFieldMarshaller marshaller()
    {
        return new InputFieldMarshaller() {

            @Override
            public void marshal(InputFieldWriter writer) throws IOException
            {
                // The ID is always written first and typed as the ID scalar instead of a plain
                // string.
                writer.writeCustom("rentalId", CustomType.ID, rentalId);
                if ( mileage.defined )
                {
                    // Written as an int; any integer, including zero or a negative value, is
                    // passed through as given.
                    writer.writeInt("mileage", mileage.value);
                }
                if ( fuelLevel.defined )
                {
                    writer.writeInt("fuelLevel", fuelLevel.value);
                }
                if ( rentalPhase.defined )
                {
                    // The phase needs the null check because rawValue cannot be called on null; a
                    // phase set to null is written as a null string.
                    writer.writeString("rentalPhase", rentalPhase.value != null ? rentalPhase.value.rawValue() : null);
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
        if (o instanceof RentalStatusInput)
        {
            RentalStatusInput that = (RentalStatusInput)o;
            // rentalId is never null after build, so it can be dereferenced first in the chain.
            return rentalId.equals(that.rentalId) && mileage.equals(that.mileage) && fuelLevel.equals(that.fuelLevel) && rentalPhase.equals(that.rentalPhase);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Computed once and cached; example: h starts at 1, becomes 1000003 XOR the ID's hash, and
        // then each of the three Input fields is mixed in the same multiply-then-XOR way.
        if (!hashCodeComputed)
        {
            int h = 1;
            h *= 1000003;
            h ^= rentalId.hashCode();
            h *= 1000003;
            h ^= mileage.hashCode();
            h *= 1000003;
            h ^= fuelLevel.hashCode();
            h *= 1000003;
            h ^= rentalPhase.hashCode();
            hashCodeValue = h;
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    public static final class Builder
    {
        private String rentalId;
        private Input<Integer> mileage = Input.absent();
        private Input<Integer> fuelLevel = Input.absent();
        private Input<RentalPhase> rentalPhase = Input.absent();

        Builder()
        {
        }

        public Builder setRentalId(String rentalId)
        {
            this.rentalId = rentalId;
            return this;
        }

        public Builder setMileage(Integer mileage)
        {
            this.mileage = Input.fromNullable(mileage);
            return this;
        }

        public Builder setFuelLevel(Integer fuelLevel)
        {
            this.fuelLevel = Input.fromNullable(fuelLevel);
            return this;
        }

        public Builder setRentalPhase(RentalPhase rentalPhase)
        {
            this.rentalPhase = Input.fromNullable(rentalPhase);
            return this;
        }

        public RentalStatusInput build()
        {
            // Only the rental ID is required; a status with no other field set still builds and
            // writes just the ID.
            Utils.checkNotNull(rentalId, "rentalId == null");
            return new RentalStatusInput(rentalId, mileage, fuelLevel, rentalPhase);
        }
    }
}
