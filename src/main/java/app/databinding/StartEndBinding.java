/*
 * Binds a StartEndView's start and end dates, times, label resources and enabled flags to a layout
 * with several roots. Taps on the four date and time views are routed to the StartEndView's
 * callbacks. setStartEndView sets bit 0 and invalidateAll sets bit 1. executeBindings refreshes
 * all text and enabled state when either bit is set, and attaches the four listeners only on a
 * full rebind. Each listener carries a source id that onClick switches on, reading the current
 * StartEndView and its callback at tap time, so replacing the view or its callbacks needs no
 * reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.availability.StartEndView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class StartEndBinding extends StartEndLayoutBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public StartEndBinding(DataBindingComponent bindingComponent, View[] roots) {
        // The layout has more than one root; mapBindings walks all of them into 10 slots, and the
        // private constructor gives the superclass only roots[0] but tags every root.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setStartEndView(StartEndView startEndView) {
        // Sets bit 0, which is in the 0x3 data mask but not the 0x2 listener mask.
        this.mStartEndView = startEndView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both the 0x3 data mask and the 0x2 listener mask, so the next pass
                // refreshes text and listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The ids match those given to the listeners in the constructor; an id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                StartEndView startEndView = this.mStartEndView;
                boolean startEndViewJavaLangObjectNull = (startEndView) != (null);
                // Both the view and its callback are null-checked, so a tap with either missing is
                // ignored.
                if (startEndViewJavaLangObjectNull) {
                    Function0<Unit> StartEndViewGetOnStartDateClicked = startEndView.getOnStartDateClicked();
                    boolean StartEndViewGetOnStartDateClickedJavaLangObjectNull = (StartEndViewGetOnStartDateClicked) != (null);
                    if (StartEndViewGetOnStartDateClickedJavaLangObjectNull) {
                        StartEndViewGetOnStartDateClicked.invoke();
                    }
                }
                break;
            }
            case 3: {
                StartEndView startEndView = this.mStartEndView;
                boolean startEndViewJavaLangObjectNull = (startEndView) != (null);
                if (startEndViewJavaLangObjectNull) {
                    Function0<Unit> StartEndViewGetOnEndDateClicked = startEndView.getOnEndDateClicked();
                    boolean StartEndViewGetOnEndDateClickedJavaLangObjectNull = (StartEndViewGetOnEndDateClicked) != (null);
                    if (StartEndViewGetOnEndDateClickedJavaLangObjectNull) {
                        StartEndViewGetOnEndDateClicked.invoke();
                    }
                }
                break;
            }
            case 2: {
                StartEndView startEndView = this.mStartEndView;
                boolean startEndViewJavaLangObjectNull = (startEndView) != (null);
                if (startEndViewJavaLangObjectNull) {
                    Function0<Unit> StartEndViewGetOnStartTimeClicked = startEndView.getOnStartTimeClicked();
                    boolean StartEndViewGetOnStartTimeClickedJavaLangObjectNull = (StartEndViewGetOnStartTimeClicked) != (null);
                    if (StartEndViewGetOnStartTimeClickedJavaLangObjectNull) {
                        StartEndViewGetOnStartTimeClicked.invoke();
                    }
                }
                break;
            }
            case 4: {
                StartEndView startEndView = this.mStartEndView;
                boolean startEndViewJavaLangObjectNull = (startEndView) != (null);
                if (startEndViewJavaLangObjectNull) {
                    Function0<Unit> StartEndViewGetOnEndTimeClicked = startEndView.getOnEndTimeClicked();
                    boolean StartEndViewGetOnEndTimeClickedJavaLangObjectNull = (StartEndViewGetOnEndTimeClicked) != (null);
                    if (StartEndViewGetOnEndTimeClickedJavaLangObjectNull) {
                        StartEndViewGetOnEndTimeClicked.invoke();
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 18 is accepted; any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
            if (18 == variableId) {
                setStartEndView((StartEndView) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int startEndViewEndTextRes = 0;
        boolean startEndViewStartEnabled = false;
        String startEndViewStartDate = null;
        boolean startEndViewEndEnabled = false;
        String startEndViewEndDate = null;
        int startEndViewStartTextRes = 0;
        String startEndViewEndTime = null;
        StartEndView startEndView = this.mStartEndView;
        String startEndViewStartTime = null;
        boolean startEndViewEndDateJavaLangObjectNull = false;
        boolean startEndViewStartDateJavaLangObjectNull = false;

        // Example: after setStartEndView the flags are 0x1; 0x1 & 0x3 is nonzero, so the views
        // update, but 0x1 & 0x2 is 0, so the listeners are not reattached.
        long dirtyFlagNoneNone = dirtyFlags & 0x3L;
        if (dirtyFlagNoneNone != 0) {
            // With a null StartEndView the strings stay null, the flags false and the resource ids
            // 0, and the null checks below then hide titleView and labelView.
            if (startEndView != null) {
                startEndViewEndTextRes = startEndView.getEndTextRes();
                startEndViewStartEnabled = startEndView.getStartEnabled();
                startEndViewStartDate = startEndView.getStartDate();
                startEndViewEndEnabled = startEndView.getEndEnabled();
                startEndViewStartTextRes = startEndView.getStartTextRes();
                startEndViewEndTime = startEndView.getEndTime();
                startEndViewStartTime = startEndView.getStartTime();
                startEndViewEndDate = startEndView.getEndDate();
            }
            // Visibility of the date views depends only on null; an empty date string keeps its
            // view visible.
            startEndViewStartDateJavaLangObjectNull = (startEndViewStartDate) == (null);
            startEndViewEndDateJavaLangObjectNull = (startEndViewEndDate) == (null);
        }
        if (dirtyFlagNoneNone != 0) {
            // imageView and startLabelView follow the start flag, and subtitleView and iconView
            // follow the end flag; titleView and valueView show the end date and time, while
            // labelView and endLabelView show the start date and time.
            this.imageView.setEnabled(startEndViewStartEnabled);
            TextViewBindingAdapter.setText(this.titleView, startEndViewEndDate);
            ViewExtensionsKt.setGoneIfTrue(this.titleView, startEndViewEndDateJavaLangObjectNull);
            this.subtitleView.setEnabled(startEndViewEndEnabled);
            // The int overload looks up a string resource by id, unlike the String overload used
            // for the dates and times.
            this.subtitleView.setText(startEndViewEndTextRes);
            TextViewBindingAdapter.setText(this.valueView, startEndViewEndTime);
            this.iconView.setEnabled(startEndViewEndEnabled);
            TextViewBindingAdapter.setText(this.labelView, startEndViewStartDate);
            ViewExtensionsKt.setGoneIfTrue(this.labelView, startEndViewStartDateJavaLangObjectNull);
            this.startLabelView.setEnabled(startEndViewStartEnabled);
            this.startLabelView.setText(startEndViewStartTextRes);
            TextViewBindingAdapter.setText(this.endLabelView, startEndViewStartTime);
        }
        // The listeners sit on the views that show the matching text: titleView end date (3),
        // valueView end time (4), labelView start date (1), endLabelView start time (2).
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(endDateListener);
            this.valueView.setOnClickListener(endTimeListener);
            this.labelView.setOnClickListener(startDateListener);
            this.endLabelView.setOnClickListener(startTimeListener);
        }
    }

    private StartEndBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero observed fields; the slots are cast in the order the superclass constructor takes
        // them.
        super(bindingComponent, roots[0], 0, (ImageView) bindings[0], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (View) bindings[4],
                (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (View) bindings[5]);
        imageView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        valueView.setTag(null);
        dividerView.setTag(null);
        iconView.setTag(null);
        labelView.setTag(null);
        startLabelView.setTag(null);
        endLabelView.setTag(null);
        bottomDividerView.setTag(null);
        // Tags every root, not only roots[0].
        setRootTag(roots);
        // source ids: 1 start date, 2 start time, 3 end date, 4 end time
        endDateListener = new BindingClickListener(this, 3);
        startDateListener = new BindingClickListener(this, 1);
        endTimeListener = new BindingClickListener(this, 4);
        startTimeListener = new BindingClickListener(this, 2);
        // The four listener fields are assigned before invalidateAll, so they are set when the
        // first pass attaches them.
        invalidateAll();
    }

    // bit 0: startEndView, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final View.OnClickListener endDateListener;
    private final View.OnClickListener startDateListener;
    private final View.OnClickListener endTimeListener;
    private final View.OnClickListener startTimeListener;
}
