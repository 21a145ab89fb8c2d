package com.lanlazo.renbedex.document

import com.lanlazo.renbedex.core.DocumentIqaCheck
import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis.Document
import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis.Document.Advanced.DocType
import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis.Document.ExtractionRequirement

/** Resolves the document settings that the analyzers read. */
object DocumentAnalysisSettings {
    /** The configured checks in their given order, or every check when none are set. */
    fun getPrioritizedIqaChecks(advanced: Document.Advanced): List<DocumentIqaCheck> =
        advanced.iqaChecks?.takeIf { it.isNotEmpty() } ?: DocumentIqaCheck.values().toList()

    fun requireDocType(advanced: Document.Advanced): DocType = advanced.docType
        ?: throw IllegalArgumentException("Required parameter 'docType' is missing from RenbeDexSettings")

    fun getDocumentExtractionRequirement(document: Document): ExtractionRequirement =
        document.extractionRequirement ?: ExtractionRequirement.NONE

    fun requireTrigger(document: Document): Document.Trigger = document.trigger
        ?: throw IllegalArgumentException("Required parameter 'trigger' is missing from RenbeDexSettings")

    /**
     * The screen orientation (a Configuration.ORIENTATION value) in which the document is
     * captured: the device's own, since the settings fix none.
     */
    fun getOrientation(document: Document, deviceOrientation: Int): Int = deviceOrientation
}

fun requireDocType(advanced: Document.Advanced) = DocumentAnalysisSettings.requireDocType(advanced)

fun Document.getDocumentExtractionRequirement() = DocumentAnalysisSettings.getDocumentExtractionRequirement(this)

/** The rotation, in degrees, at which the document reads upright: passports stand, cards lie. */
fun getOrientation(document: Document, displayRotation: Int) =
    if (document.advanced.docType == DocType.PASSPORT) displayRotation else (displayRotation + 90) % 360
