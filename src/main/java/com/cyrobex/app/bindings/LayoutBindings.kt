/*
 * Shows or hides a RelativeLayout with a slide animation driven by a bound flag. True animates
 * only when the layout is GONE, so repeated true binds do nothing. False always plays the
 * animation and sets GONE, even if the layout is already hidden.
 */
package com.cyrobex.app.bindings

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import com.cyrobex.app.R

@BindingAdapter("app:expandableLayout")
fun RelativeLayout.setSlideVisibility(animateView: Boolean){
    if (animateView){
        if (visibility == View.GONE) {
            this.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_out_bottom
                )
            )
            this.visibility = View.VISIBLE
        }
    } else {
        this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom))
        this.visibility = View.GONE
    }
}
