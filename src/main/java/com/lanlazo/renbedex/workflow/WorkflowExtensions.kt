package com.lanlazo.renbedex.workflow

import com.lanlazo.renbedex.core.RenbeDexSettings
import com.lanlazo.renbedex.core.RenbeDexSettings.UseCase

// Falls back to a use-case default when the workflow sets no value
fun RenbeDexSettings.Workflow.defaultPagesForUseCase(useCase: UseCase): Int? = pages
    ?: when (useCase) {
        // A pages value set on the workflow always wins; use cases not listed give null.
        UseCase.FACE,
        UseCase.NFC -> 12
        UseCase.CHECK_FRONT, UseCase.CHECK_BACK -> 11
        else -> null
    }
