/*
 * UploadView wraps an inflated upload layout and exposes three click handlers and a fileSelected
 * flag, which together drive it. Each setter writes straight into the binding unless the view is
 * being shown in a layout editor.
 */
package com.cyrobex.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ViewUploadBinding

class UploadView : ConstraintLayout {

    private val binding: ViewUploadBinding = ViewUploadBinding.inflate(LayoutInflater.from(context), this, true)

    var onUploadClick: View.OnClickListener? = null
        set(value) {
            field = value
            if (!isInEditMode) {
                // setOnClickListener makes uploadContainer clickable again, so setting this after
                // fileSelected = true undoes the lock applied below.
                binding.uploadContainer.setOnClickListener(value)
            }
        }

    var onRemoveClick: View.OnClickListener? = null
        set(value) {
            field = value
            if (!isInEditMode) {
                binding.uploadImage.setOnClickListener(value)
            }
        }

    var onInfoClick: View.OnClickListener? = null
        set(value) {
            field = value
            if (!isInEditMode) {
                binding.clearIcon.setOnClickListener(value)
            }
        }

    var fileSelected: Boolean? = null
        set(value) {
            field = value
            if (!isInEditMode) {
                binding.uploaded = value
                // true disables clicks on the container; null and false leave it clickable.
                binding.uploadContainer.isClickable = !(binding.uploaded ?: false)
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
