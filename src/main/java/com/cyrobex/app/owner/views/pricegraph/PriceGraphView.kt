/*
 * Draws a bell-shaped curve across the view with a draggable circular indicator for picking a
 * price around medianPrice, plus dotted guides at 90% and 110% of it. Touch events set
 * selectedPrice, which clamps the value to minPrice..maxPrice and sets targetX; each onDraw then
 * moves currentX toward targetX, and every step recomputes animatedSelectedPrice and
 * rentalLikelihood. Changes are reported through InverseBindingListeners registered via the
 * companion's data-binding accessors. medianPrice defines both the price-to-x mapping and the
 * guide bounds, so it should be set before prices are selected; visibility changes grow or shrink
 * the curve.
 */
package com.cyrobex.app.owner.views.pricegraph

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.InverseBindingListener
import com.cyrobex.app.R
import com.cyrobex.app.extensions.dpToPx
import com.cyrobex.app.extensions.smoothApproach
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

class PriceGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Chosen in setAnimatedSelectedPrice from the animated price relative to medianPrice: up to
     * 10% below is MEDIUM_TOO_CHEAP and further below is LOW_TOO_CHEAP, with the mirror cases
     * above; only a price exactly at the median gives HIGH.
     */
    enum class RentalLikelihood {
        HIGH,
        MEDIUM_TOO_EXPENSIVE, MEDIUM_TOO_CHEAP,
        LOW_TOO_EXPENSIVE, LOW_TOO_CHEAP
    }

    /**
     * Static extension accessors and listener setters for two-way data binding; each listener
     * stored here is invoked from the matching property setter.
     */
    companion object {
        @JvmStatic
        fun PriceGraphView.getAnimatedPrice(): Int = animatedSelectedPrice

        @JvmStatic
        fun PriceGraphView.getLikelihood(): RentalLikelihood = rentalLikelihood

        @JvmStatic
        fun PriceGraphView.getPrice(): Int = selectedPrice

        @JvmStatic
        fun PriceGraphView.setPrice(price: Int) {
        }

        @JvmStatic
        fun PriceGraphView.setAnimatedPriceListener(listener: InverseBindingListener) {
            animatedPriceListener = listener
        }

        @JvmStatic
        fun PriceGraphView.setLikelihood(rentalLikelihood: RentalLikelihood?) {
        }

        @JvmStatic
        fun PriceGraphView.setLikelihoodListener(listener: InverseBindingListener) {
            rentalLikelihoodListener = listener
        }

        @JvmStatic
        fun PriceGraphView.setPriceListener(listener: InverseBindingListener) {
            selectedPriceListener = listener
        }
    }

    /**
     * Clamp limits for selectedPrice; setXPos also pins the indicator at maxPrice's x once the
     * animated price reaches it.
     */
    var minPrice: Int = 0
    var maxPrice: Int = 0
    /**
     * Paints are built lazily on first draw, because they need the context's colors and dpToPx.
     */
    private val curvePaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 1f
            isAntiAlias = true
        }
    }
    private val whiteLinePaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context,
                R.color.white
            )
            strokeWidth = dpToPx(1f)
        }
    }
    private val pinkLinePaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context,
                R.color.colorPrimary
            )
            strokeWidth = dpToPx(1f)
        }
    }
    private val innerCirclePaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context,
                R.color.colorPrimary
            )
            style = Paint.Style.FILL
            isAntiAlias = true
            setShadowLayer(dpToPx(2f), 0f, 0f, ContextCompat.getColor(context,
                R.color.black
            ))
        }
    }
    private val outerCirclePaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context,
                R.color.white
            )
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(1.5f)
            isAntiAlias = true
        }
    }
    private val dottedLinePaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context,
                R.color.lightBlueGrey
            )
            style = Paint.Style.STROKE
            // Dashes 8 dp long with 4 dp gaps, used for the two guide lines.
            pathEffect = DashPathEffect(floatArrayOf(dpToPx(8f), dpToPx(4f)), 0f)
            strokeWidth = 4f
        }
    }
    /**
     * Current curve height factor, moved toward targetAmplitude on each drawCurve.
     */
    private var amplitude: Float = 0f
    private var animatedSelectedPrice: Int = 0
    /**
     * Pixel x of the indicator as drawn; targetX is where it is heading.
     */
    private var currentX = 0.5f
    /**
     * Baseline the curve rises from, set in onSizeChanged.
     */
    private var curveBaseY: Float = 0.0f
    private var lowerBoundPrice: Int = 0
    var medianPrice: Int = 0
        set(value) {
            field = value
            // Guide bounds sit 10% either side of the median; for example, median 100 gives 90 and
            // 110, which priceToX places at a quarter and three quarters of the width.
            lowerBoundPrice = (0.9f * value).roundToInt()
            upperBoundPrice = (1.1f * value).roundToInt()
            // Setting the median also selects it and resets the animated price, which recomputes
            // rentalLikelihood.
            selectedPrice = value
            setAnimatedSelectedPrice(value)
        }
    var rentalLikelihood = RentalLikelihood.HIGH
        set(value) {
            // The listener fires only on an actual change.
            if (field != value) {
                field = value
                rentalLikelihoodListener?.onChange()
            }
        }
    private var rentalLikelihoodListener: InverseBindingListener? = null
    private var scrollParent: NestedScrollView? = null
    /**
     * Latest value assigned to selectedPrice, even before layout; a delayed retry applies only if
     * it still matches.
     */
    private var requestedPrice = -1
    var selectedPrice = -1
        set(value) {
            requestedPrice = value
            // Prices are clamped to the range from minPrice to maxPrice.
            val adjustedPrice = if (value < minPrice)
                minPrice
            else if (value > maxPrice)
                maxPrice
            else
                value

            // Before layout there is no width to map a price onto, so the assignment is reposted
            // every 100 ms until the view has a width, unless a later price was asked for meanwhile.
            // Handler() needs a Looper on the calling thread.
            if (width == 0) {
                // View has no width yet, try again after a short delay
                Handler().postDelayed({ if (requestedPrice == value) selectedPrice = value }, 100)
            } else if (field != adjustedPrice) {
                // With medianPrice 100 and width 400, price 110 maps to x 300.
                setTargetXPos(adjustedPrice.priceToX())
                // The first selection (field still -1) jumps the indicator straight to the target
                // instead of animating from the initial currentX.
                if (field == -1) setXPos(targetX)
                field = adjustedPrice
                selectedPriceListener?.onChange()
            } else {
                // The listener is notified even when the clamped price is unchanged.
                selectedPriceListener?.onChange()
            }
        }
    private var selectedPriceListener: InverseBindingListener? = null
    private var animatedPriceListener: InverseBindingListener? = null
    private var targetAmplitude: Float = 0f
    private var targetX: Float = 0f
    private var upperBoundPrice: Int = 0
    /**
     * Space kept below the curve; curveBaseY leaves twice this at the bottom, so at 16 dp the base
     * is 32 dp above the bottom edge.
     */
    private var verticalPadding = dpToPx(16f)

    init {
        // Returning true consumes every event, so a tap moves the selection as well as a drag.
        setOnTouchListener { v, event ->
            when (event.action) {
                // While a finger is down, the enclosing NestedScrollView is told not to intercept,
                // so it does not take over the drag; the flag is cleared on ACTION_UP.
                MotionEvent.ACTION_DOWN -> scrollParent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> scrollParent?.requestDisallowInterceptTouchEvent(false)
            }
            selectedPrice = event.x.xToPrice()
            true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Looked up on attach, when the parent chain exists; it is null if no ancestor is a
        // NestedScrollView.
        scrollParent = findScrollView(this)
    }

    override fun onDraw(canvas: Canvas) {
        // Each frame moves the current x position an eighth of the remaining distance towards
        // the target, snapping to the target once it is closer than one pixel.
        var distance = Math.abs(targetX - currentX)
        if (distance < 1.0f) {
            setXPos(targetX)
        }

        // Each frame that still has distance left requests another frame through invalidate.
        if (targetX > currentX) {
            setXPos(currentX + distance / 8f)
            invalidate()
        }
        if (targetX < currentX) {
            setXPos(currentX - distance / 8f)
            invalidate()
        }

        if (canvas != null) {
            // Curve first, then guides, then indicator, so the circles are painted on top.
            drawCurve(canvas)
            drawGuides(canvas)
            drawIndicator(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // leave some space below the curve for the selection indicator
        curveBaseY = h - 2.0f * verticalPadding
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // At 0.7 the visible curve peaks 0.7 times the view height, less verticalPadding, above
        // curveBaseY; drawCurve animates amplitude toward this value.
        targetAmplitude = if (visibility == VISIBLE) {
            0.7f
        } else {
            0f
        }
        invalidate()
    }

    private fun drawIndicator(canvas: Canvas) {
        // Dividing the height by the curve's peak value scales the gaussian to reach the full
        // height at the centre before amplitude is applied. indicatorY then equals the curve's own
        // y at currentX, so the circle sits on the curve.
        val yPosAtCenter = getHeight() / gaussian(0f, 0f, 0.0001f)
        val yOffset = gaussian(currentX / width - 0.5f, 0f, 0.0001f) * yPosAtCenter * amplitude
        val indicatorY = curveBaseY - yOffset + verticalPadding
        val indicatorRadius = dpToPx(12f)

        canvas.drawCircle(currentX, indicatorY, indicatorRadius, innerCirclePaint)
        canvas.drawCircle(currentX, indicatorY, indicatorRadius, outerCirclePaint)
    }

    private fun drawCurve(canvas: Canvas) {
        // make the curve amplitude grow when view becomes visible, or fade out again respectively
        var newAmplitude =
            smoothApproach(amplitude, targetAmplitude, 8f, 0.01f)
        amplitude = newAmplitude
        // Keeps redrawing until amplitude equals targetAmplitude exactly.
        if (targetAmplitude != amplitude) {
            invalidate()
        }

        val yPosAtCenter = getHeight() / gaussian(0f, 0f, 0.0001f)
        val path = Path()
        path.fillType = Path.FillType.EVEN_ODD
        var firstXPos = 0f
        var firstYPos = 0f
        // One vertex per pixel column, from 0 to width inclusive; x is normalised to -0.5..0.5 so
        // the peak lies at the horizontal centre.
        for (xPos in 0..width) {
            val x = xPos.toFloat() / width - 0.5f
            val y: Float =
                gaussian(x, 0f, 0.0001f) * yPosAtCenter * amplitude - verticalPadding

            if (xPos == 0) {
                firstXPos = x
                firstYPos = curveBaseY - y
                path.moveTo(firstXPos, firstYPos)
            } else {
                path.lineTo(xPos.toFloat(), curveBaseY - y)
            }
        }

        // close the path along the bottom edge of the view
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.lineTo(firstXPos, firstYPos)

        canvas.drawPath(path, curvePaint)
    }

    private fun drawGuides(canvas: Canvas) {
        val yPosAtCenter = getHeight() / gaussian(0f, 0f, 0.0001f)
        // Same offset as in drawIndicator, so the two lines below meet at the indicator's centre.
        val yOffset = gaussian(currentX / width - 0.5f, 0f, 0.0001f) * yPosAtCenter * amplitude

        val lowerGuidePath = Path()
        val lowerGuideXPos = lowerBoundPrice.priceToX()
        lowerGuidePath.moveTo(lowerGuideXPos, 0f)
        lowerGuidePath.lineTo(lowerGuideXPos, height.toFloat())
        canvas.drawPath(lowerGuidePath, dottedLinePaint)

        val upperGuidePath = Path()
        val upperGuideXPos = upperBoundPrice.priceToX()
        upperGuidePath.moveTo(upperGuideXPos, 0f)
        upperGuidePath.lineTo(upperGuideXPos, height.toFloat())
        canvas.drawPath(upperGuidePath, dottedLinePaint)

        // White above the indicator, pink from the indicator down to curveBaseY plus padding.
        canvas.drawLine(
            currentX,
            0f,
            currentX,
            curveBaseY - yOffset + verticalPadding,
            whiteLinePaint
        )
        canvas.drawLine(
            currentX,
            curveBaseY - yOffset + verticalPadding,
            currentX,
            curveBaseY + verticalPadding,
            pinkLinePaint
        )
    }

    /**
     * Walks up the parent chain, returning v itself if it is a NestedScrollView, or null once a
     * parent is not a View.
     */
    private fun findScrollView(v: View): NestedScrollView? = v.parent.let {
        when {
            v is NestedScrollView -> v
            it is View -> findScrollView(it)
            else -> null
        }
    }

    /**
     * Returns a bell shape peaking at x == mu; callers only use it relative to gaussian(0, 0,
     * sigma_squared), so its absolute scale cancels out. With sigma_squared 0.0001 the exponent is
     * -x²/0.02, so a tenth of the width off centre gives about 0.61 of the peak.
     */
    private fun gaussian(x: Float, mu: Float, sigma_squared: Float): Float {
        val sigma = sqrt(sigma_squared)

        return 1 / (sigma_squared * sqrt(2 * Math.PI.toFloat())) *
                Math.E.toFloat().pow(-(
                    (x - mu).pow(2f) / (2 * sigma)
                ))
    }

    private fun setAnimatedSelectedPrice(price: Int) {
        if (animatedSelectedPrice != price) {
            this.animatedSelectedPrice = price
            animatedPriceListener?.onChange()

            // With medianPrice 100: 85 is LOW_TOO_CHEAP, 90 and 95 are MEDIUM_TOO_CHEAP, 100 is
            // HIGH, 105 and 110 are MEDIUM_TOO_EXPENSIVE, and 115 is LOW_TOO_EXPENSIVE.
            if (price < 0.9f * medianPrice) {
                rentalLikelihood = RentalLikelihood.LOW_TOO_CHEAP
            } else if (price < medianPrice) {
                rentalLikelihood = RentalLikelihood.MEDIUM_TOO_CHEAP
            } else if (price > 1.1f * medianPrice) // price > medianPrice by now, otherwise the case before would have been true...
            {
                rentalLikelihood = RentalLikelihood.LOW_TOO_EXPENSIVE
            } else if (price > medianPrice) // price > medianPrice and price <= medianPrice*1.1 by now...
            {
                rentalLikelihood = RentalLikelihood.MEDIUM_TOO_EXPENSIVE
            } else {
                rentalLikelihood = RentalLikelihood.HIGH
            }
        }
    }

    private fun setTargetXPos(xPos: Float) {
        targetX = xPos
        invalidate()
    }

    private fun setXPos(xPos: Float) {
        // Once the animated price has reached maxPrice, the indicator is pinned to maxPrice's x
        // and the animated price is taken from selectedPrice rather than from xPos.
        if (animatedSelectedPrice >= maxPrice) {
            setAnimatedSelectedPrice(selectedPrice)
            currentX = maxPrice.priceToX()
        } else {
            setAnimatedSelectedPrice(xPos.xToPrice())
            currentX = xPos
        }
    }

    /**
     * Inverse of priceToX, truncated toward zero inside the negation; with width 400 and
     * medianPrice 100, x 300 gives -(-110) = 110.
     */
    private fun Float.xToPrice() = -((-width * medianPrice + width * 20f - this * 40f) / width).toInt()

    /**
     * The view's width covers 40 price units centred on medianPrice, so each unit is width/40
     * pixels and prices more than 20 away map outside the view.
     */
    private fun Int.priceToX() = (this - medianPrice).toFloat() / 40f * width + width / 2f
}
