/*
 * Card-slider adapter that shows one vehicle image per URL string and dims every card when the
 * selected vehicle is not displayed.
 */
package com.cyrobex.app.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syvito.apollo.Vehicles
import com.github.islamkhsh.CardSliderAdapter
import com.cyrobex.app.R
import com.cyrobex.app.bindings.loadImage

class VehicleImageAdapter(
    private val data: ArrayList<String>,
    private val selectedVehicle: Vehicles
) : CardSliderAdapter<VehicleImageAdapter.ImageViewHolder>() {

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Alpha is set on every bind, so a recycled holder never keeps the previous item's opacity.
     */
    override fun bindVH(holder: ImageViewHolder, position: Int) {
        val item = data[position]
        AppLogger.logTrace(item, "Item in adapter $item")
        val imageControl = holder.itemView.findViewById<ImageView>(R.id.ivCar)
        /**
         * Only an exact true gives full opacity; any other value dims the image to 40%.
         */
        imageControl.alpha = when (selectedVehicle.isVehicleDisplayed) {
            true -> 1f
            else -> .4f
        }

        /**
         * A blank URL skips loading and clears the view's previous image.
         */
        if (item.isNotBlank()) imageControl.loadImage(item, null, null, null)
        else imageControl.setImageDrawable(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_car_images, parent, false)
        return ImageViewHolder(view)
    }

    override fun getItemCount(): Int = data.size
}
