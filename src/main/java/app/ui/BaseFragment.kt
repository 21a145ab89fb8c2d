package app.ui

import androidx.fragment.app.Fragment

/**
 * The screens' common base, written from its subclasses: they override only Fragment's own
 * members.
 */
abstract class BaseFragment : Fragment()
