package com.api.queue;

import android.util.SparseArray;

/**
 * A list of the events that may be processed by the {@link ApiEventProcessor}
 */
enum ApiEvent
{
	UNKNOWN,
	DESTROY,
	BACKOFF_TIMER_EXPIRED,
	TRANSACTION_COMPLETE,
	TRANSACTION_FAILED,
	REQUEST_AUTH,
	AUTH_SUCCESS,
	AUTH_FAILURE,
	TEMP_AUTH_FAILURE,
	AUTH_BACKOFF,
	SET_TOKEN,
	CLEAR_TOKEN,
	POST_TRANSACTION;

	private static final SparseArray<ApiEvent> byOrdinal = new SparseArray<>();

	/**
	 * The lookup is filled on the first call. An ordinal outside 0..12, for example 99, yields
	 * UNKNOWN.
	 */
	static ApiEvent forOrdinal(int ordinal)
	{
		if (byOrdinal.size() == 0)
		{
			for (ApiEvent entry : values())
			{
				byOrdinal.put(entry.ordinal(), entry);
			}
		}
		return byOrdinal.get(ordinal, UNKNOWN);
	}
}
