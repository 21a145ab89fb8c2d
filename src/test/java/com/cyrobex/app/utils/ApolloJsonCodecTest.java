/*
 * Round-trips a PriceFragment through ApolloJsonCodec's serialize and parse, then formats the
 * result with formatSignedPrice.
 */
package com.cyrobex.app.utils;

import static org.junit.Assert.assertEquals;

import app.rental.PriceFragment;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.syvito.apollo.type.CurrencyCode;
import org.junit.Test;

public class ApolloJsonCodecTest {

    @Test
    public void priceSurvivesJsonRoundTripAndFormatsWithItsSymbol() {
        // A negative GBP amount makes the formatted text show both the minus sign and the pound
        // symbol.
        PriceFragment price = new PriceFragment("Money", -3.5,
                new PriceFragment.Currency2("Currency", CurrencyCode.GBP));

        String json = ApolloJsonCodec.INSTANCE.serialize(price.marshaller());
        PriceFragment parsed = ApolloJsonCodec.INSTANCE.parse(json, new PriceFragment.PriceFragmentMapper());

        // Relies on PriceFragment.equals, so the amount, the currency and both typenames must all
        // come back.
        assertEquals(price, parsed);
        assertEquals("-£3.50", PriceExtensionsKtKt.formatSignedPrice(parsed));
    }
}
