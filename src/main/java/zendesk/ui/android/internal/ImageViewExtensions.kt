/*
 * Loads an animated vector drawable into an ImageView and keeps it looping.
 */
package zendesk.ui.android.internal

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/**
 * When the drawable cannot be created, this returns null and the image is set to no drawable.
 * Otherwise the drawable is set and started, and it is restarted after each end through a callback
 * posted to the view.
 */
internal fun ImageView.setAnimatedVectorDrawable(@DrawableRes avdResId: Int): AnimatedVectorDrawableCompat? {
    return AnimatedVectorDrawableCompat.create(context, avdResId)
        ?.apply {
            registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    // Restart the animation once it ends, posted to the view's message queue.
                    post { start() }
                }
            })
        }
        .also {
            setImageDrawable(it)
            it?.start()
        }
}
