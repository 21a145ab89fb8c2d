/*
 * Caches the current account's Drivers data, fetched over Thrift from the drivers endpoint.
 * createTask builds a ThriftFetcher whose fetch receives a token and a client. The other overrides
 * supply the key "self_driver", the DAY_MILLIS max age, and false for both the large and
 * locale-bound flags.
 */
package apicache;

import api.ApiCall;
import api.client.ApiClientBase;
import api.client.DriversClient;
import com.torsavan.ApiEndpoint;
import com.drarorio.api.v3.definition.data.Drivers;
import com.drarorio.api.v3.definition.data.DriversRequest;
import com.drarorio.api.v3.definition.data.DriversResponse;

import io.ThriftFetcher;

import org.apache.thrift.TException;

/**
 * {@link CacheRequest} for caching the user's driver data.
 */
public class DriverCache extends CacheRequest<Drivers>
{
	@Override
	public ApiCall<Drivers> createTask( final Object argument )
	{
		return new ThriftFetcher<Drivers>( this, ApiEndpoint.DRIVERS_API, "getDrivers" )
		{
			@Override
			protected Drivers fetch( final String token, final ApiClientBase client ) throws TException
			{
				// The request is sent with no fields set, and the argument passed to createTask is
				// not used.
				final DriversRequest request = new DriversRequest();

				final DriversResponse response = ( (DriversClient) client ).getDrivers( token, request );
				// A null response, or one without the drivers field, yields null rather than an
				// exception.
				if( response == null || !response.isSetDrivers() ) return null;

				return response.getDrivers();
			}
		};
	}

	@Override
	public long getMaxAge()
	{
		return DAY_MILLIS;
	}

	@Override
	public String getKey()
	{
		return "self_driver";
	}

	@Override
	public boolean isLarge()
	{
		return false;
	}

	@Override
	public boolean isLocaleBound()
	{
		return false;
	}
}
