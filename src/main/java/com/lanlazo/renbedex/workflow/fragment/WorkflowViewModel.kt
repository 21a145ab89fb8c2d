/*
 * Holds the shared state of one workflow run: its settings, its error, its navigation error and
 * its final result. Each is exposed as read-only LiveData backed by a private mutable one. Every
 * setter checks for the main looper and either assigns directly or posts. startWorkflow opens a
 * MibiData session and clears any earlier error, and emitFinalResult closes that session before
 * publishing. reset also clears the two plain result properties, which no observer can watch.
 */
package com.lanlazo.renbedex.workflow.fragment

import android.content.Context
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanlazo.renbedex.core.RenbeDexSettings
import com.lanlazo.renbedex.core.MibiData
import com.lanlazo.renbedex.workflow.RenbeDexErrorResult
import com.lanlazo.renbedex.workflow.RenbeDexFinalResult
import com.lanlazo.renbedex.workflow.RenbeDexWorkflowError

import app.util2.SessionStore

class WorkflowViewModel : ViewModel() {
    /**
     * finalResult and lastResult are set by callers; only reset clears them, and changes to them
     * notify nobody.
     */
    var finalResult: RenbeDexFinalResult? = null
    var lastResult: RenbeDexFinalResult? = null
    val sessionStore = SessionStore()

    /**
     * Null means no current error; startWorkflow, clearLiveData and reset all write null here.
     */
    private val _errorResult: MutableLiveData<RenbeDexErrorResult?> = MutableLiveData()
    val errorResult: LiveData<RenbeDexErrorResult?> = _errorResult

    private val navigationErrors: MutableLiveData<NavigationError?> = MutableLiveData()
    val navigationError: LiveData<NavigationError?> = navigationErrors

    private val _settings: MutableLiveData<RenbeDexSettings?> = MutableLiveData()
    val settings: LiveData<RenbeDexSettings?> = _settings

    private val _finalResults: MutableLiveData<RenbeDexFinalResult?> = MutableLiveData()
    val finalResults: LiveData<RenbeDexFinalResult?> = _finalResults

    // LiveData may only be set directly on the main thread; elsewhere values are posted.
    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().isCurrentThread
    }

    fun startWorkflow(settings: RenbeDexSettings) {
        MibiData.startSession(WorkflowViewModel::class.java.name, settings)
        updateSettings(settings)
        if (isMainThread()) {
            _errorResult.value = null
        } else {
            _errorResult.postValue(null)
        }
    }

    fun clearLiveData() {
        if (isMainThread()) {
            _finalResults.value = null
            _errorResult.value = null
            navigationErrors.value = null
        } else {
            // A posted value reaches observers later on the main thread, so it overwrites any
            // value set directly in the meantime.
            _finalResults.postValue(null)
            _errorResult.postValue(null)
            navigationErrors.postValue(null)
        }
    }

    fun reset() {
        clearLiveData()
        finalResult = null
        lastResult = null
    }

    fun reportError(
        context: Context,
        error: RenbeDexWorkflowError,
    ) {
        // The data string is read before the thread check, so it is taken on the caller's thread
        // when the error is reported.
        val mibiData = MibiData.getDataString(context)
        if (isMainThread()) {
            _errorResult.value = RenbeDexErrorResult(error, mibiData)
        } else {
            _errorResult.postValue(RenbeDexErrorResult(error, mibiData))
        }
    }

    fun emitNavigationError(navigationError: NavigationError) {
        if (isMainThread()) {
            navigationErrors.value = navigationError
        } else {
            navigationErrors.postValue(navigationError)
        }
    }

    fun emitFinalResult(result: RenbeDexFinalResult) {
        // The session is finished at once, even when the result itself is only posted for later
        // delivery.
        MibiData.finishSession(WorkflowViewModel::class.java.name)
        if (isMainThread()) {
            _finalResults.value = result
        } else {
            _finalResults.postValue(result)
        }
    }

    fun updateSettings(settings: RenbeDexSettings) {
        if (isMainThread()) {
            _settings.value = settings
        } else {
            _settings.postValue(settings)
        }
    }
}
