package com.ixsafen.android.sdk.workflow.internal.navigation

import android.content.Context
import navigation.FragmentScreen

/** A navigation step for the host that shows the workflow's screens. */
sealed class Command {
    data class Forward(val screen: FragmentScreen) : Command()
    object BackToRoot : Command()
}

/**
 * Keeps the navigator's commands, in the order they came, for the host that shows the screens.
 * NavigationModule makes it from the SDK's context; it keeps nothing of the context.
 */
class CommandQueue(@Suppress("UNUSED_PARAMETER") context: Context) {
    private val commands = mutableListOf<Command>()

    val pendingCommands: List<Command>
        @Synchronized get() = commands.toList()

    @Synchronized
    fun add(command: Command) {
        commands.add(command)
    }
}
