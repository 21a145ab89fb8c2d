/*
 * Shows images full screen in a ViewPager2, starting at a given position, and closes when the
 * preview image is tapped. The item list comes from the caller's in-memory list or, after
 * recreation, from the arguments Bundle that newInstance fills. onCreateView hands the list to the
 * binding and registers a page callback that writes the selected page back into the binding.
 * onResume then moves the pager to the initial position.
 */
package app.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.DashboardGalleryDialogBinding
import com.cyrobex.app.R
import java.io.Serializable

class ImageGalleryFragment : DialogFragment() {

    /**
     * The caller's items, set by newInstance. A dialog that the system makes again reads them from
     * its arguments, without the click listeners, which belong to the screen that is gone.
     */
    private var callerImages: List<GalleryItem>? = null
    /**
     * Uses callerImages first, since they keep their click listeners. Otherwise it deserializes
     * the copies without listeners, and requireArguments throws if the fragment has no arguments.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val images: List<GalleryItem>
        get() = callerImages ?: requireArguments().getSerializable(ARG_IMAGES) as List<GalleryItem>
    private val initialPosition: Int
        get() = requireArguments().getInt(ARG_INITIAL_POSITION)

    /**
     * onCreateView sets this and onResume reads it, so it must be set by view creation before any
     * resume.
     */
    private lateinit var binding: DashboardGalleryDialogBinding

    fun interface OnItemClickListener {

        fun onClick()

    }

    data class GalleryItem(
        val imageUrl: String?,
        val title: String?,
        val additionalLabel: String? = null,
        val isFile: Boolean = false,
        val clickListener: OnItemClickListener? = null
    ) : Serializable

    /**
     * Keeps the binding's selected position equal to the pager's current page on each page change.
     */
    class ImagePageChangeListener(private val binding: DashboardGalleryDialogBinding) : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            binding.setSelectedPosition(position)
            super.onPageSelected(position)
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mBinding = DashboardGalleryDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner

            previewImage.setOnClickListener { onCloseClicked(this@ImageGalleryFragment, it) }

            /* Initialise pager */
            setImages(this@ImageGalleryFragment.images)
            pager.registerOnPageChangeCallback(ImagePageChangeListener(this))
        }
        binding = mBinding

        return binding.root
    }

    /**
     * This runs on every resume, so coming back to the dialog returns the pager to initialPosition
     * rather than to the last page viewed.
     */
    override fun onResume() {
        super.onResume()
        binding.pager.setCurrentItem(initialPosition, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(
                ColorDrawable(resources.getColor(R.color.primary_black, null))
            )
        }
    }


    private fun onCloseClicked(
        fragment: ImageGalleryFragment,
        view: View
    ) {
        fragment.dismiss()
    }

    companion object {
        private const val ARG_IMAGES = "images"
        private const val ARG_INITIAL_POSITION = "initialPosition"

        fun newInstance(images: List<GalleryItem>, initialPosition: Int) = ImageGalleryFragment().apply {
            callerImages = images
            // Items are copied with clickListener set to null and wrapped in an ArrayList, so the
            // Bundle stores a Serializable list of plain image data.
            arguments = bundleOf(
                ARG_IMAGES to ArrayList(images.map { it.copy(clickListener = null) }),
                ARG_INITIAL_POSITION to initialPosition
            )
        }
    }
}
