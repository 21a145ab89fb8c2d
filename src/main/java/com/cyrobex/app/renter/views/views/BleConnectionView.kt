/*
 * Shows a Bluetooth connection status in a fixed 100×20dp label, or five pulsing dots while
 * connecting. Setting `state` applies text, size, tint and the leading Bluetooth icon through
 * updateView. onDraw applies the same look again when the shown text differs. While connecting,
 * onDraw also advances a fade phase each frame. onSizeChanged places the dots; until it runs,
 * every dot sits at (0,0).
 */
package com.cyrobex.app.renter.views.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyrobex.app.R
import com.cyrobex.app.extensions.dpToPx
import com.cyrobex.app.extensions.spToPx

import kotlin.math.abs

@SuppressLint("AppCompatCustomView")
class BleConnectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextView(context, attrs, 0, R.style.BleConnectionView) {

    private val dotSize = 8f.dpToPx()
    private val dotRadius = dotSize / 2f
    /**
     * Five centres, filled in by onSizeChanged; onDraw draws one circle per entry, and dotPaints
     * holds one paint per index.
     */
    private val dotPositions = List(5) { PointF() }
    private val dotPaints = List(5) { Paint().apply { style = Paint.Style.FILL_AND_STROKE; isAntiAlias = true } }

    /**
     * animPhase moves between 0 and 100 one step per frame; animDirection is +1 or -1.
     */
    private var animPhase = 0
    private var animDirection = 1

    enum class State { CONNECTING, CONNECTED, DISCONNECTED, BLUETOOTH_OFF }

    private val connectedText by lazy { resources.getString(R.string.connected) }

    private val disconnectedText by lazy { resources.getString(R.string.disconnected) }

    private val bluetoothOffText by lazy { resources.getString(R.string.bt_off) }

    private val bluetoothDrawable: Drawable by lazy {
        ContextCompat.getDrawable(context,R.drawable.ic_bluetooth)!!.also {
            it.bounds = Rect(0,0, 6f.spToPx().toInt(), 12f.spToPx().toInt())
        }
    }

    /**
     * The setter applies the matching look at once rather than waiting for the next onDraw.
     */
    var state: State = State.CONNECTING
        set(value) {
            field = value
            when (state) {
                State.CONNECTING -> {
                    updateView(drawable = null)
                }
                State.CONNECTED -> {
                    updateView(text = connectedText, size = 12f)
                }
                State.DISCONNECTED -> {
                    updateView(text = disconnectedText)
                }
                State.BLUETOOTH_OFF -> {
                    updateView(text = bluetoothOffText, tintList = ColorStateList.valueOf(resources.getColor(R.color.midBlue,null)))
                }
            }
        }

    /**
     * With the defaults, the view shows no text at 10sp with no tint and the Bluetooth icon.
     * CONNECTING passes a null drawable, so it shows neither text nor icon, only the dots.
     */
    private fun updateView(text: String? = null, size: Float = 10f, tintList: ColorStateList? = null, drawable: Drawable? = bluetoothDrawable) {
        this.text = text
        this.textSize = size
        this.backgroundTintList = tintList
        this.setCompoundDrawables(drawable, null, null, null)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (state) {
            State.CONNECTING -> {
                dotPositions.forEachIndexed { i, point ->
                    dotPaints[i].color = Color.argb(255 - (abs(animPhase - i * 20) /100f*255f).toInt(), 255, 255, 255)
                    // The circles are drawn with radius dotRadius/2, which is 2dp, not the 4dp
                    // dotRadius.
                    canvas.drawCircle(point.x, point.y, dotRadius / 2f, dotPaints[i])
                }
                animPhase += animDirection
                if (animPhase == 100) {
                    animDirection = -1
                } else if (animPhase == 0) {
                    animDirection = 1
                }
                // updateView ends in invalidate(), which schedules the next frame; this keeps the
                // dot animation running for as long as the state stays CONNECTING.
                updateView(drawable = null)
            }
            State.CONNECTED -> {
                // The look is reapplied only when the text differs, so these states stop
                // invalidating once they have been drawn once.
                if (text != connectedText) {
                    updateView(text = connectedText, size = 12f
                    )
                }
            }
            State.DISCONNECTED -> {
                if (text != disconnectedText) {
                    updateView(text = disconnectedText)
                }
            }
            State.BLUETOOTH_OFF -> {
                if (text != bluetoothOffText) {
                    updateView(text = bluetoothOffText, tintList = ColorStateList.valueOf(resources.getColor(R.color.midBlue,null)))
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Fixed size regardless of the parent's constraints
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(100f.dpToPx().toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(20f.dpToPx().toInt(), MeasureSpec.EXACTLY)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The inset is 12dp plus half a dot (16dp) on each side, and the rest is split into four
        // gaps. For w=100dp this gives (100−32)/4=17dp, so the dots sit at 16, 33, 50, 67 and
        // 84dp, centred vertically.
        val padding = 12f.dpToPx() + dotSize/2f
        val spacing = (w - 2 * padding) / 4f
        dotPositions.forEachIndexed { i, point ->
            point.set(padding + i * spacing, h / 2f)
        }
    }
}
