/*
 * Shows one day's general availability as an editable card and keeps it in sync with a two-way
 * data-binding attribute. An incoming GeneralDayAvailability is split into three LiveData fields:
 * available, unavailabilities and available24hrs. Clicks and list edits change those fields. Once
 * a lifecycle owner is set, a combined observer rebuilds a GeneralDayAvailability from them and
 * notifies the inverse binding listener. The lifecycle owner must be assigned before edits are
 * written back, since observers are only registered in its setter.
 */
package com.cyrobex.app.owner.views.availability

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyrobex.app.R
import com.cyrobex.app.extensions.combine2
import com.cyrobex.app.extensions.combine3
import com.cyrobex.app.utils.RecyclerViewBindings
import app.databinding.GeneralAvailabilityBinding
import app.rental.GeneralDayAvailability

class GeneralAvailabilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, R.style.GeneralAvailabilityView) {

    /**
     * The view itself is passed as the layout's view model, so the layout binds directly to the
     * LiveData fields and listeners below.
     */
    private val binding = GeneralAvailabilityBinding.inflate(LayoutInflater.from(context), this, true).apply {
        setViewModel(this@GeneralAvailabilityView)
    }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            // Observers are added on every non-null assignment; a null owner only clears the
            // binding's owner.
            if (value != null) {
                setObservers(value)
            }
            binding.setLifecycleOwner(value)
            field = value
        }

    /**
     * Last value received from or sent to binding; the combined observer copies its __typename and
     * skips rebuilding while it is null.
     */
    private var generalAvailability: GeneralDayAvailability? = null

    /**
     * Read once from the day styleable attribute; the TypedArray is recycled even if reading
     * throws.
     */
    val day = context.obtainStyledAttributes(attrs, R.styleable.GeneralAvailabilityView).let {
        try {
            it.getString(R.styleable.GeneralAvailabilityView_day)
        }
        finally {
            it.recycle()
        }
    }

    private var listener: InverseBindingListener? = null

    val available: MutableLiveData<Boolean?> = MutableLiveData()
    val unavailabilities: MutableLiveData<List<GeneralDayAvailability.Unavailability>?> = MutableLiveData()
    val available24hrs: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * True only when the day is available and not marked all-day, e.g. available=true with
     * available24hrs=false gives true, while a null in either gives false.
     */
    val showUnavailabilities = combine2(available, available24hrs) { available, available24hrs ->
        available == true && available24hrs == false
    }

    init {
        // Animates this layout when its children change size without being added or removed.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // Tapping the card only turns availability on, while tapping the day icon flips it either
        // way.
        setOnClickListener(::selectAvailable)
        binding.dayIcon.setOnClickListener(::toggleAvailable)
    }

    private fun setObservers(lifecycleOwner: LifecycleOwner) {
        available.observe(lifecycleOwner, this::updateSelected)
        // Rebuilds the bound value whenever any of the three fields changes, but only once all are
        // non-null; when available24hrs is true the stored unavailabilities are replaced with an
        // empty list.
        combine3(available, unavailabilities, available24hrs) { available, unavailabilities, available24hrs ->
            val gda = this@GeneralAvailabilityView.generalAvailability
            if (available != null && unavailabilities != null && available24hrs != null && gda != null) {
                setGeneralAvailability(GeneralDayAvailability(
                    gda.__typename(),
                    available,
                    if (available24hrs) emptyList() else unavailabilities
                ))
                // Tells data binding to read getGeneralAvailability and push the new value to its
                // source.
                listener?.onChange()
            }
        }.observe(lifecycleOwner) { }
    }

    private fun setGeneralAvailability(generalAvailability: GeneralDayAvailability?) {
        // The comparison stops an equal value that just came out of the combined observer from
        // being split into the fields again.
        if (this.generalAvailability != generalAvailability) {
            available.value = generalAvailability?.available()
            unavailabilities.value = generalAvailability?.unavailabilities()
            // An empty or null list means available all day, so an empty list gives true and a
            // list with one entry gives false.
            available24hrs.value = generalAvailability?.unavailabilities().isNullOrEmpty()
            this.generalAvailability = generalAvailability
        }
    }

    private fun selectAvailable(view: View) {
        if (this@GeneralAvailabilityView.available.value != true) {
            this@GeneralAvailabilityView.available.value = true
        }
    }

    private fun toggleAvailable(view: View) {
        this@GeneralAvailabilityView.available.value = this@GeneralAvailabilityView.available.value != true
    }

    private fun updateSelected(selected: Boolean?) {
        // A null availability shows as unselected.
        this@GeneralAvailabilityView.isSelected = selected ?: false
    }

    // data holds the item index, the unavailability and the action ("update" or "remove")
    val unavailabilitiesOnItemClickListener = object: RecyclerViewBindings.ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            // Arguments are cast in the order index, unavailability, action; data of any other
            // shape throws a ClassCastException or an index exception.
            val index = data[0] as Int
            val unavailability = data[1] as GeneralDayAvailability.Unavailability
            val type = data[2] as String
            unavailabilities.value = when (type) {
                "update" -> unavailabilities.value?.let {
                    // Replaces the entry at index by splicing; with size 3 and index 1 the result
                    // is item 0, the new item, then item 2.
                    it.subList(0, index) + unavailability + if (index + 1 < it.size) it.subList(
                        index + 1,
                        it.size
                    ) else emptyList<GeneralDayAvailability.Unavailability>()
                }
                "remove" -> unavailabilities.value?.let {
                    // Drops the entry at index by joining the parts before and after it; a null
                    // list stays null.
                    it.subList(0, index) + if (index + 1 < it.size) it.subList(
                        index + 1,
                        it.size
                    ) else emptyList<GeneralDayAvailability.Unavailability>()
                }
                else -> throw IllegalArgumentException("Unknown action: $type")
            }
        }
    }

    fun addDefaultUnavailability() {
        // Appends a 09:00 to 17:00 entry, starting a new list when none exists.
        unavailabilities.value = unavailabilities.value.orEmpty() + GeneralDayAvailability.Unavailability("", "09:00", "17:00")
    }

    companion object {
        @InverseBindingAdapter(attribute = "generalAvailability")
        @JvmStatic fun GeneralAvailabilityView.getGeneralAvailability(): GeneralDayAvailability? {
            return generalAvailability
        }

        @BindingAdapter("generalAvailability")
        @JvmStatic fun GeneralAvailabilityView.setGeneralAvailability(generalAvailability: GeneralDayAvailability?) {
            setGeneralAvailability(generalAvailability)
        }

        @BindingAdapter("generalAvailabilityAttrChanged")
        @JvmStatic fun GeneralAvailabilityView.setListener(listener: InverseBindingListener) {
            // The stored listener is called from the combined observer in setObservers.
            this.listener = listener
        }
    }
}
