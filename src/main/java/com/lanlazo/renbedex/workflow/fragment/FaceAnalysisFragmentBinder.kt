/*
 * Adapts FaceAnalysisBinding.bind into a stateless singleton function object, so a view-to-binding
 * factory can be passed as a value.
 */
package com.lanlazo.renbedex.workflow.fragment

import android.view.View
import databinding.FaceAnalysisBinding

internal object FaceAnalysisFragmentBinder : (View) -> FaceAnalysisBinding {
    override fun invoke(view: View): FaceAnalysisBinding {
        return FaceAnalysisBinding.bind(view)
    }
}
