package com.solraria.kaas.library.external;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Provides streams of the enabled state and its current result.
 */
public interface PointerUtil {

    Flowable<Boolean> getEnabledStream();

    Single<Boolean> getEnabledResult();

    Flowable<Boolean> getDisabledStream();
}
