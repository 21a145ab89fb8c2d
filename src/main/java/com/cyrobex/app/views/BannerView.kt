/*
 * Shows a banner with a message, an optional action button and, when given a list, a description
 * that changes on a timer. Each setter stores its value and pushes it into the data binding,
 * except in the layout editor. Rotation runs as a self-reposting Runnable on a main-thread
 * Handler. startRotation clears pending posts before it starts, detaching or the view becoming
 * GONE clears them, and VISIBLE starts rotation again from the stored list.
 */
package com.cyrobex.app.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.ViewBannerBinding
import com.cyrobex.app.R
import com.cyrobex.app.bindings.animateText
import com.cyrobex.app.extensions.dpToPx

class BannerView : ConstraintLayout {

    private val binding = ViewBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private var currentIndex = 0
    /**
     * Bound to the main looper, so posted runnables run on the UI thread, where the binding may be
     * touched.
     */
    private val handler = Handler(Looper.getMainLooper())

    var onBannerActionClick: OnClickListener? = null
        set(value) {
            field = value
            if (isInEditMode) return
            binding.actionButton.setOnClickListener(value)
        }

    var bannerDescription: String? = null
        set(value) {
            field = value
            if (isInEditMode) return
            binding.setMessage(value)
        }

    var bannerActionText: String? = null
        set(value) {
            field = value
            if (isInEditMode) return
            binding.setTitle(value)
            binding.actionButton.isVisible = value.isNullOrEmpty().not()
        }

    var bannerDescriptionList: Array<String>? = null
        set(value) {
            field = value
            value?.let(::startRotation)
        }
    
    // Cycles the description text through the given items
    private fun startRotation(items: Array<String>) {
        handler.removeCallbacksAndMessages(null)
        if (items.isEmpty()) return
        val runable = object : Runnable {
            override fun run() {
                // currentIndex keeps counting across restarts, so rotation resumes where it
                // stopped; e.g. with 3 items and currentIndex 0, the first post shows items[1],
                // then items[2], then items[0].
                val index = ++currentIndex % items.size
                binding.bannerText.animateText(items[index])
                handler.postDelayed(this, 3000L)
            }
        }
        // The first change comes after 1 s, then every 3 s as run reposts itself.
        handler.postDelayed(runable, 1000)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            VISIBLE -> bannerDescriptionList?.let(::startRotation)
            INVISIBLE -> {}
            GONE -> handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only when the view is inflated from XML: 24 is passed through dpToPx and used as
        // padding on all four sides, then the background colour is set.
        24f.dpToPx().toInt().also {
            setPaddingRelative(it, it, it, it)
        }
        setBackgroundColor(ContextCompat.getColor(context, R.color.ff8263))
    }
}
