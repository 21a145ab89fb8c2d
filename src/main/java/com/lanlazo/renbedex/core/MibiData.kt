package com.lanlazo.renbedex.core

import android.content.Context

/**
 * Diagnostic codes that the capture pieces record while a session is open, kept in memory.
 */
class MibiData private constructor() {

    /** One session's record; e() tells whether it is still the current one. */
    class c_2 internal constructor() {
        private val codes = mutableListOf<String>()
        fun e() = current === this
        fun b(code: String) {
            synchronized(codes) { codes += code }
        }
        override fun toString() = synchronized(codes) { codes.joinToString(",") }
    }

    class Logger internal constructor() {
        fun log(code: String) = a.f().b(code)
        fun log(code: String, value: Any) = a.f().b("$code=$value")
    }

    companion object a {
        @Volatile
        private var current: c_2? = null

        /** The current session, opened on first use. */
        @Synchronized
        fun f(): c_2 = current ?: c_2().also { current = it }

        fun logger() = Logger()

        private var owner: String? = null

        /** Opens a new session for [name]: the codes recorded from now on belong to it. */
        @Synchronized
        fun startSession(name: String, settings: RenbeDexSettings) {
            owner = name
            current = c_2()
        }

        /** Closes the session that [name] opened; the next code opens a new one. */
        @Synchronized
        fun finishSession(name: String) {
            if (owner == name) {
                owner = null
                current = null
            }
        }

        /** The codes recorded in the current session, comma separated. */
        fun getDataString(context: Context): String = f().toString()
    }
}
