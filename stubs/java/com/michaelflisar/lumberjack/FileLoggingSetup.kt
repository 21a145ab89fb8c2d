package com.michaelflisar.lumberjack

import android.content.Context
import java.io.File
import org.threeten.bp.LocalDate

/**
 * Stand-in for the file-logging library's setup (not served): where the log files lie, one file a
 * day under the app's files folder, and which of them exist.
 */
sealed class FileLoggingSetup(context: Context, val setup: Setup) {

    class Setup(val keepDays: Int, val extension: String)

    val folder: File = File(context.filesDir, "log").apply { mkdirs() }

    fun getAllExistingLogFiles(): List<File> =
        folder.listFiles { file -> file.extension == setup.extension }?.toList().orEmpty()

    abstract fun currentFile(): File

    class DateFiles(context: Context, setup: Setup) : FileLoggingSetup(context, setup) {
        override fun currentFile() = File(folder, "${LocalDate.now()}.${setup.extension}")
    }
}
