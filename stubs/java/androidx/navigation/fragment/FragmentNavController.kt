package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * Stand-in for navigation-fragment-ktx's findNavController, which no registry serves at this
 * build's navigation version (as navArgs beside it): NavHostFragment's own lookup.
 */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
