/*
 * Enumerates five reasons a download can end, listing UNKNOWN first and DOWNLOAD last.
 */
package com.bridaren

enum class DownloadEndReason {
    UNKNOWN,

    CONDITIONS_MET,

    MANUAL,

    FUZZILY_ENDED_DOWNLOAD,

    DOWNLOAD,
}
