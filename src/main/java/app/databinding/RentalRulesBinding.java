/*
 * Fills two TextViews in a linear layout with clickable text. Each view gets a sentence and a link
 * phrase read from string resources, together with a ClickableSpan, and setClickableText combines
 * them. The startSpan field drives the accepted countries text under bit 0x1, and the endSpan
 * field drives the full requirements text under bit 0x2, so a change to one of them re-renders
 * only its own view. Nothing is observed; updates come only from the span setters, setVariable or
 * invalidateAll.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class RentalRulesBinding extends ClickableSpanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView acceptedCountriesView;
    @NonNull
    private final android.widget.TextView fullRequirementsView;
    /**
     * Bits: 0x1 for the startSpan field, 0x2 for the endSpan field, 0x4 full rebind.
     */
    private long mDirtyFlags = -1;

    public RentalRulesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root layout at 0, the accepted countries text at 1 and the
        // full requirements text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RentalRulesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing is observed.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.acceptedCountriesView = (android.widget.TextView) bindings[1];
        this.acceptedCountriesView.setTag(null);
        this.fullRequirementsView = (android.widget.TextView) bindings[2];
        this.fullRequirementsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone runs both branches because masks 0x5 and 0x6 both contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: no observable fields exist, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setStartSpan(@Nullable ClickableSpan StartSpan) {
        this.endSpan = StartSpan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 92 is the id that setVariable routes to setStartSpan.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setEndSpan(@Nullable ClickableSpan EndSpan) {
        this.startSpan = EndSpan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 100 is the id that setVariable routes to setEndSpan.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only ids 100 and 92; any other id returns false.
        boolean variableSet = true;
        if (100 == variableId) {
            setEndSpan((ClickableSpan) variable);
        }
        else if (92 == variableId) {
            setStartSpan((ClickableSpan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so later changes schedule another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.style.ClickableSpan startSpan = this.startSpan;
        java.lang.String acceptedCountriesViewResourcesGetStringRCStringRental_booking_rules_accepted_countries = null;
        android.text.style.ClickableSpan endSpan = this.endSpan;
        java.lang.String fullRequirementsViewResourcesGetStringRCStringCheck_here = null;
        java.lang.String fullRequirementsViewResourcesGetStringRCStringRental_booking_rules_full_reqs = null;
        java.lang.String acceptedCountriesViewResourcesGetStringRCStringOther_countries = null;

        // Mask 0x5: the startSpan bit or a full rebind. Example: if only 0x2 is pending, 0x2 & 0x5
        // is 0, so the accepted countries strings are neither read nor reapplied.
        if ((dirtyFlags & 0x5L) != 0) {



                // read acceptedCountriesView.getResources().getString(R.string.rental_booking_rules_accepted_countries)
                acceptedCountriesViewResourcesGetStringRCStringRental_booking_rules_accepted_countries = acceptedCountriesView.getResources().getString(R.string.rental_booking_rules_accepted_countries);
                // read acceptedCountriesView.getResources().getString(R.string.other_countries)
                acceptedCountriesViewResourcesGetStringRCStringOther_countries = acceptedCountriesView.getResources().getString(R.string.other_countries);
        }
        // Mask 0x6: the endSpan bit or a full rebind; both strings come from the full requirements
        // view's resources.
        if ((dirtyFlags & 0x6L) != 0) {



                // read fullRequirementsView.getResources().getString(R.string.rental_booking_rules_full_reqs)
                fullRequirementsViewResourcesGetStringRCStringRental_booking_rules_full_reqs = fullRequirementsView.getResources().getString(R.string.rental_booking_rules_full_reqs);
                // read fullRequirementsView.getResources().getString(R.string.check_here)
                fullRequirementsViewResourcesGetStringRCStringCheck_here = fullRequirementsView.getResources().getString(R.string.check_here);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The span may be null if none was stored; it is passed on as is, with a null last
                // argument.
                com.cyrobex.app.extensions.AppExtensionsKt.setClickableText(this.acceptedCountriesView, acceptedCountriesViewResourcesGetStringRCStringRental_booking_rules_accepted_countries, acceptedCountriesViewResourcesGetStringRCStringOther_countries, startSpan, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Same call shape as above, using the full requirements strings and the endSpan
                // field.
                com.cyrobex.app.extensions.AppExtensionsKt.setClickableText(this.fullRequirementsView, fullRequirementsViewResourcesGetStringRCStringRental_booking_rules_full_reqs, fullRequirementsViewResourcesGetStringRCStringCheck_here, endSpan, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): startSpan
        flag 1 (0x2L): endSpan
        flag 2 (0x4L): null
    flag mapping end*/
}
