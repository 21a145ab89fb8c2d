/*
 * Lists capture states: none, running and complete, with no attached data.
 */
package com.lanlazo.renbedex.controller.b;

public enum CaptureState {
    NONE,
    RUNNING,
    COMPLETE
}
