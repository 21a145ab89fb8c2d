/*
 * Uploads stored ANR reports at the first initialization and then starts AnrDetector to record new
 * ones. uploadReports loads the report files, keeps the valid ones, sorts them and sends at most
 * five. handleUploadResponse clears the reports when the server answers with success true. Every
 * method returns early when CrashShield.isReported holds for this class, and every method passes
 * thrown errors to CrashShield.reportCrash.
 */
package app.anr

import com.facebook.internal.instrument.InstrumentData
import app.crash.CrashShield
import java.util.concurrent.atomic.AtomicBoolean
import json.JsonArrayWrapper
import kotlin.math.min
import org.json.JSONException
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.GraphResponse
import com.facebook.FacebookSdk
import com.facebook.internal.Utility

object AnrReporter {
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (CrashShield.isReported(AnrReporter::class.java)) {
            return
        }
        try {
            // getAndSet lets only the first call go on and later calls return, so the detector is
            // scheduled once.
            if (started.getAndSet(true)) {
                return
            }
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                uploadReports()
            }
            AnrDetector.start()
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, AnrReporter::class.java)
        }
    }

    @JvmStatic
    fun uploadReports() {
        if (CrashShield.isReported(AnrReporter::class.java)) {
            return
        }
        try {
            // With data processing restricted, nothing is loaded or sent.
            if (Utility.isDataProcessingRestricted) {
                return
            }
            val instrumentDataList = InstrumentUtility.listAnrReportFiles().map { file ->
                InstrumentData.Builder.load(file)
            }.filter { data ->
                data.isValid
            }.sortedWith { data1, data2 ->
                compareReports(data1, data2)
            }
            val payload = JsonArrayWrapper()
            // Caps the payload at five reports: with eight valid reports, indices 0 to 4 are sent.
            for (i in 0 until min(instrumentDataList.size, 5)) {
                payload.add(instrumentDataList[i])
            }
            InstrumentUtility.sendReports(
                "anr_reports",
                payload
            ) { response -> handleUploadResponse(instrumentDataList, response) }
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, AnrReporter::class.java)
        }
    }

    @JvmStatic
    private fun handleUploadResponse(
        validReports: List<InstrumentData>,
        response: GraphResponse
    ) {
        if (CrashShield.isReported(AnrReporter::class.java)) {
            return
        }
        try {
            if (response.error == null) {
                try {
                    val body = response.jsonObject
                    // getBoolean throws JSONException when success is missing or is not a boolean.
                    // That exception is ignored and nothing is cleared.
                    if (body != null && body.getBoolean("success")) {
                        for (instrumentData in validReports) {
                            instrumentData.clear()
                        }
                    }
                } catch (e: JSONException) {
                    // ignore parse errors
                }
            }
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, AnrReporter::class.java)
        }
    }

    @JvmStatic
    private fun compareReports(data1: InstrumentData, data2: InstrumentData): Int {
        if (CrashShield.isReported(AnrReporter::class.java)) {
            return 0
        }
        try {
            return data1.compareTo(data2)
        } catch (t: Throwable) {
            // Returning 0 makes the pair compare as equal, so the sort can finish.
            CrashShield.reportCrash(t, AnrReporter::class.java)
            return 0
        }
    }
}
