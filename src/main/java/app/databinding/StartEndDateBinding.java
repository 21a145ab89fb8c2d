/*
 * Binds a StartEndViewNoTitles view model to a start row and an end row, each with an icon, a date
 * label and a time value. Setting the view model sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings copies the view model's texts and enabled states into the views on either bit,
 * and attaches the four click listeners only on the invalidate bit. Clicks come back through
 * onClick, which looks up the matching callback on the view model held at click time, so a view
 * model swapped in after binding is still the one called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.availability.StartEndViewNoTitles;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class StartEndDateBinding extends StartEndNoTitlesBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    /**
     * These ids give slots 7, 8 and 9 to the two dividers and the guideline; slots 0 to 6 come
     * from tagged views.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(com.cyrobex.app.R.id.horizontalDivider, 7);
        VIEWS_WITH_IDS.put(com.cyrobex.app.R.id.verticalDivider, 8);
        VIEWS_WITH_IDS.put(com.cyrobex.app.R.id.guideline2, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback0;
    @Nullable
    private final View.OnClickListener mCallback1;
    // holder for activeProperties bits
    private long pendingFlags = -1;

    public StartEndDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the ConstraintLayout root, 1 to 6 are the tagged icons and texts, and 7
        // to 9 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private StartEndDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are watched and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (Guideline) bindings[9], (View) bindings[7], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[8]);
        this.startIcon.setTag(null);
        this.endLabel.setTag(null);
        this.endValue.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.endIcon.setTag(null);
        this.startLabel.setTag(null);
        this.startValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 3);
        mCallback3 = new BindingClickListener(this, 4);
        mCallback0 = new BindingClickListener(this, 1);
        mCallback1 = new BindingClickListener(this, 2);
        // invalidate after bind finished
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable StartEndViewNoTitles ViewModel) {
        this.viewModel = ViewModel;
        // Update active properties flag bits in synchronized context
        synchronized(this) {
            // 0x1 marks a new view model; on its own it still matches the 0x3 mask in
            // executeBindings, but not the 0x2 listener check.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that attaches click listeners, so they are set on the first pass
            // and left in place when the view model later changes.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false and leaves the view model unchanged.
        if (18 == variableId) {
            setViewModel((StartEndViewNoTitles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId 1 to 4 equals the number the constructor gave to the listener on startLabel,
        // startValue, endLabel and endValue, in that order. Each case does nothing when the view
        // model or its callback is null.
        switch(sourceId) {
            case 3: {
                // localize variable for thread safety
                StartEndViewNoTitles viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Function0<Unit> viewModelOnEndDateClickedGetInvokeResult = viewModel.getOnEndDateClicked();
                    if (viewModelOnEndDateClickedGetInvokeResult != null) {
                        viewModelOnEndDateClickedGetInvokeResult.invoke();
                    }
                }
                break;
            }
            case 4: {
                // localize variable for thread safety
                StartEndViewNoTitles viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Function0<Unit> viewModelOnEndTimeClickedGetInvokeResult = viewModel.getOnEndTimeClicked();
                    if (viewModelOnEndTimeClickedGetInvokeResult != null) {
                        viewModelOnEndTimeClickedGetInvokeResult.invoke();
                    }
                }
                break;
            }
            case 1: {
                // localize variable for thread safety
                StartEndViewNoTitles viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Function0<Unit> viewModelOnStartDateClickedGetInvokeResult = viewModel.getOnStartDateClicked();
                    if (viewModelOnStartDateClickedGetInvokeResult != null) {
                        viewModelOnStartDateClickedGetInvokeResult.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variable for thread safety
                StartEndViewNoTitles viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Function0<Unit> viewModelOnStartTimeClickedGetInvokeResult = viewModel.getOnStartTimeClicked();
                    if (viewModelOnStartTimeClickedGetInvokeResult != null) {
                        viewModelOnStartTimeClickedGetInvokeResult.invoke();
                    }
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        boolean viewModelEndEnabled = false;
        String viewModelEndTime = null;
        @Nullable StartEndViewNoTitles viewModel = this.viewModel;
        boolean viewModelEndDateNull = false;
        boolean viewModelStartDateNull = false;
        String viewModelEndDate = null;
        boolean viewModelStartEnabled = false;
        String viewModelStartTime = null;
        String viewModelStartDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every value keeps its default: both icons are disabled,
                // all texts are null, and both date-null flags become true.
                if (viewModel != null) {
                    viewModelEndEnabled = viewModel.getEndEnabled();
                    viewModelEndTime = viewModel.getEndTime();
                    viewModelStartEnabled = viewModel.getStartEnabled();
                    viewModelStartTime = viewModel.getStartTime();
                    viewModelStartDate = viewModel.getStartDate();
                    viewModelEndDate = viewModel.getEndDate();
                }

                // Example: if getEndDate() returns null, viewModelEndDateNull is true, and that
                // goes to setGoneIfTrue for endLabel together with a null text.
                viewModelEndDateNull = (viewModelEndDate) == (null);
                viewModelStartDateNull = (viewModelStartDate) == (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.startIcon.setEnabled(viewModelStartEnabled);
            // Each label shows its row's date and each value shows its row's time.
            TextViewBindingAdapter.setText(this.endLabel, viewModelEndDate);
            ViewExtensionsKt.setGoneIfTrue(this.endLabel, viewModelEndDateNull);
            TextViewBindingAdapter.setText(this.endValue, viewModelEndTime);
            this.endIcon.setEnabled(viewModelEndEnabled);
            TextViewBindingAdapter.setText(this.startLabel, viewModelStartDate);
            ViewExtensionsKt.setGoneIfTrue(this.startLabel, viewModelStartDateNull);
            TextViewBindingAdapter.setText(this.startValue, viewModelStartTime);
        }
        // Listeners go only on the date labels and time values; the icons get an enabled state but
        // no listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.endLabel.setOnClickListener(mCallback2);
            this.endValue.setOnClickListener(mCallback3);
            this.startLabel.setOnClickListener(mCallback0);
            this.startValue.setOnClickListener(mCallback1);
        }
    }
}
