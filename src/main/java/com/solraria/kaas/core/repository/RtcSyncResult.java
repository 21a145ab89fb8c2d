/*
 * Holds the ScheduleEntry from an RTC sync, set only through the constructor.
 */
package com.solraria.kaas.core.repository;

import schedule.ScheduleEntry;

public class RtcSyncResult {
    private ScheduleEntry result;

    public RtcSyncResult(ScheduleEntry scheduleEntry) { this.result = scheduleEntry; }

    public ScheduleEntry getResult() { return this.result; }

}
