package com.solraria.kaas.core.repository;

import android.os.Parcelable;

import aq.v_2;

import com.solraria.kaas.core.repository.net.request.RtcSyncJsonRequest;

/**
 * Parcelable repository returning one RtcSyncResult per request.
 */
public interface RtcSyncRepository extends Parcelable {
    v_2<RtcSyncResult> getRtcSync(RtcSyncJsonRequest rtcSyncRequest);
}
