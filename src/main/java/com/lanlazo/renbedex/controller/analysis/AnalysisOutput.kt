/*
 * Base type for analysis results; every subclass carries one user action.
 */
package com.lanlazo.renbedex.controller.analysis

import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction

sealed class AnalysisOutput(val userAction: UserAction)
