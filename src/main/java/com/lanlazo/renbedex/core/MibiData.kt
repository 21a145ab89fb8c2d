package com.lanlazo.renbedex.core

import android.content.Context

/**
 * Diagnostic codes that the capture pieces record while a session is open, kept in memory.
 */
class MibiData private constructor() {

    /** One session's record; isCurrent() tells whether it is still the current one. */
    class Session internal constructor() {
        private val codes = mutableListOf<String>()
        fun isCurrent() = current === this
        fun add(code: String) {
            synchronized(codes) { codes += code }
        }
        override fun toString() = synchronized(codes) { codes.joinToString(",") }
    }

    class Logger internal constructor() {
        fun log(code: String) = currentSession().add(code)
        fun log(code: String, value: Any) = currentSession().add("$code=$value")
    }

    companion object {
        @Volatile
        private var current: Session? = null

        /** The current session, opened on first use. */
        @Synchronized
        fun currentSession(): Session = current ?: Session().also { current = it }

        fun logger() = Logger()

        private var owner: String? = null

        /** Opens a new session for [name]: the codes recorded from now on belong to it. */
        @Synchronized
        fun startSession(name: String, settings: RenbeDexSettings) {
            owner = name
            current = Session()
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
        fun getDataString(context: Context): String = currentSession().toString()
    }
}
