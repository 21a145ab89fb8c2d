package androidx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

/**
 * Stand-in for navigation-fragment-ktx's navGraphViewModels, which no registry serves at this
 * build's navigation version: the view model held by the back stack entry of the navigation graph
 * [navGraphId], made by that entry's default factory.
 */
inline fun <reified VM : ViewModel> Fragment.navGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> = lazy {
    val entry = NavHostFragment.findNavController(this).getBackStackEntry(navGraphId)
    ViewModelProvider(entry, entry.defaultViewModelProviderFactory).get(VM::class.java)
}
