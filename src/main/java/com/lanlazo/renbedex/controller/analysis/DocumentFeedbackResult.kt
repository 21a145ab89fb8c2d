/*
 * Carries one frame's feedback: the chosen user action passed to AnalysisOutput, warnings,
 * optional quality results and extracted MRZ, plus detected document and glare corner coordinates.
 */
package com.lanlazo.renbedex.controller.analysis

import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction
import com.lanlazo.renbedex.core.Mrz
import com.lanlazo.renbedex.document.RenbeDexDocumentAnalyzer.Result.Processed

class DocumentFeedbackResult(
    userAction: UserAction = UserAction.Document.NOT_FOUND,
    val documentIqasResult: Processed.DocumentIqasResult? = null,
    val warnings: List<UserAction> = emptyList(),
    val fourCorners: Array<IntArray> = arrayOf(),
    val glareCorners: Array<IntArray> = arrayOf(),
    val mrz: Mrz? = null,
    val licenseExpired: Boolean
) :
    AnalysisOutput(userAction = userAction)
