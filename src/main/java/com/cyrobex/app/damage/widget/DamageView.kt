/*
 * Draws labelled markers over the image in one of three styles chosen by mode. Each marker holds a
 * centre and a radius in drawable coordinates. Every draw maps the centre through imageMatrix so
 * the markers follow the image's scaling and translation, then draws circles and a centred label
 * with one shared Paint whose style, color and stroke width are reset before each shape. Setting
 * mode or items invalidates the view, and setting a drawable notifies onSetImageDrawableListener.
 */
package com.cyrobex.app.damage.widget

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.cyrobex.app.R

/**
 * Both constructors require a non-null AttributeSet, such as layout inflation supplies.
 */
class DamageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    enum class Mode { SIMPLE, DETAIL, MAGNIFY } //marker shown in image with different mode : detail, magnify or simple

    /**
     * Read on every onDraw to pick the drawing routine. The setter invalidates the view so a
     * change shows on the next frame.
     */
    var mode: Mode = Mode.SIMPLE
        set(value) {
            field = value
            invalidate()
        }

    /**
     * When this is null or empty, only the image is drawn.
     */
    var items: List<DamageMarker>? = null
        set(value) {
            field = value
            invalidate()
        }

    var onSetImageDrawableListener: ImageDrawableListener? = null // Listener notified after the image drawable is set

    //color constant of the marker
    private val greenColor = ContextCompat.getColor(context, R.color.primary_green)
    private val watermelonColor = ContextCompat.getColor(context, R.color.watermelon_15pc)
    private val blackColor = ContextCompat.getColor(context, R.color.primary_black)

    private val innerRadius = resources.getDimension(R.dimen.damage_marker_inner_radius)
    private val innerStrokeWidth = resources.getDimension(R.dimen.damage_marker_inner_stroke_width)
    private val outerStrokeWidth = resources.getDimension(R.dimen.damage_marker_outer_stroke_width)
    /**
     * Radius of the magnifier circle in pixels, and also the side of the square the marker area is
     * scaled into.
     */
    private val magnifyRadius = resources.getDimension(R.dimen.damage_marker_magnify_radius)

    /**
     * Used for every marker shape as well as the text. Each routine sets style, color and stroke
     * width before each draw call, so the order of those assignments decides the look.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
        textSize = context.resources.getDimension(R.dimen.damage_marker_text_size)
    }

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Reused for every marker mapping to avoid allocating in onDraw. Index 0 holds x and index 1
     * holds y.
     */
    private val pointBuffer = FloatArray(2)

    override fun onDraw(canvas: Canvas) {
        // The image is drawn first so the markers paint on top of it.
        super.onDraw(canvas)
        when (mode) {
            Mode.SIMPLE -> {
                drawSimple(canvas)
            }
            Mode.DETAIL -> {
                drawDetail(canvas)
            }
            Mode.MAGNIFY -> {
                drawMagnify(canvas)
            }
        }

    }

    private fun drawMagnify(canvas: Canvas) {
        // Offset from a centre y to the text baseline that centres the glyph box vertically. With
        // ascent -30 and descent 10, (10+30)*0.5-10 = 10, so the text spans y-20 to y+20.
        val textBaseline = (textPaint.descent() - textPaint.ascent()) * .5f - textPaint.descent()

        (drawable as? BitmapDrawable)?.let {
            // CLAMP repeats the edge pixels wherever the magnifier reaches past the bitmap.
            bitmapPaint.shader = BitmapShader(
                it.bitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )

            val matrix = Matrix()
            val srcRect = RectF()
            val dstRect = RectF()

            items?.forEach {
                pointBuffer[0] = it.centerX
                pointBuffer[1] = it.centerY
                imageMatrix.mapPoints(pointBuffer)
                val rep = it.label
                val x = pointBuffer[0]
                val y = pointBuffer[1]

                // scale the marker area of the bitmap into the magnifier circle
                srcRect.set(
                    it.centerX - it.radius / 2f,
                    it.centerY - it.radius / 2f,
                    it.centerX + it.radius / 2f,
                    it.centerY + it.radius / 2f
                )

                // dstRect is in view coordinates around the mapped centre, while srcRect stays in
                // bitmap coordinates, so the matrix maps bitmap pixels straight to view pixels.
                dstRect.set(
                    x - magnifyRadius / 2f,
                    y - magnifyRadius / 2f,
                    x + magnifyRadius / 2f,
                    y + magnifyRadius / 2f
                )

                // Both rectangles are square, so CENTER gives a uniform scale of magnifyRadius /
                // radius. For example, a marker radius of 20 with magnifyRadius 60 shows the
                // bitmap three times larger.
                matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER)

                bitmapPaint.shader.setLocalMatrix(matrix)
                // The circle's radius is twice the half-side of dstRect, so the bitmap around the
                // marker area also shows inside it at the same scale.
                canvas.drawCircle(x, y, magnifyRadius, bitmapPaint)

                textPaint.apply {
                    style = Paint.Style.STROKE
                    color = greenColor
                    strokeWidth = outerStrokeWidth
                }
                canvas.drawCircle(x, y, magnifyRadius, textPaint)

                textPaint.apply {
                    style = Paint.Style.FILL
                    color = greenColor
                }
                // The label badge sits on the top edge of the magnifier, one magnifyRadius above
                // the centre.
                canvas.drawCircle(x, y - magnifyRadius, innerRadius, textPaint)

                textPaint.apply {
                    style = Paint.Style.STROKE
                    color = blackColor
                    strokeWidth = innerStrokeWidth
                }
                canvas.drawCircle(x, y - magnifyRadius, innerRadius, textPaint)

                val textWidth = textPaint.measureText(rep, 0, rep.length) * 0.5f
                textPaint.color = blackColor
                textPaint.style = Paint.Style.FILL
                // The baseline is shifted up by magnifyRadius so the label centres in that badge.
                canvas.drawText(rep, x - textWidth, y + textBaseline - magnifyRadius, textPaint)
            }
        }
    }

    private fun drawDetail(canvas: Canvas) {
        val textBaseline = (textPaint.descent() - textPaint.ascent()) * .5f - textPaint.descent()

        items?.forEach {
            pointBuffer[0] = it.centerX
            pointBuffer[1] = it.centerY
            imageMatrix.mapPoints(pointBuffer)
            val rep = it.label
            val x = pointBuffer[0]
            val y = pointBuffer[1]

            // mapRadius converts the drawable-space radius with the image's scale, so this area
            // grows and shrinks with the image, while innerRadius stays fixed in pixels.
            val radius = imageMatrix.mapRadius(it.radius)

            textPaint.style = Paint.Style.FILL
            textPaint.color = watermelonColor
            // The fill is drawn before the outline, so the green stroke stays visible over it.
            canvas.drawCircle(x, y, radius, textPaint)

            textPaint.style = Paint.Style.STROKE
            textPaint.color = greenColor
            textPaint.strokeWidth = innerStrokeWidth
            canvas.drawCircle(x, y, radius, textPaint)

            textPaint.style = Paint.Style.FILL
            textPaint.color = greenColor
            // The label badge is drawn last, so the marker area does not cover it.
            canvas.drawCircle(x, y, innerRadius, textPaint)

            textPaint.style = Paint.Style.STROKE
            textPaint.color = blackColor
            textPaint.strokeWidth = innerStrokeWidth
            canvas.drawCircle(x, y, innerRadius, textPaint)

            val textWidth = textPaint.measureText(rep, 0, rep.length) * 0.5f
            textPaint.color = blackColor
            textPaint.style = Paint.Style.FILL
            canvas.drawText(rep, x - textWidth, y + textBaseline, textPaint)
        }
    }

    private fun drawSimple(canvas: Canvas) {
        val textBaseline = (textPaint.descent() - textPaint.ascent()) * .5f - textPaint.descent()

        items?.forEach {
            pointBuffer[0] = it.centerX
            pointBuffer[1] = it.centerY
            imageMatrix.mapPoints(pointBuffer)
            val rep = it.label
            val x = pointBuffer[0]
            val y = pointBuffer[1]

            textPaint.style = Paint.Style.FILL
            textPaint.color = greenColor
            canvas.drawCircle(x, y, innerRadius, textPaint)

            textPaint.style = Paint.Style.STROKE
            textPaint.color = blackColor
            textPaint.strokeWidth = innerStrokeWidth
            canvas.drawCircle(x, y, innerRadius, textPaint)

            // Half the label width is subtracted from x to centre the label horizontally.
            val textWidth = textPaint.measureText(rep, 0, rep.length) * 0.5f
            textPaint.apply {
                color = blackColor
                style = Paint.Style.FILL
                strokeWidth = 0f
            }
            canvas.drawText(rep, x - textWidth, y + textBaseline, textPaint)
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The listener runs after super, so it already sees the new drawable on this view.
        onSetImageDrawableListener?.onImageDrawableSet(this)
    }

    /**
     * Holds one marker. Its position and radius are in drawable coordinates, since every draw
     * routine maps them through imageMatrix.
     */
    class DamageMarker(
        val label: String,
        val centerX: Float,
        val centerY: Float,
        val radius: Float
    ) {
        /**
         * Two markers are equal only when label, centerX, centerY and radius all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is DamageMarker) {
                return false
            }

            if (label != other.label) {
                return false
            }

            if (centerX != other.centerX) {
                return false
            }

            if (centerY != other.centerY) {
                return false
            }

            if (radius != other.radius) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            // Mixes the same four fields as equals, in the same order, with a multiplier of 31, so
            // equal markers share a hash.
            var result = label.hashCode()
            result = 31 * result + centerX.hashCode()
            result = 31 * result + centerY.hashCode()
            result = 31 * result + radius.hashCode()
            return result
        }

        override fun toString(): String {
            return "Item(text=$label, x=$centerX, y=$centerY, radius=$radius)"
        }
    }

    /**
     * Called from setImageDrawable each time the image changes, with this view as the argument.
     */
    interface ImageDrawableListener {
        fun onImageDrawableSet(view: DamageView)
    }
}
