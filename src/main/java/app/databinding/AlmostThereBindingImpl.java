/*
 * Binds a layout's toolbar title to the email text held by an AlmostThereFragment. setFragment, or
 * a change in the fragment's email LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then reads the current email and writes it as the toolbar title. The email
 * LiveData is re-registered on slot 0 on each pass, so a new fragment's LiveData replaces the old
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class AlmostThereBindingImpl extends FragmentAlmostThereBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the view with id top is found by id and placed at index 2; index 1 holds the
        // toolbar and index 0 the root layout.
        viewsWithIds.put(R.id.top, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AlmostThereBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private AlmostThereBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed LiveData slots and matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full rebind, because it lies inside 0x7, the only mask
                // executeBindings tests.
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks the email LiveData as changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 49, the id that setFragment announces; anything else returns
        // false.
        if (49 == variableId) {
            setFragment((com.cyrobex.app.shared.almostthere.AlmostThereFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable com.cyrobex.app.shared.almostthere.AlmostThereFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock, so a change arriving mid-pass
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> fragmentEmailLiveData = null;
        java.lang.String fragmentEmailLiveDataGetValue = null;
        com.cyrobex.app.shared.almostthere.AlmostThereFragment fragment = this.fragment;

        // Example: a null fragment, a null LiveData or an unset value each leave the title null,
        // while any string held in the LiveData becomes the title.
        if ((dirtyFlags & 0x7L) != 0) {

                if (fragment != null) {
                    // read fragment.emailLiveData
                    fragmentEmailLiveData = fragment.getEmailLiveData();
                }
            // Registering null detaches slot 0 from an earlier fragment's LiveData.
            updateLiveDataRegistration(0, fragmentEmailLiveData);

                if (fragmentEmailLiveData != null) {
                    // read fragment.emailLiveData.value
                    fragmentEmailLiveDataGetValue = fragmentEmailLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbar.setTitle(fragmentEmailLiveDataGetValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.emailLiveData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
