package com.lanlazo.renbedex.controller.b;

import kotlin.coroutines.Continuation;

import app.media.Frame;
import com.lanlazo.renbedex.controller.analysis.AnalysisOutput;
import com.lanlazo.renbedex.controller.analysis.CaptureController;

public interface o_2 extends CaptureController {
    /**
     * The Continuation parameter gives this the Java form of a Kotlin suspend function. The Object
     * return is either the result or the coroutine-suspended marker.
     */
    Object processFrame(Frame inputFrame, Continuation<? super AnalysisOutput> continuation);

    void reset();
}
