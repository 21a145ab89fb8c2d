/*
 * Draws Google Maps marker icons as bitmaps. createPriceMarkerIcon lays out a bold daily price
 * followed by a smaller grey per-day suffix on a rounded background whose colours invert when the
 * marker is selected, then wraps the bitmap in a BitmapDescriptor. createIconFromDrawable renders
 * any drawable resource at its intrinsic size. Colours and strings come from App.application, with
 * fixed fallbacks when that is null.
 */
package app.map.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.cyrobex.app.App
import com.cyrobex.app.R
import com.cyrobex.app.extensions.dpToPx
import com.cyrobex.app.extensions.formatPriceRounded
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingResultHolder
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder

object PriceMarkerIcons {
    /**
     * Creates a price marker icon with the specified price and background color
     * @param context Android context for drawable resources
     * @param holder The holder whose vehicle data provides the price information
     * @param isSelected Whether this marker is currently selected (affects background color)
     * @return bitmap descriptor for the price marker
     */
    fun createPriceMarkerIcon(
        context: Context,
        holder: Any,
        isSelected: Boolean
    ): BitmapDescriptor {
        // Selected markers get white text on a black background; unselected ones get the reverse,
        // matching the tint chosen below.
        val textPaint = Paint().apply {
            isAntiAlias = true
            color = if (isSelected) {
                App.application?.getColor(R.color.primary_white) ?: Color.WHITE
            } else {
                App.application?.getColor(R.color.primary_black) ?: Color.BLACK
            }
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textSize = context.resources.getDimension(R.dimen.damage_condition_page_margin)
        }

        val suffixPaint = Paint().apply {
            isAntiAlias = true
            color = App.application?.getColor(R.color.primary_text_grey) ?: Color.GRAY
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            textSize = context.resources.getDimension(R.dimen.vehicle_booking_marker_text_size_default)
        }

        // Only the two holder types supply a price; any other type, or a null anywhere in the
        // vehicle chain, leaves the price empty so only the suffix is drawn.
        val priceText: String = when (holder) {
            is RentalBookingSearchResultHolder -> {
                holder.vehicle?.price?.day?.fragments?.priceFragment?.formatPriceRounded() ?: ""
            }

            is RentalBookingResultHolder -> {
                holder.vehicle?.price?.day?.fragments?.priceFragment?.formatPriceRounded() ?: ""
            }

            else -> ""
        }

        val suffixText = App.application?.getString(R.string.per_day) ?: ""

        val textWidth = textPaint.measureText(priceText)
        val suffixWidth = suffixPaint.measureText(suffixText)
        // Full line height from ascent to descent, used below to centre the baseline.
        val textHeight = textPaint.descent() - textPaint.ascent()

        val horizontalPadding = 8f.dpToPx()
        // Padding sits only on the outer edges, and the suffix follows the price with no gap; with
        // textWidth 60 and suffixWidth 30 the width is 2 × padding + 90.
        val width = 2 * horizontalPadding + textWidth + suffixWidth
        val height = 40f.dpToPx()

        // If the drawable cannot be loaded, the bitmap keeps a transparent background and only the
        // text is drawn.
        val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.car_price_button_background)
        backgroundDrawable?.let { drawable ->
            drawable.setBounds(0, 0, width.toInt(), height.toInt())
            val backgroundTint = if (isSelected) {
                App.application?.getColor(R.color.primary_black) ?: Color.BLACK
            } else {
                App.application?.getColor(R.color.primary_white) ?: Color.WHITE
            }
            drawable.setTint(backgroundTint)
        }

        val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        backgroundDrawable?.draw(canvas)

        val price_X = horizontalPadding

        // The suffix starts where the price text ends and shares its baseline.
        val perDaytext_X = price_X + textWidth
        // Vertically centers the text line in the bitmap
        val y = bitmap.height / 2f - textHeight / 2f - textPaint.ascent()

        canvas.drawText(priceText, price_X, y, textPaint)

        canvas.drawText(suffixText, perDaytext_X, y, suffixPaint)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Creates a custom icon from a drawable resource
     * @param context Android context for drawable resources
     * @param drawableId Resource ID of the drawable
     * @return bitmap descriptor for the custom icon
     */
    fun createIconFromDrawable(context: Context, drawableId: Int): BitmapDescriptor {
        // The !! throws if the resource is missing, and createBitmap throws when the drawable
        // reports no positive intrinsic width or height.
        val drawable = ContextCompat.getDrawable(context, drawableId)

        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
