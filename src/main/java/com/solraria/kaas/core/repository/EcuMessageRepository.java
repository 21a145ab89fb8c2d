/*
 * Parcelable contract for schedule entries: a stream for one mobile device id, or a single fetch
 * for a list of legacy virtual key ids.
 */
package com.solraria.kaas.core.repository;

import android.os.Parcelable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import schedule.ScheduleEntry;

import java.util.List;

public interface EcuMessageRepository extends Parcelable {

    Flowable<List<ScheduleEntry>> getEcuMessages(String mobileDeviceID);

    Single<List<ScheduleEntry>> getEcuMessages(List<String> legacyVirtualKeyIds);

    void reset();
}
