/*
 * Hosts the active video capture UI in a ConstraintLayout. Construction inflates the binding and
 * reads a style from the XML attributes, and configure builds the internal view from options,
 * applies colour overrides and returns that view as the controller. The internal view is a
 * lifecycle observer tied to window attachment: it is added to the view-tree LifecycleOwner on
 * attach, or inside configure when already attached, and removed and destroyed on detach.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options.IxsafenActiveVideoCaptureOptions
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.ActiveVideoCaptureViewInternal
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.ActiveVideoCaptureViewInternalFactory
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.ActiveVideoCaptureViewStyle
import com.ixsafen.android.sdk.capture.databinding.IxsafenActiveVideoCaptureViewBinding
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

import kotlin.LazyThreadSafetyMode

@InternalIxsafenApi
class IxsafenActiveVideoCaptureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up lazily, on the first attach or detach with an internal view present, and throws if
     * no LifecycleOwner is set on this view or its parents.
     */
    private val lifecycleOwner by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(findViewTreeLifecycleOwner()) {
            "LifecycleOwner == null, are you sure you're using AppCompat >= v1.3?"
        }
    }
    /**
     * Inflating with this as parent adds the layout's views directly to this layout.
     */
    internal val binding =
        IxsafenActiveVideoCaptureViewBinding.inflate(LayoutInflater.from(context), this)
    private val internalViewFactory: ActiveVideoCaptureViewInternalFactory by lazy(LazyThreadSafetyMode.NONE) {
        ActiveVideoCaptureViewInternalFactory(context, binding)
    }
    /**
     * Stays null until configure; every lifecycle helper skips a null view.
     */
    private var internalView: ActiveVideoCaptureViewInternal? = null
    private var activeVideoCaptureViewStyle: ActiveVideoCaptureViewStyle? = null

    init {
        init(context, attrs)
    }

    fun configure(options: IxsafenActiveVideoCaptureOptions): IxsafenActiveVideoCaptureController {
        internalView = internalViewFactory.create(options)

        // If not yet attached, onAttachedToWindow adds the observer later instead.
        if (isAttachedToWindow) {
            attachToLifecycle(internalView)
        }

        configureStyling(options = options)

        // Needed because internalView is a mutable property that cannot be smart-cast; the
        // internal view itself serves as the controller.
        return requireNotNull(internalView)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        activeVideoCaptureViewStyle = ActiveVideoCaptureViewStyle(context, attrs)
    }

    private fun configureStyling(options: IxsafenActiveVideoCaptureOptions) {
        // Only colours that are set override the style read from XML, each converted with toInt
        // before it is stored.
        options.stylingOptions?.let { styling ->
            styling.headTurnProgressTrackColor?.let {
                activeVideoCaptureViewStyle?.headTurnProgressTrackColor = it.toInt()
            }
            styling.headTurnProgressFillColor?.let {
                activeVideoCaptureViewStyle?.headTurnProgressFillColor = it.toInt()
            }
            styling.headTurnProgressCompletedColor?.let {
                activeVideoCaptureViewStyle?.headTurnProgressCompletedColor = it.toInt()
            }
        }
    }

    private fun attachToLifecycle(internalView: ActiveVideoCaptureViewInternal?) {
        internalView?.let { view ->
            lifecycleOwner.lifecycle.addObserver(view)
        }
    }

    private fun deAttachFromLifecycle(internalView: ActiveVideoCaptureViewInternal?) {
        internalView?.let { view ->
            lifecycleOwner.lifecycle.removeObserver(view)
            // Removing the observer delivers no further events, so onDestroy is called directly to
            // release the view.
            view.onDestroy(lifecycleOwner)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachToLifecycle(internalView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Does nothing if the view detaches before configure has been called.
        deAttachFromLifecycle(internalView)
    }
}
