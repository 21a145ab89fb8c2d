/*
 * Posts local notifications: a low-battery notice, or, otherwise, a notice of how many days have
 * passed since the last journey and a warning that diagnostics logs are nearing a 100 MB cap. The
 * isBatteryNotification flag, fixed at construction, picks the path in scheduling, showing and
 * sound choice. scheduleNotification registers this object with WakeUpManager under a tag and
 * delay; onWakeUp then calls showNotifications. The journey check runs asynchronously in the core
 * coroutine scope, while the log-size check runs on the caller's thread. cancelAlarms and
 * cancelLowBatteryAlarm cancel by the same tags used at registration.
 */
package com.f.core.broadcastReceivers

import android.media.RingtoneManager
import android.net.Uri
import com.quarono.config.TelematicsService
import com.quatarel.TelematicsController
import com.drarorio.DiScopes
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import logging.Logger2
import com.f.core.broadcastReceivers.NotificationContent
import repository.JourneyRepository
import app.network.JourneyUtils
import app.connectivity.EventWatcher
import app.connectivity.WakeUpManager

/**
 * Sends low battery and long test notifications
 */
class LongTestNotifications(
    private val core: TelematicsController,
    private val isBatteryNotification: Boolean
) : EventWatcher {
    private val service: TelematicsService = core.context

    private fun checkLastJourneyRecordedDate() {
        // Returns silently, posting nothing, if either the repository or the coroutine scope is
        // unavailable.
        val repo = DiScopes.getInstanceNamed(
            JourneyRepository::class.java,
            DiScopes.getCoreScope()
        ) ?: return
        val scope = DiScopes.getCoreCoroutineScope() ?: return
        scope.launch {
            val journey = repo.getLatestJourney()
            if (journey == null) {
                // No journey has been recorded on this device yet
                val title = service
                    .getResolvedString("notification_journey_not_recorded_days_title")
                // The content string is a format resource; its argument is the text placed into
                // it.
                val content: String = service.getResources().getString(
                    service.getResourceId("notification_journey_not_recorded_days_content"),
                    "app installed"
                )
                // Both branches post with id 524 and the same title; only the content text
                // differs.
                postNotification(
                    title, content,
                    524
                )
            } else {
                val end = JourneyUtils.getJourneyEndTime(journey)
                if (end.getTime() != System.currentTimeMillis()) {
                    val diff = System.currentTimeMillis() - end.getTime()
                    // toDays truncates: 47 hours gives 1 day, while 23 hours gives 0 and no
                    // notification.
                    val days = TimeUnit.MILLISECONDS.toDays(diff).toInt()
                    if (days > 0) {
                        val title = service
                            .getResolvedString("notification_journey_not_recorded_days_title")
                        val content: String = service.getResources().getString(
                            service.getResourceId("notification_journey_not_recorded_days_content"),
                            "$days days"
                        )
                        postNotification(
                            title, content,
                            524
                        )
                    }
                }
            }
        }
    }

    private fun checkDiagnosticsLogsSize() {
        val directory = File(Logger2.logDirectory())
        // listFiles returns null when the directory is missing or unreadable, and then nothing is
        // posted.
        val files = directory.listFiles()
        if (files != null) {
            var dirSize: Long = 0
            for (file in files) {
                // Only files directly in the log directory are counted; subdirectory contents are
                // ignored.
                if (!file.isDirectory()) {
                    dirSize += file.length()
                }
            }
            val maxLogSize = 100 * 1024 * 1024
            // show this notification when 6 MB or less are left before reaching the limit
            val limitLeft = maxLogSize.toLong() - dirSize
            // 6 MiB is 6,291,456 bytes; with the 104,857,600-byte cap the warning fires once logs
            // reach 98,566,144 bytes or more.
            val limitAllowed = 2 * 3 * 1024 * 1024.toLong()
            if (limitLeft <= limitAllowed) {
                val title = service
                    .getResolvedString("notification_diagnostics_logs_remove_title")
                val content = service
                    .getResolvedString("notification_diagnostics_logs_remove_content")
                postNotification(
                    title, content,
                    523
                )
            }
        }
    }

    /**
     * Entry point for the wake-up registered in scheduleNotification.
     */
    override fun onWakeUp() = showNotifications()

    fun showNotifications() {
        if (isBatteryNotification) {
            val title = service.getResolvedString("notification_low_battery_title")
            val content = service.getResolvedString("notification_low_battery_content")
            postNotification(title, content, 522)
        } else {
            // The journey check only launches a coroutine, so the log check below may finish
            // first.
            checkLastJourneyRecordedDate()
            checkDiagnosticsLogsSize()
        }
    }

    /**
     * Create low battery or long time no journey test alarm that will call back into
     * showNotifications() in this component after specified delay
     */
    fun scheduleNotification() {
        if (isBatteryNotification) {
            // The tag string here must match the one passed to WakeUpManager.cancel below for the
            // alarm to be cancellable.
            WakeUpManager.registerDefault(
                service, this, LOW_BATTERY_NOTIFICATION_DELAY,
                "LowBatteryNotificationIntent"
            )
        } else {
            WakeUpManager.registerDefault(
                service, this, LONG_TEST_NOTIFICATION_DELAY,
                "LongTestNotifications"
            )
        }
    }

    private fun postNotification(titleText: String, contentText: String, id: Int) {
        service.showNoForegroundNotification(id, object : NotificationContent() {
            override fun getTitle(): String = titleText

            override fun getText(): String = contentText

            override fun getSubText(): String? = null

            // Battery notices use the system default notification sound; all others keep
            // NotificationContent's own sound.
            override fun getSoundResource(): Uri {
                return if (isBatteryNotification) {
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                } else super.getSoundResource()
            }

            override fun getIconResId(): Int {
                return service.getIconResId()
            }

            override fun getColorResId(): Int {
                return service.getNotificationColor()
            }
        })
    }

    companion object {
        /**
         * Reminders fire one day after scheduling, and low-battery notices one minute after.
         */
        private val LONG_TEST_NOTIFICATION_DELAY = TimeUnit.DAYS.toMillis(1)
        private val LOW_BATTERY_NOTIFICATION_DELAY = TimeUnit.MINUTES.toMillis(1)

        /**
         * Cancel all alarms
         */
        @JvmStatic
        fun cancelAlarms(service: TelematicsService) {
            // Cancels both alarms, whichever mode scheduled them.
            WakeUpManager.cancel(
                service,
                "LongTestNotifications"
            )
            WakeUpManager.cancel(
                service,
                "LowBatteryNotificationIntent"
            )
        }

        /**
         * Cancel only the low battery alarm
         */
        @JvmStatic
        fun cancelLowBatteryAlarm(coreService: TelematicsService) {
            WakeUpManager.cancel(
                coreService,
                "LowBatteryNotificationIntent"
            )
        }
    }
}
