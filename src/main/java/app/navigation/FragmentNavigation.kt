package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the host that shows this fragment; throws if there is none. */
fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)
