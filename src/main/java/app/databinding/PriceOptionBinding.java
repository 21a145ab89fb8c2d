/*
 * Shows two selectable date options, a start and an end, inside a pill and styles them from a
 * selected index held in a MutableLiveData. setCountLiveData registers that LiveData as observed
 * field 0, so each value change comes back through onFieldChange and onDataChanged and marks bit
 * 0x1 dirty. executeBindings reads the index and derives from it the pill background, the label
 * backgrounds, the text colours and whether the end date text is shown. The date strings are bound
 * separately. Taps on the two labels go through onClick to the handler stored by setSelectedDay.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import com.cyrobex.app.R;
import com.cyrobex.app.utils.RecyclerViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

public class PriceOptionBinding extends RentalSummaryBinding implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The clView id has no bindings of its own. Listing it here gives it slot 6 in the mapped
     * array, so the constructor can pass it to the base class.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.clView, 6);
    }
    /**
     * Bits: 0x1 selected-index LiveData or its value, 0x2 click handler, 0x4 start date, 0x8 end
     * date, 0x10 full rebind. Bits from 0x20 upward are set only in executeBindings's local copy
     * to record which branch was taken.
     */
    private long dirtyFlags = -1;

    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    private final LinearLayout rootLayout;

    public PriceOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root LinearLayout at 0, the labels and texts at 1 to 5, and clView at
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    /**
     * Only field id 0 marks the index dirty, and that is the id a LiveData registration reports on
     * a value change. Any other id returns false, and no rebind follows.
     */
    private boolean onDataChanged(MutableLiveData<Integer> selectedIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x11, 0x14, 0x18, 0x10), so a full
            // rebind refreshes all views and attaches both listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 132, 129, 131 and 130 are the index LiveData, the click handler, the start date and
        // the end date. Any other id returns false.
        switch (variableId) {
            case 132:
                setCountLiveData((MutableLiveData<Integer>) variable);
                break;
            case 129:
                setSelectedDay((RecyclerViewBindings.ItemClickListener) variable);
                break;
            case 131:
                setStartDate((String) variable);
                break;
            case 130:
                setEndDate((String) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made in setCountLiveData. Nothing else is observed.
        switch (localFieldId) {
            case 0:
                return onDataChanged((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        LiveData<Integer> selectedIndex;
        String startDate;
        String endDate;
        synchronized (this) {
            // Swapping the flags under the lock keeps a value change that arrives during binding
            // for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        selectedIndex = this.mCountLiveData;
        startDate = this.mStartDate;
        endDate = this.mEndDate;

        Drawable quoteBackground = null;
        Drawable durationBackground = null;
        Drawable totalDurationBackground = null;

        int durationVisibility = 0;

        boolean selectedIndexEquals0 = false;
        boolean selectedIndexEquals1 = false;
        boolean selectedIndexEqualsNeg1 = false;

        boolean isNoneSelected = false;
        boolean isSecondSelected = false;
        boolean isFirstSelected = false;

        int totalDurationUnselectedColor = 0;
        int durationUnselectedColor = 0;
        int totalDurationTextColor = 0;
        int durationTextColor = 0;
        // 0x11: the selected index changed or everything is rebound
        if ((dirtyFlags & 0x11L) != 0) {

            // A null LiveData or a null value unboxes to 0, which is the same as the first option
            // being selected. -1 means nothing is selected, 0 the first option and 1 the second.
            int selectedIndexValue = ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null);
            selectedIndexEqualsNeg1 = (-1) == selectedIndexValue;
            selectedIndexEquals1 = 1 == selectedIndexValue;
            selectedIndexEquals0 = 0 == selectedIndexValue;

            if ((dirtyFlags & 0x2000L) != 0) {
                if (selectedIndexEqualsNeg1) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x11L) != 0) {
                if (selectedIndexEqualsNeg1) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }

            if ((dirtyFlags & 0x8000L) != 0) {
                if (selectedIndexEqualsNeg1) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }

            // When the second option is not selected, 0x2000 is set so the unselected text colour
            // of the end label is looked up below. When the first option is not selected, the next
            // block sets 0x8000 for the start label.
            if ((dirtyFlags & 0x11L) != 0) {
                if (selectedIndexEquals1) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (selectedIndexEquals0) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
            }

            isNoneSelected = selectedIndexEqualsNeg1;
            isSecondSelected = selectedIndexEquals1;
            isFirstSelected = selectedIndexEquals0;

            // With index -1 the pill turns grey and both label backgrounds are transparent. With
            // index 0 the start label gets the outlined pale blue background, and with index 1 the
            // end label gets it.
            quoteBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.startLayout.getContext(), isNoneSelected ? R.drawable.price_pill_background_grey : R.drawable.price_pill_background);
            totalDurationBackground = isSecondSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.endLabelText.getContext(), R.drawable.button_pill_outlined_pale_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.endLabelText.getContext(), R.drawable.transparent_drawable);
            durationBackground = isFirstSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.startLabelText.getContext(), R.drawable.button_pill_outlined_pale_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.startLabelText.getContext(), R.drawable.transparent_drawable);
            // The end date text is visible only while the first option is selected, and gone
            // otherwise.
            durationVisibility = isFirstSelected ? View.VISIBLE : View.GONE;
        }
        // Text colours of an option that is not selected
        if ((dirtyFlags & 0x2000L) != 0) {
            if (isNoneSelected) {
                totalDurationUnselectedColor = ViewDataBinding.getColorFromResource(this.endLabelText, R.color.greyish_brown);
            }
            else {
                totalDurationUnselectedColor = ViewDataBinding.getColorFromResource(this.endLabelText, R.color.white);
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (isNoneSelected) {
                durationUnselectedColor = ViewDataBinding.getColorFromResource(this.startLabelText, R.color.greyish_brown);
            }
            else {
                durationUnselectedColor = ViewDataBinding.getColorFromResource(this.startLabelText, R.color.white);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A selected label always uses greyish brown. The colour worked out for the unselected
            // case is used only when that label is not selected, and the flag that computes it is
            // set exactly in that case.
            totalDurationTextColor = isSecondSelected ? ViewDataBinding.getColorFromResource(this.endLabelText, R.color.greyish_brown) : totalDurationUnselectedColor;
            durationTextColor = isFirstSelected ? ViewDataBinding.getColorFromResource(this.startLabelText, R.color.greyish_brown) : durationUnselectedColor;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // All views that depend on the index are written together, so the background,
            // visibility and colours never mix two different index values.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.startLayout, quoteBackground);
            this.endDateText.setVisibility(durationVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.startLabelText, durationBackground);
            this.startLabelText.setTextColor(durationTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.endLabelText, totalDurationBackground);
            this.endLabelText.setTextColor(totalDurationTextColor);
        }

        // The end date goes to endDateText when it changes (0x8) or on a full rebind. The start
        // date below follows the same rule with 0x4.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, endDate);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, startDate);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Label ids 1 and 2 must match the source ids passed to the two listeners built in the
            // constructor.
            this.startLabelText.setOnClickListener(this.firstClickListener);
            this.endLabelText.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        RecyclerViewBindings.ItemClickListener clickHandler;
        String startDate;
        // Each tap reads the handler and the start date at tap time. A null handler makes the tap
        // do nothing, and ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                clickHandler = this.mSelectedDay;
                startDate = this.mStartDate;
                boolean value = false;
                if (clickHandler != null) {
                    value = true;
                }
                if (value) {
                    clickHandler.onItemClick(view, startDate);
                }
                break;
            }
            case 2: {
                clickHandler = this.mSelectedDay;
                startDate = this.mStartDate;
                boolean value = false;
                if (clickHandler != null) {
                    value = true;
                }
                if (value) {
                    clickHandler.onItemClick(view, startDate);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    private PriceOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable field, the index LiveData in slot 0. The base class
        // receives startLayout, clView and the four text views by their slot indexes.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6]
                , (TextView) bindings[5], (TextView) bindings[1]
                , (TextView) bindings[3], (TextView) bindings[4]
        );
        this.startLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endDateText.setTag(null);
        this.startDateText.setTag(null);
        this.startLabelText.setTag(null);
        this.endLabelText.setTag(null);
        setRootTag(root);
        this.firstClickListener = new BindingClickListener(this, 1);
        this.secondClickListener = new BindingClickListener(this, 2);
        // This replaces the initial -1 with the full-rebind bit, so the first pass applies every
        // value.
        invalidateAll();
    }

    @Override
    public void setSelectedDay(RecyclerViewBindings.ItemClickListener clickHandler) {
        this.mSelectedDay = clickHandler;
        synchronized(this) {
            // The handler is read only at tap time, so this bit changes no view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setEndDate(String endDate) {
        this.mEndDate = endDate;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setStartDate(String startDate) {
        this.mStartDate = startDate;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setCountLiveData(MutableLiveData<Integer> selectedIndex) {
        // Registering before storing the field replaces any earlier observed LiveData in slot 0,
        // so only the current one can mark the index dirty. Passing null removes the observation,
        // and the index then reads as 0.
        updateLiveDataRegistration(0, selectedIndex);
        this.mCountLiveData = selectedIndex;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
}
