/*
 * Binding adapters and view extension helpers for data-binding layouts. They turn nullable
 * view-model values (payment and deposit states, prices, booking times, addresses, image URLs)
 * into view text, images and flags. Null input usually either clears the view or leaves it as it
 * was, and each adapter states which. Image loading goes through Glide: the adapter builds a
 * transformation list from the view's scaleType first, then adds circle or corner clipping. Pager
 * adapters keep a single page callback per view and hold on to the current page across rebinds
 * where they can.
 */
package com.cyrobex.app.bindings

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.syvito.apollo.type.StripePaymentStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.islamkhsh.CardSliderViewPager
import com.github.islamkhsh.viewpager2.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.cyrobex.app.R
import com.cyrobex.app.extensions.dpToPx
import com.cyrobex.app.extensions.fadeIn
import com.cyrobex.app.extensions.fadeOut
import com.cyrobex.app.extensions.formatPrice
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.utils.TabPagerAdapter
import com.cyrobex.app.utils.VehicleImageAdapter
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.views.StatusView
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.willy.ratingbar.ScaleRatingBar
import java.io.File
import org.threeten.bp.format.DateTimeFormatter
import app.rental.FuelLevel
import app.rental.MyBookingsRentalData
import app.rental.PriceFragment
import app.rental.VehicleResult

/**
 * A null LiveData or a null value leaves the view's current alpha unchanged, so this can only set
 * alpha, never reset it.
 */
fun View.bindAlpha(mAlpha: MutableLiveData<Float?>?) {
    mAlpha?.value?.let {
        alpha = it
    }
}


/**
 * The title and description are both assigned on every call, so a rebind clears a description left
 * by an earlier FAIL state.
 */
fun StatusView.bindPaymentStatus(status: StripePaymentStatus?) {
    val statusTitle = when (status) {
        null -> resources.getString(R.string.deposit_case_missing)

        StripePaymentStatus.INCOMPLETE -> {
            resources.getString(R.string.deposit_case_incomplete)
        }
        StripePaymentStatus.FAIL -> {
            resources.getString(R.string.deposit_case_failed_title)
        }
        StripePaymentStatus.UNCAPTURED -> {
            resources.getString(R.string.deposit_case_on_hold)
        }
        StripePaymentStatus.CANCELLED -> {
            resources.getString(R.string.deposit_case_released)
        }
        StripePaymentStatus.PENDING -> {
            resources.getString(R.string.pending)
        }
        // SUCCESS shows the same on-hold title as UNCAPTURED.
        StripePaymentStatus.SUCCESS -> {
            resources.getString(R.string.deposit_case_on_hold)
        }
        else -> null
    }
    // Only FAIL carries a description; every other state, null included, sets it to null.
    val statusDescription = when (status) {
        StripePaymentStatus.FAIL -> resources.getString(R.string.deposit_case_failed)
        else -> null
    }
    this.statusTitle = statusTitle
    this.statusDescription = statusDescription
}


@BindingAdapter(value = ["avatar", "circular", "radius", "file", "profilePic"], requireAll = false)
internal fun ImageView.loadAvatar(
    url: String?,
    circular: Boolean?,
    cornerRadius: Int?,
    isFile: Boolean?,
    profilePic: Boolean?
) {
    // A null url becomes an empty string, so Glide always receives a non-null model.
    val finalUrl = url ?: ""
    val imgTransformationList = mutableListOf<Transformation<Bitmap>>()
    // The scale transformation is added before any clipping, so the crop or fit runs first and the
    // circle or corners are cut from its result.
    when (scaleType) {
        ImageView.ScaleType.CENTER_CROP -> {
            imgTransformationList.add(CenterCrop())
        }
        ImageView.ScaleType.CENTER_INSIDE -> {
            imgTransformationList.add(FitCenter())
        }
        else -> {
        }
    }

    if (circular == true) {
        imgTransformationList.add(CircleCrop())
    } else {
        // The radius goes to RoundedCorners unconverted, so it is in pixels here, unlike
        // loadImage, which treats it as dp.
        cornerRadius?.let {
            imgTransformationList.add(
                RoundedCorners(cornerRadius)
            )
        }
    }
    logTrace("Avatar url $finalUrl")
    // When profilePic is true, the camera icon is both the placeholder and the error image;
    // otherwise the grey avatar is used for both.
    Glide.with(this@loadAvatar)
        .load(if (isFile == true) File(finalUrl) else finalUrl)
        .transform(*imgTransformationList.toTypedArray())
        .placeholder(if (profilePic == true) R.drawable.ic_camera else R.drawable.ic_avatar_grey)
        .error(if (profilePic == true) R.drawable.ic_camera else R.drawable.ic_avatar_grey)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this@loadAvatar)
}


@BindingAdapter(
    value = ["btnAvatarUrl", "btnIsCircular", "btnRadius", "btnAvatarPlaceholder", "btnAvatarFile"],
    requireAll = false
)
internal fun ImageView.loadImage(
    url: String?,
    circular: Boolean?,
    cornerRadius: Int?,
    imgPlaceholder: Drawable?,
    isFile: Boolean? = false
) {
    // Two fixed url values are replaced by a random image-service address; Math.random() in the
    // query makes each bind produce a different URL. Any other null url becomes an empty string.
    val finalUrl =
        if (url == "string" || url == "http://lorempixel.com/640/480") "https://picsum.photos/400/200/?q=${Math.random()}" else (url
            ?: "")
    val imgTransformationList = mutableListOf<Transformation<Bitmap>>()
    when (scaleType) {
        ImageView.ScaleType.CENTER_CROP -> {
            imgTransformationList.add(CenterCrop())
        }
        ImageView.ScaleType.CENTER_INSIDE -> {
            imgTransformationList.add(FitCenter())
        }
        else -> {
        }
    }

    if (circular == true) {
        imgTransformationList.add(CircleCrop())
    } else {
        // cornerRadius is read as dp and converted to pixels before rounding.
        cornerRadius?.let {
            imgTransformationList.add(
                RoundedCorners(
                    cornerRadius.toFloat().dpToPx().toInt()
                )
            )
        }
    }
    // With no imgPlaceholder given, a light grey ColorDrawable fills the view while loading, and
    // ic_no_image is shown on error.
    Glide.with(this@loadImage)
        .load(if (isFile == true) File(finalUrl) else finalUrl)
        .transform(*imgTransformationList.toTypedArray())
        .fallback(imgPlaceholder ?: ContextCompat.getDrawable(context, R.drawable.ic_no_image))
        .error(R.drawable.ic_no_image)
        .placeholder(imgPlaceholder ?: ColorDrawable(Color.rgb(228, 234, 239)))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this@loadImage)
}


@BindingAdapter("app:bindMissingFuelPrice")
fun TextView.bindMissingFuelPrice(priceFragment: PriceFragment?) {
    // A null price clears the text.
    text = priceFragment?.let { "${it.formatPrice()} per litre for missing fuel" }
}


@BindingAdapter("bindPayButton")
fun Button.bindPayButton(priceFragment: PriceFragment?) {
    // A null price leaves the plain label "Pay".
    text = priceFragment?.let {
        "Pay ${it.formatPrice()}"
    } ?: "Pay"
}


@BindingAdapter("bindPriceOrFree")
fun TextView.bindPriceOrFree(priceFragment: PriceFragment?) {
    text = priceFragment?.let {
        // Only an amount of exactly 0.0 shows "FREE"; a null fragment clears the text.
        if (it.amount == 0.0) {
            "FREE"
        } else {
            it.formatPrice()
        }
    }
}


@BindingAdapter("bindBookingTime")
fun TextView.bindBookingTime(item: MyBookingsRentalData) {
    try {
        val startTime = item.start()
        val endTime = item.end()

        // The pattern gives the day, short month name and 24-hour time, for both ends of the
        // range.
        val displayDateFormat = DateTimeFormatter.ofPattern("dd MMM HH:mm")
        text = "${MyBookingsUtils.formatDateTime(startTime, displayDateFormat)} - ${
            MyBookingsUtils.formatDateTime(
                endTime,
                displayDateFormat
            )
        }"
    } catch (e: Exception) {
        // A failure from start(), end() or formatting goes to handleError and leaves the previous
        // text in place.
        e.handleError()
    }
}


@BindingAdapter("csData", "onPageChangeListener", requireAll = false)
fun CardSliderViewPager.setCardSliderData(
    csData: VehicleImageAdapter?,
    csOnPageChangeListener: ViewPager2.OnPageChangeCallback
) {
    // The callback of the previous bind is unregistered first, so each rebind leaves one.
    ListenerUtil.trackListener(this, csOnPageChangeListener, R.id.cardSliderPageChangeCallback)
        ?.let { unregisterOnPageChangeCallback(it) }
    registerOnPageChangeCallback(csOnPageChangeListener)
    // The page is read before the adapter is swapped so it can be restored afterwards.
    val previousPosition = currentItem
    if (csData != null) {
        adapter = csData
        adapter?.notifyDataSetChanged()
    }
    // If the swap moved the pager, it goes back to the old page, or to 0 when the new adapter is
    // too short. For example, with the old page at 3 and a new adapter of 2 items, 2 <= 3 selects
    // page 0.
    if (previousPosition != currentItem) {
        setCurrentItem(
            if (((adapter?.itemCount) ?: 0) <= previousPosition) {
                0
            } else previousPosition
        )
    }
}


@BindingAdapter("adapter", "offscreenpages", "selectedPage", requireAll = false)
fun ViewPager.setLeaderBoard(
    leaderBoardAdapter: TabPagerAdapter?,
    vpOffScreenLimit: Int,
    vpSelectedPage: Int
) {
    // A null adapter skips everything, including the off-screen limit and selected page. When
    // those attributes are unset, data binding passes 0 for them.
    if (leaderBoardAdapter != null) {
        logTrace("Leaderboard adapter $leaderBoardAdapter")
        adapter = leaderBoardAdapter
        (0 until (adapter?.count ?: 0)).forEach {
            val pageTitle = adapter?.getPageTitle(it) ?: "NO TITLE"
            logTrace("Leaderboard adapter title : $pageTitle")
        }
        adapter?.notifyDataSetChanged()
        offscreenPageLimit = vpOffScreenLimit
        currentItem = vpSelectedPage
        logTrace(
            "Leaderboard adapter title : ${(parent as View).findViewById<View>(R.id.viewPagerTab)}"
        )
        // The tab strip is looked up by id in the pager's parent and attached only if it is found;
        // the parent is cast to View, so the pager must have one.
        if ((parent as View).findViewById<View?>(R.id.viewPagerTab) != null) {
            (parent as View).findViewById<SmartTabLayout>(R.id.viewPagerTab).setViewPager(this)
            logTrace(
                "Leaderboard adapter : ${(parent as View).findViewById<SmartTabLayout>(R.id.viewPagerTab).getTabAt(0)}"
            )
        }
    }
}


/**
 * Bind property to view
 *
 */
@BindingAdapter("shimmer")
fun ShimmerFrameLayout.setShimmerActive(isActive: Boolean) {
    // False stops the animation without hiding the shimmer overlay; true starts the animation and
    // shows the overlay.
    if (!isActive) stopShimmer() else {
        startShimmer()
        showShimmer(true)
    }
}


/**
 * Bind property to view
 *
 */
@BindingAdapter("setShimmer")
fun ShimmerFrameLayout.bindShimmerCondition(isActive: Boolean?) {
    // Unlike setShimmerActive, false hides the shimmer layer as well, and null counts as false.
    if (isActive == true) showShimmer(true) else hideShimmer()
}


@BindingAdapter("statusDepositState")
fun StatusView.bindStatusTitle(state: StatusView.StatusState?) {
    // A null state leaves the title as it was, and any state other than the three listed shows
    // "failed".
    state?.let {
        val statusTitle = when (it) {
            StatusView.StatusState.UNVERIFIED -> {
                resources.getString(R.string.unverified)
            }
            StatusView.StatusState.VERIFIED -> {
                resources.getString(R.string.verified)
            }
            StatusView.StatusState.PENDING -> {
                resources.getString(R.string.pending)
            }
            else -> resources.getString(R.string.failed)
        }
        this.statusTitle = statusTitle
    }
}


@BindingAdapter("location")
fun TextView.bindLocationAddress(location: VehicleResult.Location2?) {
    location?.fragments?.vehicleLocationFragment?.let {
        // prependIndent adds one space before each line of the post code, which separates it from
        // the first address line. A missing part becomes empty, so with no post code only the
        // first line shows.
        text =
            "${it.addressFirstLine ?: ""}${it.postCode?.prependIndent(" ") ?: ""}"
    }

}


@BindingAdapter(value = ["sizeSp"], requireAll = true)
fun TextView.setTextSizeSp(size: Int) {
    // The Int is applied in scaled-pixel units, so it follows the user's font-size setting.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}


@BindingAdapter(value = ["linksClickable"], requireAll = true)
fun TextView.setLinksClickable(status: Boolean) {
    // False does nothing, so a movement method set earlier stays in place.
    if (status) {
        this.movementMethod = LinkMovementMethod.getInstance()
    }
}

/** Written from EligibilityBinding, its caller: true shows the view's text with its HTML formatted. */
@BindingAdapter(value = ["formatted"], requireAll = true)
fun TextView.setFormatted(formatted: Boolean) {
    // The current text is parsed, so the text must be set before this runs. toString() drops any
    // existing spans, so only markup inside the string survives.
    if (formatted) {
        text = android.text.Html.fromHtml(text.toString(), android.text.Html.FROM_HTML_MODE_COMPACT)
    }
}


@BindingAdapter(
    value = ["setImageResource", "loadImage"],
    requireAll = false
)
/**
 * Both attribute names route to the same call with a drawable resource id.
 */
fun ImageView.setImageResourceId(resource: Int) {
    setImageResource(resource)
}

@BindingAdapter(value = ["bindFuelLevelPrice"], requireAll = false)
fun TextView.bindFuelLevelPrice(fuelLevel: FuelLevel?) {
    // Any null along the chain passes null on and clears the text.
    bindMissingFuelPrice(fuelLevel?.fuelPricePerUnit()?.fragments()?.priceFragment())
}

@BindingAdapter("app:bindPrice")
fun TextView.bindPrice(priceFragment: PriceFragment?) {
    // A null price clears the text.
    text = priceFragment?.let { priceFragment.formatPrice() }
}

@BindingAdapter(value = ["app:ratingValue"], requireAll = false)
fun ScaleRatingBar.setRatingValue(ratingSet: Double) {
    // The Double is narrowed to Float for the rating bar.
    rating = ratingSet.toFloat()
}


@BindingAdapter(value = ["app:errorText"], requireAll = false)
fun TextInputLayout.setErrorText(errorMessage: String?) {
    // Passing null removes the current error message.
    this.error = errorMessage
}


@BindingAdapter(value = ["animatedText"], requireAll = false)
fun TextView.animateText(text: String, duration: Long = 300L, completion: (() -> Unit)? = null) {
    // The text changes between the two fades: fade out, set the text, fade in, then run
    // completion.
    this.fadeOut(duration, function = {
        this.text = text
        this.fadeIn(duration, function = {
            completion?.invoke()
        })
    })
}


@BindingAdapter(value = ["show_password_visibility_toggle"], requireAll = true)
fun TextInputLayout.setPasswordToggle(requirePassword: Boolean) {
    isPasswordVisibilityToggleEnabled = requirePassword
}
