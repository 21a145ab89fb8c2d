/*
 * Packs one damage entry for a GraphQL mutation: a required damage type plus two optional nested
 * objects, a close-up image given as an IdInput and a parent image given as an ItemPositionInput.
 * The Builder starts both optional fields absent. marshaller writes the type every time and each
 * nested object only when its setter was called, handing off to that object's own marshaller.
 * Equality and the cached hash cover all three fields, so whether each option was set also counts.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.DamageType;

import java.io.IOException;

public final class DamageInput implements InputType
{
    private final DamageType damageType;
    private final Input<IdInput> closeupImage;
    private final Input<ItemPositionInput> parentImage;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeComputed;

    DamageInput(DamageType damageType, Input<IdInput> closeupImage, Input<ItemPositionInput> parentImage)
    {
        this.damageType = damageType;
        this.closeupImage = closeupImage;
        this.parentImage = parentImage;
    }

    @Override
    public InputFieldMarshaller marshaller()
    {
        return new InputFieldMarshaller() {

            @Override
            public void marshal(InputFieldWriter writer) throws IOException
            {
                writer.writeString("damageType", damageType.rawValue());
                // Absent means the key is left out entirely; a field set to null is defined with
                // no value and is written as an explicit null object.
                if ( closeupImage.defined )
                {
                    writer.writeObject("closeupImage", closeupImage.value != null ? closeupImage.value.marshaller() : null);
                }
                if ( parentImage.defined )
                {
                    writer.writeObject("parentImage", parentImage.value != null ? parentImage.value.marshaller() : null);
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
        if (o instanceof DamageInput)
        {
            DamageInput that = (DamageInput)o;
            return damageType.equals(that.damageType) && closeupImage.equals(that.closeupImage) && parentImage.equals(that.parentImage);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        if (!hashCodeComputed)
        {
            int h = 1;
            // Each step multiplies by 1000003 and then XORs in the next field, so the mixing
            // depends on field order as well as on the values.
            h *= 1000003;
            h ^= damageType.hashCode();
            h *= 1000003;
            h ^= closeupImage.hashCode();
            h *= 1000003;
            h ^= parentImage.hashCode();
            hashCodeValue = h;
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    public static final class Builder
    {
        private DamageType damageType;
        /**
         * Optional fields default to absent, so a builder whose setters are never called produces
         * an input that omits them.
         */
        private Input<IdInput> closeupImage = Input.absent();
        private Input<ItemPositionInput> parentImage = Input.absent();

        Builder()
        {
        }

        public Builder setDamageType(DamageType damageType)
        {
            this.damageType = damageType;
            return this;
        }

        public Builder setCloseupImage(IdInput closeupImage)
        {
            this.closeupImage = Input.fromNullable(closeupImage);
            return this;
        }

        public Builder setParentImage(ItemPositionInput parentImage)
        {
            this.parentImage = Input.fromNullable(parentImage);
            return this;
        }

        public DamageInput build()
        {
            // Only the damage type is required; a missing one fails here with the given message
            // instead of later during marshalling.
            Utils.checkNotNull(damageType, "damageType == null");
            return new DamageInput(damageType, closeupImage, parentImage);
        }
    }
}
