package com.solraria.kaas.library.external;

import async.ReactiveStream;
import async.ResultTask;

/**
 * Provides streams of the enabled state and its current result.
 */
public interface PointerUtil {

    ReactiveStream<Boolean> getEnabledStream();

    ResultTask<Boolean> getEnabledResult();

    ReactiveStream<Boolean> getDisabledStream();
}
