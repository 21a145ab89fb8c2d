package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

/**
 * Stand-in for navigation-fragment-ktx's navArgs, which no registry serves at this build's
 * navigation version: the fragment's arguments, read through navigation-common-ktx's NavArgsLazy
 * (which calls the Args class's fromBundle).
 */
inline fun <reified Args : NavArgs> Fragment.navArgs(): NavArgsLazy<Args> = NavArgsLazy(Args::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
