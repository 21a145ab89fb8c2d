/*
 * Holds the two recording actions as plain constants: PAUSE and RESUME.
 */
package com.bridaren

enum class RecordingAction {
    PAUSE,
    RESUME
}
