package setup

import android.content.Context
import com.drarorio.DiScopes
import startup.Initializer

/**
 * Runs the SDK's start-up step (the Initializer that DependencyModule binds), once the
 * repositories are bound.
 */
object Installer {
    fun install(context: Context) {
        DiScopes.getInstance(Initializer::class.java)?.initialize(context)
    }
}
