package com.ixsafen.android.sdk.workflow.internal.ui

import androidx.lifecycle.ViewModel
import capture.EventWatcher
import capture.RentalBookingConfirmationDirections
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import document.capture.DocumentCaptureProcessor
import navigation.Navigator

/** The workflow screen's view model, with the task processors that WorkflowViewModel_Factory hands it. */
internal class WorkflowViewModel(
    private val directions: RentalBookingConfirmationDirections,
    private val schedulersProvider: SchedulersProvider,
    private val navigator: Navigator,
    private val documentConfigurationManager: DocumentConfigurationManager,
    private val eventWatcher: EventWatcher,
    private val documentCaptureProcessor: DocumentCaptureProcessor,
) : ViewModel()
