package com.syvito.apollo

import okhttp3.Request
import okio.Buffer
import java.io.IOException

// Does nothing with the message.
fun Any.logMessage(log: Any) {
}

/**
 * A null body yields an empty string, and an IOException returns fixed text instead of throwing.
 */
fun Request.dumpRequestBody(): String {
    return try {
        val copy: Request = this.newBuilder().build()
        val buffer = Buffer()
        copy.body?.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        "did not work"
    }
}

// The form that takes the caller as its first argument, as HttpInterceptor calls it.
@JvmName("logMessageOf")
fun logMessage(caller: Any, log: Any) = caller.logMessage(log)
