package com.lanlazo.renbedex.workflow.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

object ViewBindingUtil {
    /** A fragment's binding of its current view, made on each read, so it never outlives the view. */
    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Any?, T> =
        ReadOnlyProperty { _, _ -> bind(fragment.requireView()) }
}
