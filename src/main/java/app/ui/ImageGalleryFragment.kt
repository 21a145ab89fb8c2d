package app.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.DashboardGalleryDialogBinding
import com.cyrobex.app.R

class ImageGalleryFragment(
    private val images: List<GalleryItem>,
    private val initialPosition: Int
) : DialogFragment() {

    /**
     * Set in onCreateView, so onResume relies on the view having been created first.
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
    )

    /**
     * Mirrors the shown page index into selectedPosition for the layout's bindings.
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
            // Registered before the pager is positioned, so the initial jump also updates
            // selectedPosition.
            pager.registerOnPageChangeCallback(ImagePageChangeListener(this))
        }
        binding = mBinding

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume without smooth scrolling, so returning to the dialog jumps back to
        // initialPosition.
        binding.pager.setCurrentItem(initialPosition, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Opaque primary_black fills the full-screen window behind the images.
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
}
