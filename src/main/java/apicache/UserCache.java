/*
 * Caches the account's User record for DAY_MILLIS under the key "UserCache". The record is fetched
 * through getUser on the users endpoint with only the token, the createTask argument is unused,
 * and the cache is flagged neither large nor locale-bound.
 */
package apicache;

import com.drarorio.api.v3.definition.services.User;

import api.ApiCall;
import api.client.ApiClientBase;
import api.client.UserClient;
import com.torsavan.ApiEndpoint;
import io.ThriftFetcher;

import org.apache.thrift.TException;

/**
 * {@link CacheRequest} for caching the user's account details.
 */
public class UserCache extends CacheRequest<User>
{
	@Override
	public ApiCall<User> createTask( final Object argument )
	{
		return new ThriftFetcher<User>( this, ApiEndpoint.USERS_API, "getUser" )
		{
			@Override
			protected User fetch( final String token, final ApiClientBase client ) throws TException
			{
				// The result is returned unchanged, so a null User passes straight through.
				return ( (UserClient) client ).getUser( token );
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
		return "UserCache";
	}

	@Override public boolean isLarge()
	{
		return false;
	}

	@Override public boolean isLocaleBound()
	{
		return false;
	}
}
