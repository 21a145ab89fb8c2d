/*
 * Exposes DocumentAnalysisBinding.bind as a stateless singleton (View) -> DocumentAnalysisBinding
 * function, so callers can pass the binder as a value.
 */
package com.lanlazo.renbedex.workflow.fragment

import android.view.View
import databinding.DocumentAnalysisBinding

internal object DocumentAnalysisFragmentBinder : (View) -> DocumentAnalysisBinding {
    override fun invoke(view: View): DocumentAnalysisBinding {
        return DocumentAnalysisBinding.bind(view)
    }
}
