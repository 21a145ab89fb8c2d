/*
 * Full-screen dialog that loads an image file, lets the user zoom it in a crop view with a slider,
 * and hands the cropped bitmap back to a listener on save. The file path comes from the
 * "imagePath" argument, while the listener is set by newInstance; onCreate closes a dialog without
 * a listener. Cancel and tapping the preview both close without calling the listener.
 */
package com.cyrobex.app.authentication.inner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ProfilePictureAdjustmentDialogBinding
import com.cyrobex.app.shared.BottomSheetPaymentDialogFragment

class ImageCropDialogFragment : BottomSheetPaymentDialogFragment() {

    /**
     * The caller's listener, set by newInstance. It doesn't fit in a Bundle, so a dialog that the
     * system makes again after a rotation has none and closes.
     */
    private var listener: OnCropListener? = null

    companion object {
        fun newInstance(listener: OnCropListener) = ImageCropDialogFragment().apply { this.listener = listener }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ProfilePictureAdjustmentDialogBinding.inflate(inflater, container, false)

        val imagePath = arguments?.getString("imagePath")
        // If the file can't be decoded, decodeFile returns null and the crop view is given null.
        val bitmap = BitmapFactory.decodeFile(imagePath)
        binding.cropView.setBitmap(bitmap)

        binding.zoomSlider.addOnChangeListener { slider, value, fromUser ->
            binding.cropView.setZoom(value)
        }

        binding.saveButton.setOnClickListener {
            listener?.onCropped(imagePath, binding.cropView.getCroppedBitmap())
            dismiss()
        }

        binding.cancelButton.setOnClickListener { dismiss() }
        binding.previewImage.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Applied in onStart, once the dialog's window exists, to stretch it over the full screen
        // with a transparent background so only the layout's own views show.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
    }

    interface OnCropListener {
        fun onCropped(filePath: String?, bitmap: Bitmap?)
    }

}
