/*
 * Holds one required currency code and turns it into a GraphQL input object for the Apollo client.
 * A caller fills a Builder, build rejects a missing code, and marshaller later writes the code's
 * raw string under the key selectedCurrencyCode. Equality and the cached hash both depend on that
 * single field.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CurrencyCode;

import java.io.IOException;

public final class CurrencyCodeInput implements InputType
{
    private final CurrencyCode currencyCode;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeComputed;

    CurrencyCodeInput(CurrencyCode currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    @Override
    public InputFieldMarshaller marshaller()
    {
        return new InputFieldMarshaller() {

            @Override
            public void marshal(InputFieldWriter writer) throws IOException
            {
                // The enum is sent as its rawValue string; build guarantees currencyCode is
                // non-null here, so no null check is needed.
                writer.writeString("selectedCurrencyCode", currencyCode.rawValue());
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
        if (o instanceof CurrencyCodeInput)
        {
            CurrencyCodeInput that = (CurrencyCodeInput)o;
            return currencyCode.equals(that.currencyCode);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // The hash is computed once and reused; the value is stored before the volatile flag is
        // set, so a thread that sees the flag true also sees the value.
        if (!hashCodeComputed)
        {
            int h = 1;
            h *= 1000003;
            // With one field the result is simply 1000003 XOR the code's hash.
            h ^= currencyCode.hashCode();
            hashCodeValue = h;
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    public static final class Builder
    {
        private CurrencyCode currencyCode;

        Builder()
        {
        }

        public Builder setCurrencyCode(CurrencyCode currencyCode)
        {
            this.currencyCode = currencyCode;
            return this;
        }

        public CurrencyCodeInput build()
        {
            Utils.checkNotNull(currencyCode, "selectedCurrencyCode == null");
            return new CurrencyCodeInput(currencyCode);
        }
    }
}
