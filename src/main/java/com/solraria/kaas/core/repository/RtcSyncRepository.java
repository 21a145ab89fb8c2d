/*
 * Parcelable contract that sends an RTC sync request and emits one RtcSyncResult.
 */
package com.solraria.kaas.core.repository;

import android.os.Parcelable;

import io.reactivex.Single;

import com.solraria.kaas.core.repository.net.request.RtcSyncJsonRequest;

public interface RtcSyncRepository extends Parcelable {
    Single<RtcSyncResult> getRtcSync(RtcSyncJsonRequest rtcSyncRequest);
}
