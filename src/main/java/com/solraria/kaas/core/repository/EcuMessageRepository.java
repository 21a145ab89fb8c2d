package com.solraria.kaas.core.repository;

import android.os.Parcelable;

import aq.f_2;
import aq.v_2;

import schedule.ScheduleEntry;

import java.util.List;

/**
 * Messages can be looked up by device id or by a list of key ids.
 */
public interface EcuMessageRepository extends Parcelable {

    f_2<List<ScheduleEntry>> getEcuMessages(String mobileDeviceID);

    v_2<List<ScheduleEntry>> getEcuMessages(List<String> legacyVirtualKeyIds);

    void reset();
}
