/*
 * Caches ScoreBanding fetched through getScoreBanding on the scores endpoint, using only the
 * token. Unlike the driver and user caches, it reports a max age of 0 and returns true from both
 * isLarge and isLocaleBound, under the key "SCORE_BANDING".
 */
package apicache;

import com.drarorio.api.v3.definition.services.ScoreBanding;

import api.ApiCall;
import api.client.ApiClientBase;
import api.client.ScoresClient;
import com.torsavan.ApiEndpoint;
import io.ThriftFetcher;

import org.apache.thrift.TException;

/**
 * {@link CacheRequest} for caching the score banding data.
 */
public class ScoreBandingCache extends CacheRequest<ScoreBanding>
{
	@Override
	public ApiCall<ScoreBanding> createTask( final Object argument )
	{
		return new ThriftFetcher<ScoreBanding>( this, ApiEndpoint.SCORES_API, "getScoreBanding" )
		{
			@Override
			protected ScoreBanding fetch( final String token, final ApiClientBase client ) throws TException
			{
				// Whatever the client returns, including null, is passed through unchanged.
				return ( (ScoresClient) client ).getScoreBanding( token );
			}
		};
	}

	@Override
	public long getMaxAge()
	{
		return 0;
	}

	@Override
	public String getKey()
	{
		return "SCORE_BANDING";
	}

	@Override
	public boolean isLarge()
	{
		return true;
	}

	@Override
	public boolean isLocaleBound()
	{
		return true;
	}
}
