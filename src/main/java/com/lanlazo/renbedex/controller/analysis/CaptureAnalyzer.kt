package com.lanlazo.renbedex.controller.analysis

import com.lanlazo.renbedex.controller.b.o_2 as CaptureController

/** An analyzer that captures whatever frame is in view, with no feedback of its own. */
internal interface CaptureAnalyzer : CaptureController
