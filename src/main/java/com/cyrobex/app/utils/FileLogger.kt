/*
 * Sets up Timber logging to dated text files and merges those files into one file for export.
 * initLogging must run before combineLogs, because both use the lateinit setup that initLogging
 * assigns. Calling combineLogs first throws UninitializedPropertyAccessException.
 */
package com.cyrobex.app.utils

import android.content.Context
import com.michaelflisar.lumberjack.FileLoggingTree
import com.michaelflisar.lumberjack.L
import com.michaelflisar.lumberjack.FileLoggingSetup
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

/**
 * For logging to file
 */
object FileLogger {

    private lateinit var FILE_LOGGING_SETUP: FileLoggingSetup

    private fun getLogDirectory() = FILE_LOGGING_SETUP.folder

    /**
     * Rebuilds combined_log.txt in the logging folder on each call and returns it.
     */
    fun combineLogs(): File {
        val outputFile = File(getLogDirectory(), "combined_log.txt")
        //clear output if it exists
        if (outputFile.exists()) {
            // A FileOutputStream opened without append truncates the file to zero bytes, so the
            // appends below start from empty.
            FileOutputStream(outputFile.path).close()
        }

        // append the log files, oldest first
        FILE_LOGGING_SETUP.getAllExistingLogFiles().sortedBy { it.lastModified() }.forEach { file ->
            outputFile.appendText(file.readText())
        }

        return outputFile
    }

    fun initLogging(context: Context) {
        val setup = FileLoggingSetup.Setup(
            keepDays = 1,
            extension = "txt"
        )

        FILE_LOGGING_SETUP = FileLoggingSetup.DateFiles(
            context = context,
            setup = setup
        )

        val logTarget = FileLoggingTree(FILE_LOGGING_SETUP)

        // After planting, every Timber call also writes to the dated files.
        Timber.plant(logTarget)
        L.enable(true)
    }
}
