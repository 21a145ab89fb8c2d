package com.lanlazo.renbedex.controller.analysis

import app.media.Frame

/** Analyses one frame at a time; its Java form is controller.b.o_2. */
interface CaptureController {
    suspend fun processFrame(frame: Frame): AnalysisOutput
    fun reset()
}
