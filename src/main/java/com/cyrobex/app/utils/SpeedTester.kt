/*
 * Estimates connection speed by timing an asynchronous OkHttp download of a fixed image and passes
 * a boolean to the callback. A request failure or a non-success status is reported as true, the
 * same as a slow result.
 */
package com.cyrobex.app.utils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.roundToInt

object SpeedTester {
    /*
    * downloads a test image and invokes the callback with true if the measured speed is below 400
    * */
    fun testConnectionSpeed(callback: (Boolean) -> Unit) = try {
        // Only exceptions thrown while building or enqueueing are caught here; network errors
        // arrive later in onFailure.
        val client = OkHttpClient()
        val request = Request.Builder()
            .url("https://images.example/speed-test.jpg")
            .build() // defaults to GET

        // The start time is taken before enqueue, so the duration covers queueing, connecting and
        // reading the full body.
        val startTime = System.currentTimeMillis()

        client.newCall(request).enqueue(SpeedTestCallback(startTime, callback))
    } catch (ex: Exception) {
        AppLogger.logDebug(this, ex)

    }

    private class SpeedTestCallback(
        private val startTime: Long,
        private val callback: (Boolean) -> Unit,
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            callback.invoke(true)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            // A non-success status closes the response and reports a slow connection.
            if (!response.isSuccessful) {
                response.close()
                callback.invoke(true)
                return
            }
            response.body?.byteStream().use { inputStream ->
                val baos = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                while (inputStream?.read(buffer) != -1) {
                    baos.write(buffer)
                }
            }

            val endTime = System.currentTimeMillis()

            val duration = (endTime - startTime).toDouble()
            val diff = Math.floor(duration) / 1000
            // With a fixed 1024 numerator the result depends only on elapsed time. For example,
            // 2000 ms gives 512 (false), while 3000 ms gives 341 (true); the cutoff falls near
            // 2563 ms.
            val speed = 1024 / diff
            val totalSpeed = speed.roundToInt()
            val speedTestListener = (totalSpeed < 400)

            callback.invoke(speedTestListener)
        }
    }

    interface SpeedTestListener {
        fun onFastConnection()
        fun onSlowConnection()
    }
}
