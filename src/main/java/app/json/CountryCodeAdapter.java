/*
 * Gson adapter that writes a Locale's country as an upper-case three-letter ISO code and reads
 * such codes back into country-only Locales. A static table built once from Locale.getISOCountries
 * lets deserialize map each three-letter code to its two-letter form.
 */
package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CountryCodeAdapter implements JsonDeserializer<Locale>, JsonSerializer<Locale>
{
	private static final Map<String, Locale> countryByIso3;

	static
	{
		final String[] isoCountries = Locale.getISOCountries();
		countryByIso3 = new HashMap<>( isoCountries.length );
		for( final String country : isoCountries )
		{
			final Locale locale = new Locale( "", country );
			// Keys are upper-cased so they match the upper-cased input in deserialize.
			countryByIso3.put( locale.getISO3Country().toUpperCase(), locale );
		}
	}

	private static String lookupCountry( final String iso3 )
	{
		if( !countryByIso3.containsKey( iso3 ) ) return null;

		return countryByIso3.get( iso3 ).getCountry();
	}

	@Override
	public Locale deserialize( final JsonElement element, final Type type, final JsonDeserializationContext context )
			throws JsonParseException
	{
		String countryCode = element.getAsString();
		if( countryCode == null ) return null;

		// This makes lookup case-insensitive: "usa" becomes "USA", which maps to Locale("", "US").
		countryCode = countryCode.toUpperCase();

		final String country = lookupCountry( countryCode );
		// An unknown code yields a null Locale rather than a JsonParseException.
		if( country == null ) return null;
		return new Locale( "", country );
	}

	@Override
	public JsonElement serialize( final Locale locale, final Type type, final JsonSerializationContext context )
	{
		if( locale == null ) return null;

		// Locale.getISO3Country throws MissingResourceException for a country that has no
		// three-letter code.
		return new JsonPrimitive( locale.getISO3Country().toUpperCase() );
	}
}
