/*
 * Binds the onboarding screen's next button label to a pageSelected flag and, on a full pass,
 * connects the page indicator to the pager. setPageSelected marks bit 1 and invalidateAll marks
 * bit 2; executeBindings reads and clears both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.TextViewBindingAdapter;

import berlin.volders.indicators.PageIndicators;

import com.cyrobex.app.R;

public class OnboardingBinding extends HowItWorksTabBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        includedLayouts = null;
        // ownerHowItWorksViewPager and btnNext are found by id into slots 3 and 4 of the bindings
        // array.
        viewIdMap.put(R.id.ownerHowItWorksViewPager, 3);
        viewIdMap.put(R.id.btnNext, 4);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never apply.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 72 sets pageSelected; any other id returns false.
        if (72 == variableId) {
            setPageSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageSelected(Boolean pageSelected) {
        this.pageSelected = pageSelected;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String next = null;
        boolean pageSelectedValue = false;
        Boolean pageSelected_1 = this.pageSelected;

        if ((dirtyFlags & 3L) != 0) {
            // safeUnbox reads null as false, so an unset flag shows the search_vehicles label and
            // true shows get_started.
            pageSelectedValue = safeUnbox(pageSelected_1);

            if ((dirtyFlags & 3L) != 0) {
                if (pageSelectedValue) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            next = pageSelectedValue ? this.nextButton.getResources().getString(R.string.get_started) : this.nextButton.getResources().getString(R.string.search_vehicles);
        }
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, next);
        }
        // Only bit 2, which invalidateAll sets, reaches here. The indicator is therefore connected
        // to the pager once per full invalidation, not on each change of pageSelected.
        if ((dirtyFlags & 2L) != 0) {
            this.pageIndicators.setViewPager(pager);
        }
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (Button) bindings[2]
            , (ViewPager) bindings[3]
            , (PageIndicators) bindings[1]
            );
        this.nextButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageIndicators.setTag(null);
        setRootTag(root);
        // Starts the first pass with bit 2, which sets the label and connects the indicator.
        invalidateAll();
    }
}
