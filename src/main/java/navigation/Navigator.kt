package navigation

import com.ixsafen.android.sdk.workflow.internal.navigation.Command
import com.ixsafen.android.sdk.workflow.internal.navigation.CommandQueue

/** Moves the workflow between screens by putting commands on the queue that its host carries out. */
class Navigator(private val commandQueue: CommandQueue) {
    fun navigateTo(screen: FragmentScreen) = commandQueue.add(Command.Forward(screen))

    fun backToRoot() = commandQueue.add(Command.BackToRoot)
}
