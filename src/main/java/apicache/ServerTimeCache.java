/*
 * Caches, for HOUR_MILLIS under the key "ServerTime", the difference between the server's current
 * time and the local Clock rather than the server time itself. The ThriftFetcher asks the time
 * endpoint for the current time, converts it with adjustForClockSkew, logs both values and returns
 * the difference.
 */
package apicache;

import com.drarorio.api.v3.definition.data.CurrentTimeResponse;

import api.ApiCall;
import api.client.ApiClientBase;
import api.client.TimeClient;
import api.core.ApiManager;
import com.torsavan.ApiEndpoint;
import io.ThriftFetcher;
import platform.Clock;

import org.apache.thrift.TException;

/**
 * CacheRequest for the offset between the server time and the local clock.
 */
public class ServerTimeCache extends CacheRequest<Long>
{
	/**
	 * Example: a server time of 10,500 against a Clock.now() of 10,000 gives 500, meaning the
	 * server is ahead. A server time of 0 yields 0 instead of a large negative offset.
	 */
	private long adjustForClockSkew( final long time )
	{
		if( time == 0 ) return 0;

		return time - Clock.now();
	}

	@Override
	protected ApiCall<Long> createTask( final Object argument )
	{
		return new ThriftFetcher<Long>( this, ApiEndpoint.TIME_API, "getCurrentTime" )
		{
			@Override
			protected Long fetch( final String token, final ApiClientBase client ) throws TException
			{
				final CurrentTimeResponse response = ( (TimeClient) client ).getCurrentTime( token );
				// A missing response fails the fetch with a TException instead of producing an
				// offset.
				if( response == null ) throw new TException( "Null CurrentTimeResponse" );
				final long serverTime = response.getTime();
				final long timeDiff = adjustForClockSkew( serverTime );
				ApiManager.log( 2, "ServerTime", "SERVER: " + serverTime + " DIFF: " + timeDiff );
				return timeDiff;
			}
		};
	}

	@Override
	public long getMaxAge()
	{
		return HOUR_MILLIS;
	}

	@Override
	public String getKey()
	{
		return "ServerTime";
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
