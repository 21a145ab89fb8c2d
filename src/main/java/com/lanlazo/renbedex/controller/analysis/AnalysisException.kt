package com.lanlazo.renbedex.controller.analysis

import com.lanlazo.renbedex.controller.RenbeDexController

/** Ends the analysis of a frame with the error that the controller hands on. */
internal class AnalysisException(val error: RenbeDexController.ErrorResult) : Exception()
