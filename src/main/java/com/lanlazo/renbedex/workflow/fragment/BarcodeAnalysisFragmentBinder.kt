/*
 * Wraps BarcodeAnalysisBinding.bind in a stateless singleton function object that turns a given
 * view into its binding.
 */
package com.lanlazo.renbedex.workflow.fragment

import android.view.View
import databinding.BarcodeAnalysisBinding

internal object BarcodeAnalysisFragmentBinder : (View) -> BarcodeAnalysisBinding {
    override fun invoke(view: View): BarcodeAnalysisBinding {
        return BarcodeAnalysisBinding.bind(view)
    }
}
