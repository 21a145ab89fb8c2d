/*
 * Binds a country-selection layout: a root constraint layout, a text input with its edit field,
 * and a list whose adapter is built from a countries list and an item click listener. Each setter
 * stores its variable, raises its bit in dirtyFlags under this object's lock and requests a
 * rebind. executeBindings later takes and clears those bits and, when any of them is set, sets up
 * the list's adapter again. The constructor ends with invalidateAll, so the first pass always
 * binds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class LicenceCountryBindingImpl extends DialogSignupAboutYouSelectCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    static {
        includeBindings = null;
        viewIdIndexes = new SparseIntArray();
        // These ids fill slots 2 and 3 of the bindings array; the constructor casts slot 0 as the
        // root and slot 1 as the list by position.
        viewIdIndexes.put(R.id.registration, 2);
        viewIdIndexes.put(R.id.query, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LicenceCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the array size, slots 0 to 3, matching the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeBindings, viewIdIndexes));
    }
    private LicenceCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending variable bits are replaced; the
                // pass still rebinds because executeBindings tests all three bits.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 27 and 22 match the notifyPropertyChanged calls in the two setters; any other id
        // returns false to tell the caller this layout has no such variable.
        if (27 == variableId) {
            setCountries((java.util.List) variable);
        }
        else if (22 == variableId) {
            setSelectedCountry((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedCountry(@Nullable RecyclerViewBindings.ItemClickListener SelectedCountry) {
        this.selectedCountry = SelectedCountry;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setCountries(@Nullable java.util.List countries) {
        this.countries = countries;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final java.util.List countries = this.countries;
        final RecyclerViewBindings.ItemClickListener selectedCountry = this.selectedCountry;

        // 0x7 covers both variables and the invalidateAll bit, so a change to either one rebuilds
        // the adapter with both current values; for example setCountries alone leaves flags 0x1,
        // and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.countryList, countries, R.layout.row_licence_country, selectedCountry, null, null, null, false, null, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countries
        flag 1 (0x2L): selectedCountry
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
