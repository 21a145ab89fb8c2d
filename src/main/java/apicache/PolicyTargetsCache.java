/*
 * Caches a PolicyTargetsResponse for DAY_MILLIS under the key "PolicyTargetsCache". Instead of a
 * ThriftFetcher, createTask returns a PolicyCallback, used as the ApiCall, that relays each
 * failure or success to this cache's getCallback() and passes the cache as the first argument.
 */
package apicache;

import com.drarorio.api.v3.definition.services.PolicyTargetsResponse;

import api.ApiCall;
import policy.PolicyCallback;

/**
 * {@link CacheRequest} for caching the user's PolicyTargetsResponse.
 */
public class PolicyTargetsCache extends CacheRequest<PolicyTargetsResponse>
{
	@Override
	public ApiCall<PolicyTargetsResponse> createTask( Object argument )
	{
		return new PolicyCallback()
		{
			@Override
			public void onFailure( Throwable error )
			{
				// The qualified this refers to the enclosing cache, not to the anonymous callback.
				PolicyTargetsCache.this.getCallback().onFailure( PolicyTargetsCache.this, error );
			}

			@Override
			public void onSuccess( PolicyTargetsResponse policyTargetsResponse )
			{
				PolicyTargetsCache.this.getCallback().onSuccess( PolicyTargetsCache.this, policyTargetsResponse );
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
		return "PolicyTargetsCache";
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
