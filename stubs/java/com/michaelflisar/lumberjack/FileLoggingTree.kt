package com.michaelflisar.lumberjack

import timber.log.Timber

/**
 * Stand-in for the file-logging library's Timber tree (not served): appends each log line to the
 * setup's current file, and on planting deletes the files older than the setup's keepDays.
 */
class FileLoggingTree(private val setup: FileLoggingSetup) : Timber.Tree() {

    init {
        val oldest = System.currentTimeMillis() - setup.setup.keepDays * 24L * 60 * 60 * 1000
        setup.getAllExistingLogFiles().filter { it.lastModified() < oldest }.forEach { it.delete() }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        setup.currentFile().appendText("${System.currentTimeMillis()} $priority ${tag.orEmpty()}: $message\n")
    }
}
