/*
 * Glide target that shows a loaded Bitmap, sized to the given width and height, as a menu item's
 * icon.
 */
package com.cyrobex.app

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

class IconTarget(
    private val item: MenuItem?,
    private val activity: MainActivity,
    width: Int,
    height: Int
) : CustomTarget<Bitmap>(width, height) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A null item makes this a no-op.
        item?.icon = BitmapDrawable(activity.resources, resource)
    }

    /**
     * Clearing leaves the item's current icon in place.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
